/*
 * Modal prompt with two choices, cancel and open account. The constructor builds the whole window
 * at once: it sets the layout, centres the window and sizes it against the screen, blocks back-key
 * and outside-touch dismissal, and wires both buttons. Each button reports its Action code to the
 * listener, when one has been set, and then dismisses the dialog, so those buttons are the only
 * way to close it.
 */
package com.syveno.android.module.asset;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syveno.android.R;

public class IxWhetherCanRuJinDialog extends Dialog {
    public int resultcode;

    /**
     * Values handed to dialogClick, by which the listener tells the two buttons apart.
     */
    public class Action {
        public static final int OPEN_ACCOUNT = 0;
        public static final int CANCEL = -1;
    }
    private DialogClickListener dialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void dialogClick(int operation);
    }

    Context mContext;

    public IxWhetherCanRuJinDialog(@NonNull Context context) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        initView();
    }

    private void initView() {
        Window mWindow = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        // mContext is cast to Activity to reach its WindowManager, so the dialog must be built
        // with an Activity context; any other Context throws ClassCastException here.
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        mWindow.setContentView(R.layout.ix_account_tip_dialog);
        mWindow.setGravity(Gravity.CENTER);
        // Size is a fraction of the default display: a 1080 x 1920 px screen gives a window of 864
        // x 576 px, with the int cast dropping any fraction.
        lp.width = (int) (display.getWidth() * 0.8); // 设置宽度
        lp.height = (int) (display.getHeight() * 0.3); // 设置高度
        mWindow.setAttributes(lp);
        mWindow.setBackgroundDrawableResource(R.color.statusbar_bg);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView cancelTv = (TextView) mWindow.findViewById(R.id.cancel_tv);
        TextView openAccountTv = (TextView) mWindow.findViewById(R.id.open_account_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickListener != null) {
                    dialogClickListener.dialogClick(Action.CANCEL);
                }
                IxWhetherCanRuJinDialog.this.dismiss();
            }
        });
        openAccountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickListener != null) {
                    dialogClickListener.dialogClick(Action.OPEN_ACCOUNT);
                }
                IxWhetherCanRuJinDialog.this.dismiss();
            }
        });
    }
}
