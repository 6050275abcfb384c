/*
 * Shows a fixed-size modal dialog reporting whether an update succeeded, built entirely in the
 * constructor from the result code it is given. The success code gets fixed success texts. Any
 * other code gets a message looked up by that code, with a template fallback when no usable
 * message exists. The single button closes the dialog and hands the same result code to the
 * listener, if one was set.
 */
package com.syveno.android.module.position;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.utils.IXDBUtils;

public class IxPositionUpdateDialog extends Dialog {


    Activity activity;
    /**
     * Read when the texts are chosen in the constructor and again on click, so changing it
     * afterwards only alters what the listener receives.
     */
    public int resultcode;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }


    /**
     * Read only when the button is clicked, so it may be set after construction; when it is null
     * the click just dismisses.
     */
    private DialogClickListener dialogClickListener;

    public interface DialogClickListener {
        void dialogClick(int resultCode);
    }

    public IxPositionUpdateDialog(@NonNull Activity activity, int resultcode) {
        // The activity is kept for the display size, the resources and the tips lookup in
        // initView.
        super(activity, R.style.NoTitleDialog);
        this.activity = activity;
        this.resultcode = resultcode;
        initView();
    }

    private void initView() {
        Window dialogWindow = getWindow();
        DisplayMetrics d = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setContentView(R.layout.ix_position_update_dialog);
        dialogWindow.setGravity(Gravity.CENTER);
        // Sized from the display rather than the layout: on a 1080 by 1920 screen the window is
        // 864 wide and 576 high.
        int px0 = (int) (0.8 * display.getWidth());
        lp.width = px0;
        int px1 = (int) (0.3 * display.getHeight());
        lp.height = px1;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.statusbar_bg);
        // Neither back nor an outside touch closes it, so the button is the only way to dismiss it
        // and reach the listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView updateTitle = (TextView) findViewById(R.id.update_title);
        TextView updateContent = (TextView) findViewById(R.id.update_content);
        final TextView reLoginTv = (TextView) findViewById(R.id.re_login_tv);
        //没有错误码 则是更新成功
        if (resultcode == Constant.RESULT_OK) {
            updateTitle.setText(activity.getResources().getText(R.string.update_sucess));
            updateContent.setText(activity.getResources().getText(R.string.your_order_has_been_successful));
            reLoginTv.setText(activity.getResources().getText(R.string.confirm));
        } else {
            updateTitle.setText(activity.getResources().getText(R.string.update_fail));
            // The code is used as a string key, with an empty default.
            String tips = IXDBUtils.getTips(activity, "" + resultcode, "");
            // Falls back to the template when the lookup gives nothing usable, including when it
            // just echoes the code; for example, code 42 with no tip turns the template's %% into
            // 42.
            if (tips == null || tips.equals("") || tips.equals("" + resultcode)) {
                String str = activity.getResources().getText(R.string.update_fail_tip).toString();
                str = str.replace("%%", "" + resultcode);
                updateContent.setText(str);
            } else {
                updateContent.setText(tips);
            }
            reLoginTv.setText(activity.getResources().getText(R.string.update_fail_again));
        }
        // The same view as reLoginTv, looked up again through the window.
        TextView reLogin = (TextView) dialogWindow.findViewById(R.id.re_login_tv);
        reLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the listener runs with the dialog already closed.
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.dialogClick(resultcode);
                }
            }
        });

    }
}
