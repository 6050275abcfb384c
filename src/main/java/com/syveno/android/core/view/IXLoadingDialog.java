/*
 * Builds a centred loading dialog with an animated spinner and an optional message, dimming the
 * screen behind it at 0.2. init() returns it unshown, and show() builds it the same way and then
 * displays it. The spinner animation starts whenever the window focus changes.
 */
package com.syveno.android.core.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.syveno.android.R;

public class IXLoadingDialog extends Dialog {
    public IXLoadingDialog(@NonNull Context context) {
        super(context);
    }

    public IXLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The img view's background must be an AnimationDrawable, or the cast fails; start is called
     * on every focus change, whether focus is gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ImageView imageView = (ImageView) findViewById(R.id.img);
        AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
        spinner.start();
    }


    /**
     * A null or empty message leaves the current text and visibility unchanged, so it cannot hide
     * a message already shown.
     */
    public void setMessage(@Nullable CharSequence message) {
        if (message != null && message.length() > 0) {
            findViewById(R.id.tipTextView).setVisibility(View.VISIBLE);
            TextView txt = (TextView) findViewById(R.id.tipTextView);
            txt.setText(message);
            txt.invalidate();
        }
    }

    /**
     * Returns the dialog configured but not shown; the caller decides when to show it.
     */
    @NonNull
    public static IXLoadingDialog init(@NonNull Context context, @Nullable CharSequence message, boolean cancelable
            , DialogInterface.OnCancelListener cancelListener) {
        IXLoadingDialog dialog = new IXLoadingDialog(context, R.style.LoadingDialog);
        dialog.setTitle("");
        dialog.setContentView(R.layout.ix_dialog_loading);
        // With no message, the text view is set to GONE so the spinner sits alone.
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.tipTextView).setVisibility(View.GONE);
        } else {
            TextView txt = (TextView) dialog.findViewById(R.id.tipTextView);
            txt.setText(message);
        }
        // cancelable
        dialog.setCancelable(cancelable);
        // cancel listener
        dialog.setOnCancelListener(cancelListener);
        Window dialogWinodw = dialog.getWindow();
        if (dialogWinodw != null) {
            dialogWinodw.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWinodw.getAttributes();
            // A dim amount of 0.2 keeps the content behind lightly visible.
            lp.dimAmount = 0.2f;
            dialogWinodw.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * Same setup as init, then shows the dialog.
     */
    @NonNull
    public static IXLoadingDialog show(@NonNull Context context, @Nullable CharSequence message, boolean cancelable
            , DialogInterface.OnCancelListener cancelListener) {
        IXLoadingDialog dialog = new IXLoadingDialog(context, R.style.LoadingDialog);
        dialog.setTitle("");
        dialog.setContentView(R.layout.ix_dialog_loading);
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.tipTextView).setVisibility(View.GONE);
        } else {
            TextView txt = (TextView) dialog.findViewById(R.id.tipTextView);
            txt.setText(message);
        }
        // cancelable
        dialog.setCancelable(cancelable);
        // cancel listener
        dialog.setOnCancelListener(cancelListener);
        Window dialogWinodw = dialog.getWindow();
        if (dialogWinodw != null) {
            dialogWinodw.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWinodw.getAttributes();
            lp.dimAmount = 0.2f;
            dialogWinodw.setAttributes(lp);
            // The dialog is only shown when a window exists; otherwise it is returned unshown.
            dialog.show();
        }
        return dialog;
    }
}
