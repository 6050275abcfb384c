/*
 * Shows a short-duration Android toast with the given text in the given context.
 */
package com.syveno.android.core.api.util;

import android.content.Context;
import android.widget.Toast;

public class IxToast {

    public static void toast(Context ctx, String content){
        Toast.makeText(ctx, content, Toast.LENGTH_SHORT).show();
    }
}
