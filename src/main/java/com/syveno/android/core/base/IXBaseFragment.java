/*
 * Subclasses supply only a layout id and override whichever hooks they need. The hooks run after
 * ButterKnife has bound the fields, so they can use injected views. The bindings are cleared once
 * the view is destroyed, so injected views must not be used after onDestroyView.
 */
package com.syveno.android.core.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载 getResourceID() 的布局，注入控件后依次调用 initViews、initData、initListener
 */
public abstract class IXBaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getResourceID(), container, false);
        ButterKnife.inject(this, view);
        initViews();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the bindings drops references to the destroyed view, so a fragment kept in the
        // back stack does not keep its old views alive.
        ButterKnife.reset(this);
    }

    public abstract int getResourceID();

    public void initViews() {
    }

    public void initData() {
    }

    public void initListener() {
    }
}
