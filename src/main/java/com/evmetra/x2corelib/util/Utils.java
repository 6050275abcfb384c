package com.evmetra.x2corelib.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Small UI helpers of the SDK's screens.
 */
public class Utils {

    /** A message with one button; listener may be null, the button then only closes it. */
    public static void showDialog(Activity activity, int messageId, int buttonId,
                                  DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setMessage(messageId).setPositiveButton(buttonId, listener).show();
    }

    public static int dipToPixel(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
