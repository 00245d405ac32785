/*
 * Binds MoreDeserveTravelActivity's annotated view fields by looking each id up in a source view
 * and assigning the matching field, which can be reached because the fields are package-private in
 * the same package. unbind clears those fields and the target, so a second unbind throws.
 */
package com.dalroro.im.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dalroro.im.R;
import com.dalroro.im.ui.DropDownMenu;

public class MoreDeserveTravelActivity_ViewBinding implements Unbinder {
    private MoreDeserveTravelActivity target;

    public MoreDeserveTravelActivity_ViewBinding(MoreDeserveTravelActivity target) {
        // With no source given, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MoreDeserveTravelActivity_ViewBinding(MoreDeserveTravelActivity target, View source) {
        this.target = target;
        // Fails with the quoted field description in its message if the id is missing or the view
        // is of another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_more_deserve, "field 'progressBar'", ProgressBar.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        MoreDeserveTravelActivity target = this.target;
        // The target is cleared below, so a repeated call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.dropDownMenu = null;
        target.progressBar = null;
        target.titleTextView = null;
        target.appbar = null;
    }
}
