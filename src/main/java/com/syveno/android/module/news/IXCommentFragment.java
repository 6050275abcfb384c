/*
 * Shows a fixed empty-page text on the comment tab. The base class builds the view from
 * ix_news_empty_fragment, and this class only sets its text.
 */
package com.syveno.android.module.news;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.base.IXIndexBaseFragment;

/**
 * 发现页的“评论”页：暂无数据来源，显示空页提示
 */
public class IXCommentFragment extends IXIndexBaseFragment {

    @Override
    public int getResourceID() {
        return R.layout.ix_news_empty_fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast requires the view returned by the base class to be a TextView; any other root
        // view would throw ClassCastException here.
        TextView view = (TextView) super.onCreateView(inflater, container, savedInstanceState);
        view.setText(R.string.news_comment_empty);
        return view;
    }
}
