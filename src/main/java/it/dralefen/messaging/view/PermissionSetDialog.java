/*
 * Builds a dialog from the permission_set_dialog layout, anchors it near the top of the screen,
 * and forwards its two button presses and any key press to a ClickListenerInterface. init inflates
 * the view, wires one click handler class to both buttons and positions the window; it runs from
 * the constructor and again from onCreate. setClicklistener must be called before the dialog takes
 * input, because the click and key handlers call the listener without a null check.
 */
package it.dralefen.messaging.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import it.dralefen.messaging.R;
import it.dralefen.messaging.utils.DisplayUtil;

/**
 * 自定义弹出提示框
 */
public class PermissionSetDialog extends Dialog{
    private Context context;
    private String title;
    private ClickListenerInterface clickListenerInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Callbacks for the confirm button, the cancel button, and systemCancel, which onKeyDown
     * raises for every key press.
     */
    public interface ClickListenerInterface {
        public void doConfirm();

        public void doCancel();

        void systemCancel();
    }

    public PermissionSetDialog( Context context) {
        super(context, R.style.Theme_AppCompat_Light_Dialog);
        this.context = context;
        this.title = title;
        init();
    }

    public void init() {

        LayoutInflater inflater = LayoutInflater.from(context);


        View view = inflater.inflate(R.layout.permission_set_dialog, null);

        setContentView(view);

        // Transparent window background so only the inflated layout's own drawing shows.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView content =view.findViewById(R.id.tv_content);

        Button sureBtn = view.findViewById(R.id.btn_sure);
        Button cancelBtn = view.findViewById(R.id.btn_cancel);

        // Lets links in the content text respond to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());


        sureBtn.setOnClickListener(new clickListener());
        cancelBtn.setOnClickListener(new clickListener());


        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // With top gravity, lp.y becomes the downward offset from the top edge, converted from dp
        // by DisplayUtil.
        window.setGravity(Gravity.TOP);//dialog显示在顶部

        lp.y = DisplayUtil.dip2px(context, 131);
        window.setAttributes(lp);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Dispatches by view id; clicks from any other id do nothing.
            int id = v.getId();
            if (id == R.id.btn_sure) {
                clickListenerInterface.doConfirm();
            } else if (id == R.id.btn_cancel) {
                clickListenerInterface.doCancel();
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Fires for any key, not only Back, before the base class still handles the event.
        clickListenerInterface.systemCancel();
        return super.onKeyDown(keyCode, event);
    }
}
