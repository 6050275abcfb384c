/*
 * A ListView with only the two standard constructors, so it can be created in code or declared in
 * layout XML.
 */
package com.syveno.android.module.me.messagecenter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 消息中心弹出框里的列表
 */
public class CornerListView extends ListView {

    public CornerListView(Context context) {
        super(context);
    }

    public CornerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
