// Stand-in for AutoLayout's AutoUtils. AutoLayout scales sizes given in pixels of a design screen;
// the layouts here give their sizes in dp, which already fit the screen, so autoSize leaves the
// view as it is.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    public static void autoSize(View view) {
    }
}
