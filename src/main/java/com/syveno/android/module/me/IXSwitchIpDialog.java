/*
 * A centered dialog whose prd_tv text shows the current environment and trade server address from
 * IXEnvironment; touching outside closes it. clearAppCache wipes stored session data: it hands
 * IXDataManager.clearData to mSerialExecutor and, without waiting, resets the account and user ids
 * to 0, blanks the token, name and password, and sets the checked flag to false.
 */
package com.syveno.android.module.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.common.IXEnvironment;
import com.syveno.android.core.manage.IXDataManager;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.executor.IXRunnable;

public class IXSwitchIpDialog extends Dialog {

    Context mContext;

    public IXSwitchIpDialog(@NonNull Context context) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        initView();
    }

    private void initView() {
        Window dialogWindow = this.getWindow();
        DisplayMetrics d = new DisplayMetrics();
        // The context must be an Activity because its window manager supplies the display size;
        // any other Context throws ClassCastException here.
        Display display = ((Activity) mContext).getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The content must be set before the findViewById calls below, which need it in place.
        dialogWindow.setContentView(R.layout.ix_switch_ip_dialog);
        dialogWindow.setGravity(Gravity.CENTER);
        // Sized from the display: on a 1080x1920 pixel screen the dialog is 864 wide and 192 tall.
        lp.width = (int) (display.getWidth() * 0.8);
        lp.height = (int) (display.getHeight() * 0.1);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.statusbar_bg);
        this.setCanceledOnTouchOutside(true);

        TextView sitTv = (TextView) dialogWindow.findViewById(R.id.sit_tv);
        TextView uatTv = (TextView) dialogWindow.findViewById(R.id.uat_tv);
        TextView prdTv = (TextView) dialogWindow.findViewById(R.id.prd_tv);
        prdTv.setText("当前IP："+ IXEnvironment.ENVIRONNMENT +":"+IXEnvironment.getTrade_Server_IP());
    }

    public void clearAppCache() {
        // clearData runs on mSerialExecutor, so it may finish after this method returns and after
        // the preference resets below.
        IXDataManager.getInstance().mSerialExecutor.execute(new IXRunnable("clearAppCache") {
            @Override
            public void run() {
                IXDataManager.getInstance().clearData();
            }
        });
        SharedPreferencesUtils tPreferences = SharedPreferencesUtils.getInstance();
        tPreferences.setAccountId(0);
        tPreferences.setUserId(0);
        tPreferences.setUserToken("");
        tPreferences.setUserName("");
        tPreferences.setIsChecked(false);
        tPreferences.setPassword("");
    }

}
