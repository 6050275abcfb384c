/*
 * Shows the registration screen, whose buttons open phone registration, email registration or the
 * login screen. initData records the activity in the shared AppActivities stack and reads the
 * "flag" extra. onActivityResult combines that flag with the child's result code to decide whether
 * this screen closes too. CANCEL_CODE and FINISH_CODE are shared with IxSendValicodeActivity,
 * which passes them back up to this screen.
 */
package com.syveno.android.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXSimpleBaseActivity;
import com.syveno.android.module.statistical.IxStatistical;
import com.evmetra.x2sdk.util.AppActivities;

public class IxRegistActivity extends IXSimpleBaseActivity {
    @NonNull
    @InjectView(R.id.login_bt_regist)
    Button mLoginBt;
    @NonNull
    @InjectView(R.id.login_email_regist_btn)
    Button loginEmailRegistBtn;

    @Override
    public int getResourseID() {
        return R.layout.ix_regist_layout;
    }

    @Override
    public void initData() {
        super.initData();
        AppActivities.getSingleton().pushActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getInt returns 0 when the bundle has no "flag", which matches the field's
                // default.
                flag = bundle.getInt("flag");
            }
        }
        IxStatistical.getInstance().statisticalAction("Register");
    }

    @OnClick({R.id.login_bt_regist, R.id.login_email_regist_btn, R.id.login_by_message_tv})
    void selectTab(@NonNull View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.login_bt_regist://phone regist
                intent = new Intent(IxRegistActivity.this, IxInputPhoneActivity.class);
                // Request codes 2 and 3 are not read in onActivityResult; only the result code
                // decides what happens.
                startActivityForResult(intent, 2);
                break;
            case R.id.login_by_message_tv:
                intent = new Intent(IxRegistActivity.this, IxLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.login_email_regist_btn:
                intent = new Intent(IxRegistActivity.this, IxInputEmailActivity.class);
                startActivityForResult(intent, 3);
                break;
        }
    }

    /**
     * Both values differ from Activity.RESULT_OK (-1) and RESULT_CANCELED (0), so a child can
     * report them alongside the standard results.
     */
    public static final int CANCEL_CODE = -2;
    public static final int FINISH_CODE = -3;
    public int flag = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case CANCEL_CODE:
                // A cancel closes this screen only when it was opened with flag 4. With flag 0,
                // for example, the user stays here, while FINISH_CODE always closes it.
                if (flag == 4) {
                    finish();
                }
                break;
            case FINISH_CODE:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated fields and click handlers, so the views must already be in the
        // content at this point.
        ButterKnife.inject(this);
    }
}
