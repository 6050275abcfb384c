/*
 * Shows a centred confirmation dialog with an optional title, content and up to two buttons,
 * configured through the nested Builder. The constructor inflates the layout and records each
 * view's layout-defined visibility. show() then applies the configured texts: views with text
 * become visible, and views without text go back to their recorded visibility. Button taps dismiss
 * the dialog unless stay is set, then call the matching listener.
 */
package com.syveno.android.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syveno.android.R;

public class CustomDialog extends Dialog {
    TextView mTvTitle;
    TextView mTvContent;
    TextView mTvPositive;
    TextView mTvNegative;
    View viewDiv;
    private View mView;
    private String mTitles;
    private String mContent;
    private String mPositiveText;
    private String mNegativeText;
    private OnPositiveListener mOnPositiveListener;
    private OnNegativeListener mOnNegativeListener;
    private Context mContext;
    @NonNull
    private View.OnClickListener onDefaultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cancel();
        }
    };
    private boolean dialogStay = false;
    /**
     * Visibilities taken from the layout at construction, used as the fallback whenever the
     * matching text is empty.
     */
    private int mTitleVisibility;
    private int mContentVisibility;
    private int mPositiveVisibility;
    private int mNegativeVisibility;
    private int mDivVisibility;

    /**
     * The context must be an Activity, because the display is read through the cast to Activity.
     */
    public CustomDialog(@NonNull Context context) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        Window dialogWindow = this.getWindow();
        DisplayMetrics d = new DisplayMetrics();
        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setContentView(R.layout.dialog_custom);
            dialogWindow.setGravity(Gravity.CENTER);
            // The width is 82% of the display width and truncated to int, for example 1080 px
            // gives 885 px.
            lp.width = (int) (display.getWidth() * 0.82);
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawableResource(R.color.statusbar_bg);
        }
        setCanceledOnTouchOutside(true);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvPositive = (TextView) findViewById(R.id.tv_positive);
        mTvNegative = (TextView) findViewById(R.id.tv_negative);
        viewDiv = findViewById(R.id.view_div);
        // These are read right after inflation, so they reflect the XML defaults before show()
        // changes anything.
        mTitleVisibility = mTvTitle.getVisibility();
        mContentVisibility = mTvContent.getVisibility();
        mPositiveVisibility = mTvPositive.getVisibility();
        mNegativeVisibility = mTvNegative.getVisibility();
        mDivVisibility = viewDiv.getVisibility();
    }

    @Override
    public void show() {
        if (mContext != null) {
            if (!TextUtils.isEmpty(mTitles)) {
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(mTitles);
            } else {
                mTvTitle.setVisibility(mTitleVisibility);
            }
            if (!TextUtils.isEmpty(mContent)) {
                mTvContent.setVisibility(View.VISIBLE);
                mTvContent.setText(mContent);
            } else {
                mTvContent.setVisibility(mContentVisibility);
            }
            if (!TextUtils.isEmpty(mPositiveText)) {
                mTvPositive.setVisibility(View.VISIBLE);
                mTvPositive.setText(mPositiveText);
                mTvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With stay off, the dialog is dismissed before the listener runs; with
                        // stay on, it stays open and only the listener runs.
                        if (!dialogStay)
                            dismiss();
                        if (mOnPositiveListener != null)
                            mOnPositiveListener.onPositve();
                    }
                });
            } else {
                // Clearing the click listener means a button without text does nothing even if the
                // layout shows it.
                mTvPositive.setVisibility(mPositiveVisibility);
                mTvPositive.setOnClickListener(null);
            }
            if (!TextUtils.isEmpty(mNegativeText)) {
                mTvNegative.setVisibility(View.VISIBLE);
                mTvNegative.setText(mNegativeText);
                mTvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!dialogStay)
                            dismiss();
                        if (mOnNegativeListener != null)
                            mOnNegativeListener.onNegative();
                    }
                });
            } else {
                mTvNegative.setVisibility(mNegativeVisibility);
                mTvNegative.setOnClickListener(null);
            }
            // The divider only appears when both buttons have text.
            if (!TextUtils.isEmpty(mNegativeText) && !TextUtils.isEmpty(mPositiveText)) {
                viewDiv.setVisibility(View.VISIBLE);
            } else {
                viewDiv.setVisibility(mDivVisibility);
            }
            super.show();
        }
    }

    public interface OnPositiveListener {
        void onPositve();
    }

    public interface OnNegativeListener {
        void onNegative();
    }

    /**
     * Wraps a single CustomDialog created at once; each setter changes that instance, so show()
     * and create() act on the same object.
     */
    public static class Builder {
        private CustomDialog mDialog;

        public Builder(@NonNull Context context) {
            mDialog = new CustomDialog(context);
        }

        @NonNull
        public Builder setTitles(String title) {
            // As a nested class, the Builder writes the dialog's private fields directly, and the
            // values take effect at the next show().
            mDialog.mTitles = title;
            return this;
        }

        @NonNull
        public Builder setContent(String content) {
            mDialog.mContent = content;
            return this;
        }


        @NonNull
        public Builder setPositiveButton(String btnText) {
            mDialog.mPositiveText = btnText;
            return this;
        }

        @NonNull
        public Builder setPositiveButton(OnPositiveListener onClickListener) {
            mDialog.mOnPositiveListener = onClickListener;
            return this;
        }

        @NonNull
        public Builder setPositiveButton(String btnText, OnPositiveListener onClickListener) {
            mDialog.mPositiveText = btnText;
            mDialog.mOnPositiveListener = onClickListener;
            return this;
        }

        @NonNull
        public Builder setNegativeButton(String btnText) {
            mDialog.mNegativeText = btnText;
            return this;
        }

        @NonNull
        public Builder setNegativeButton(OnNegativeListener onClickListener) {
            mDialog.mOnNegativeListener = onClickListener;
            return this;
        }

        @NonNull
        public Builder setNegativeButton(String btnText, OnNegativeListener onClickListener) {
            mDialog.mNegativeText = btnText;
            mDialog.mOnNegativeListener = onClickListener;
            return this;
        }

        @NonNull
        public Builder setView(View view) {
            mDialog.mView = view;
            return this;
        }

        /**
         * 设置点击对话框的按钮后，对话框是否保持显示
         */
        @NonNull
        public Builder setStay(boolean stay) {
            // When true, neither button dismisses the dialog, so callers must dismiss it
            // themselves.
            mDialog.dialogStay = stay;
            return this;
        }

        @NonNull
        public Builder setCancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            return this;
        }

        @NonNull
        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            mDialog.setOnCancelListener(onCancelListener);
            return this;
        }

        @NonNull
        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            mDialog.setOnDismissListener(onDismissListener);
            return this;
        }

        /**
         * Calls the dialog's show(), which applies the texts set so far.
         */
        public void show() {
            mDialog.show();
        }

        /**
         * Returns the same instance each time rather than building a new one.
         */
        public CustomDialog create() {
            return mDialog;
        }
    }
}
