/*
 * Connects the article holder's picImageView to the ImageView with id iv_article_pic in the item
 * view, and clears that reference on unbind. ButterKnife.bind creates this binding when it is
 * called in the holder's constructor.
 */
package com.dalroro.im.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroro.im.R;

public class HomeAdapter$AppArticleViewHolder_ViewBinding implements Unbinder {
    private HomeAdapter.AppArticleViewHolder target;

    /**
     * Looks up the required view and casts it to ImageView. If the id is missing or the view has
     * another type, it throws, and the quoted field text appears in the message.
     */
    public HomeAdapter$AppArticleViewHolder_ViewBinding(HomeAdapter.AppArticleViewHolder target, View source) {
        this.target = target;

        target.picImageView = Utils.findRequiredViewAsType(source, R.id.iv_article_pic, "field 'picImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeAdapter.AppArticleViewHolder target = this.target;
        // Each binding can be unbound only once; a second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.picImageView = null;
    }
}
