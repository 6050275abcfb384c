/*
 * Every screen built on this class is pushed onto the AppActivities stack when created, marked
 * current on resume and removed when destroyed. That keeps the stack matching the live screens.
 * onCreate runs a fixed order: language, stack, preferences, layout, view injection, then the
 * three hooks. A subclass can therefore rely on sp and injected views inside any hook.
 */
package com.syveno.android.core.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.evmetra.x2sdk.util.AppActivities;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * 不处理连接状态的界面基类（登录、注册、找回密码等）：入栈出栈同 IXBaseActivity，
 * 加载 getResourseID() 的布局，注入控件后依次调用 initViews、initSaveData、initData。
 */
public abstract class IXSimpleBaseActivity extends AppCompatActivity {

    public SharedPreferencesUtils sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the language setup is already done when the layout is
        // inflated.
        IXUtils.initLanguage(IXApplication.getIntance());
        AppActivities.getSingleton().pushActivity(this);
        sp = SharedPreferencesUtils.getInstance();
        setContentView(getResourseID());
        // Must follow setContentView, because ButterKnife looks the views up in the content that
        // was just set.
        ButterKnife.inject(this);
        initViews();
        // Runs after initViews, so restored data can be written straight into the injected views.
        initSaveData(savedInstanceState);
        initData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy wraps the base context so that views inflated by this screen get its font
        // handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppActivities.getSingleton().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with pushActivity in onCreate; without it, finished screens would stay on the
        // AppActivities stack.
        AppActivities.getSingleton().removeActivity(this);
    }

    public abstract int getResourseID();

    public void initViews() {
    }

    /**
     * 界面重建时恢复 onSaveInstanceState 保存的数据，首次创建时参数为 null
     */
    public void initSaveData(Bundle savedInstanceState) {
    }

    public void initData() {
    }
}
