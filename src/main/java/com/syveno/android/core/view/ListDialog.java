/*
 * Shows a bottom-anchored, full-width dialog that lists the given strings as tappable rows and
 * displays itself from the constructor. Tapping a row reports its index to the listener and then
 * dismisses the dialog. A close view dismisses it without a selection.
 */
package com.syveno.android.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.utils.DipPxUtil;

import java.util.ArrayList;

public class ListDialog extends Dialog {

    Context mContext;
    ArrayList<String> mList;
    OnListSelectListener mListener;

    public ListDialog(@NonNull Context context, ArrayList<String> list, OnListSelectListener listener) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        mList = list;
        mListener = listener;
        initDialog();
    }

    private void initDialog() {
        Window dialogWindow = this.getWindow();
        DisplayMetrics d = new DisplayMetrics();
        Display display = ((Activity) mContext).getWindowManager()
                .getDefaultDisplay();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        dialogWindow.setContentView(R.layout.ix_list_dialog);
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = display.getWidth();
        // The height is 44 dp per row plus a fixed 58 dp, for example 3 items give 190 dp,
        // converted to pixels.
        lp.height = DipPxUtil.convertDIP2PX(mContext, ((mList == null ? 0 : mList.size()) * 44 + 58));
        dialogWindow.setAttributes(lp);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        LinearLayout llList = (LinearLayout) findViewById(R.id.dialog_list_ll);
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                // Copied into a final local so each row's click handler keeps its own position.
                final int index = i;
                TextView v = (TextView) LayoutInflater.from(mContext).inflate(R.layout.ix_list_dialog_item, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        DipPxUtil.convertDIP2PX(mContext, 44));
                v.setLayoutParams(params);
                v.setText(mList.get(i));
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is called before dismiss, with the row's index in the list
                        // that was passed in.
                        mListener.onSelect(index);
                        dismiss();
                    }
                });
                llList.addView(v);
            }
        }
        findViewById(R.id.dialog_lsit_close_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The constructor ends by showing the dialog, so callers do not call show() themselves.
        show();
    }

    public interface OnListSelectListener {
        void onSelect(int position);
    }

}
