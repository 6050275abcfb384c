/*
 * Success dialog for a newly saved gesture: it is centred, cannot be cancelled, and takes 80% of
 * the display's width and 30% of its height. Its one button opens the account security screen,
 * records in preferences that the gesture lock is on for the current user, and closes the dialog.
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
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.me.IXAccountSecurityActivity;

/**
 * desc:手势密码创建成功
 */
public class IXCreateGestureDialog extends Dialog {
    /**
     * Must be an Activity, because initView casts it to get the window manager.
     */
    Context mContext;

    public IXCreateGestureDialog(@NonNull Context context) {
        super(context, R.style.NoTitleDialog);
        this.mContext = context;
        initView();
    }

    private void initView() {

        Window dialogWindow = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setContentView(R.layout.ix_create_gesture_dialog);
        dialogWindow.setGravity(Gravity.CENTER);
        // Example: on a 1080 × 1920 display, the dialog is 864 wide and 576 high.
        lp.width = (int) (d.getWidth() * 0.8);
        lp.height = (int) (d.getHeight() * 0.3);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.statusbar_bg);
        // With both set false, neither the back key nor a touch outside closes the dialog; only
        // the button does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView reLogin = (TextView) dialogWindow.findViewById(R.id.create_gesture_ok_tv);
        reLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, IXAccountSecurityActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);

                SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance();
                // Uses the same "GesturePassword" plus user id key pattern as the cached pattern
                // hash.
                sp.setIsOpenGestureLock("GesturePassword" + sp.getUserId(), true);
                dismiss();
            }
        });
    }
}
