/*
 * The constructor builds everything: a horizontal bar with the icon and a one-line EditText, and
 * the suggestions RecyclerView under it with a vertical list layout. The EditText keeps a single
 * internal editor-action listener that first reports a search action to OnSearchListener and then
 * passes every action to the listener given to setOnEditorActionListener, whose answer it returns.
 */
package com.dalroro.im.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A search bar: a navigation icon and a text field, with the suggestions list below them.
 * While activated the text field has the focus.
 */
public class FloatingSearchView extends LinearLayout {
    private final ImageView iconView;
    private final EditText editText;
    private final RecyclerView suggestions;
    private OnSearchListener searchListener;
    /**
     * Never installed on the EditText itself; it is called from the internal listener, so setting
     * it does not replace the search callback.
     */
    private TextView.OnEditorActionListener editorActionListener;

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        iconView.setPadding(padding, padding, padding, padding);
        bar.addView(iconView);
        editText = new EditText(context);
        // One line, so the keyboard's action key sends the search action instead of a line break.
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // No background, so the field draws without its default underline inside the bar.
        editText.setBackground(null);
        // Weight 1 lets the field take all the bar width the icon leaves.
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        suggestions = new RecyclerView(context);
        suggestions.setLayoutManager(new LinearLayoutManager(context));
        addView(suggestions, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && searchListener != null) {
                    searchListener.onSearchAction(v.getText());
                }
                // Returns false when no outside listener is set, so the action is then reported as
                // not consumed.
                return editorActionListener != null && editorActionListener.onEditorAction(v, actionId, event);
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        suggestions.setAdapter(adapter);
    }

    /** Shows the app's name in the empty field. */
    public void showLogo(boolean show) {
        // The hint is the application label from the package manager; false clears the hint.
        editText.setHint(show ? getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()) : null);
    }

    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    public void setOnIconClickListener(final OnIconClickListener listener) {
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNavigationClick();
            }
        });
    }

    public void setOnSearchListener(OnSearchListener listener) {
        searchListener = listener;
    }

    public void addTextChangedListener(TextWatcher watcher) {
        // Adds to the field's watchers rather than replacing them, so each call adds one more.
        editText.addTextChangedListener(watcher);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editorActionListener = listener;
    }

    public void setText(CharSequence text) {
        editText.setText(text);
        // Moves the cursor to the end of the new text so typing continues after it.
        editText.setSelection(editText.length());
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // Activation moves the focus into the field; deactivation takes it away.
        if (activated) {
            editText.requestFocus();
        } else {
            editText.clearFocus();
        }
    }

    public interface OnIconClickListener {
        void onNavigationClick();
    }

    public interface OnSearchListener {
        void onSearchAction(CharSequence currentQuery);
    }
}
