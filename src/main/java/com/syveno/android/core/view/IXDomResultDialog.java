/*
 * Shows a centred order summary dialog as soon as it is constructed. It displays direction, order
 * type, volume and requested price. The confirm button stores whether the dialog should appear
 * again, based on the checkbox, and then dismisses it.
 */
package com.syveno.android.core.view;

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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.utils.SharedPreferencesUtils;

public class IXDomResultDialog extends Dialog {
    TextView tvVolume;
    TextView tvDirction;
    TextView tvRequstPrice;
    TextView tvType;
    Button btnConfirm;
    CheckBox cbNerverShow;

    public IXDomResultDialog(@NonNull Context context, int dirction, int type, double requstPrice, double volume) {
        super(context, R.style.NoTitleDialog);
        Window dialogWindow = this.getWindow();
        DisplayMetrics d = new DisplayMetrics();
        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setContentView(R.layout.dialog_dom_result);
            dialogWindow.setGravity(Gravity.CENTER);
            lp.width = (int) (display.getWidth() * 0.82);
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawableResource(R.color.statusbar_bg);
        }
        // Touching outside the dialog does not close it; otherwise the dialog's default cancel
        // behaviour applies.
        setCanceledOnTouchOutside(false);
        tvVolume = (TextView) findViewById(R.id.tv_request_volume);
        tvDirction = (TextView) findViewById(R.id.tv_direction);
        tvRequstPrice = (TextView) findViewById(R.id.tv_request_price);
        tvType = (TextView) findViewById(R.id.tv_type);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        cbNerverShow = (CheckBox) findViewById(R.id.cb_nerver_show);
        // Only direction 2 is shown as sell in red, and every other value is shown as buy in
        // green.
        if (dirction == 2) {
            tvDirction.setText(R.string.sell);
            tvDirction.setTextColor(Constant.red);
        } else {
            tvDirction.setText(R.string.buy);
            tvDirction.setTextColor(Constant.green);
        }
        // Types other than 1, 2 or 3 leave the layout's own text in place.
        if (type == 1) {
            tvType.setText(R.string.open_value);
        } else if (type == 2) {
            tvType.setText(R.string.limit_value);
        } else if (type == 3) {
            tvType.setText(R.string.stop_value);
        }
        tvVolume.setText(IXNumberUtils.formatNumberToKMG(volume));
        // The price is printed unformatted by String.valueOf, for example 100.0 shows as "100.0".
        tvRequstPrice.setText(String.valueOf(requstPrice));
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A checked box stores false, so the preference holds whether the dialog should
                // keep being shown.
                boolean checkStatus = cbNerverShow.isChecked();
                SharedPreferencesUtils.getInstance().setDomResultShow(!checkStatus);
                dismiss();
            }
        });
        show();
    }
}
