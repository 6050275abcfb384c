/*
 * Builds and immediately shows a dialog anchored to the bottom that lists the given strings as
 * tappable rows, sized to fit the rows plus fixed padding. Tapping a row passes its index to the
 * OnListSelectListener and closes the dialog. The close view, a touch outside or back only close
 * it.
 */
package com.evmetra.x2sdk.widght;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetra.x2corelib.util.Utils;
import com.evmetra.x2sdk.R;

import java.util.ArrayList;

public class ChatListDialog extends Dialog {

    Context mContext;

    ArrayList<String> mList;

    OnListSelectListener mListener;

    public ChatListDialog(@NonNull Context context,ArrayList<String> list,OnListSelectListener listener) {
        super(context, R.style.NoTitleDialog);
        mContext  = context;
        mList = list;
        mListener = listener;
        initDialog();
    }

    private void initDialog() {
        Window dialogWindow = this.getWindow();
        DisplayMetrics d = new DisplayMetrics();
        // The context must be an Activity, or this cast throws ClassCastException.
        Display display = ((Activity)mContext).getWindowManager()
                .getDefaultDisplay();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The view lookups below rely on this content view being set first.
        dialogWindow.setContentView(R.layout.ix_list_dialog);
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = display.getWidth();
        int itemCount = mList == null ? 0 : mList.size();
        // Height is 44dp per row plus 58dp of fixed space, converted to pixels; with 3 rows that
        // gives 44*3+42+16 = 190dp, and a null or empty list leaves 58dp.
        lp.height = Utils.dipToPixel(mContext,44*itemCount+14*3+16);
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        final LinearLayout llList = (LinearLayout)findViewById(R.id.dialog_list_ll);
        if (mList!=null&&mList.size()>0){
            for (int i=0;i<mList.size();i++){
                // A final copy of i lets each click handler report its own row index.
                final int index = i;
                TextView v = (TextView) LayoutInflater.from(mContext).inflate(R.layout.ix_list_dialog_item,null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dipToPixel(mContext,44));
                v.setLayoutParams(params);
                v.setText(mList.get(i));
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener must be non-null whenever there is at least one row. It is
                        // called before the dialog is dismissed.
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
        // The constructor shows the dialog, so callers do not need to call show().
        show();
    }


    public interface OnListSelectListener{
        void onSelect(int position);
    }
}
