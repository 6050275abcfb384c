/*
 * Dialog shown when the gesture tries are used up. It is centred, cannot be cancelled, and takes
 * 80% of the display's width and 30% of its height. Its one button opens the login screen, closes
 * the dialog and finishes the activity that hosts it.
 */
package com.syveno.android.module.me.gesturelock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.module.login.IxLoginActivity;

/**
 * desc:手势密码输错次数用完，提示重新登录
 */
public class IXGestureLoginDialog extends Dialog {
    /**
     * Must be an Activity: it is cast both to get the window manager and to finish the host on
     * click.
     */
    Context mContext;

    public IXGestureLoginDialog(@NonNull Context context) {
        super(context, R.style.NoTitleDialog);
        this.mContext = context;
        initView();
    }

    private void initView() {

        Window dialogWindow = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setContentView(R.layout.ix_gesture_login_dialog);
        dialogWindow.setGravity(Gravity.CENTER);
        // Example: on a 720 × 1280 display, the dialog is 576 wide and 384 high.
        lp.width = (int) (d.getWidth() * 0.8);
        lp.height = (int) (d.getHeight() * 0.3);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.statusbar_bg);
        // Back and outside touches are both ignored, so the button is the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView reLogin = (TextView) dialogWindow.findViewById(R.id.re_login_tv);
        reLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, IxLoginActivity.class);
                mContext.startActivity(intent);
                // The dialog is dismissed before its host activity is finished, so it is not left
                // showing on a finishing activity.
                dismiss();
                ((Activity) mContext).finish();
            }
        });
    }
}
