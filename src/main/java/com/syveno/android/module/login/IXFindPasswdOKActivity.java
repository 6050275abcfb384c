/*
 * Success screen after a password reset. Both the completion view and the back key run okLogic.
 * okLogic finishes every activity in the shared list and opens the login screen.
 */
package com.syveno.android.module.login;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXSimpleBaseActivity;
import com.evmetra.x2sdk.util.AppActivities;

public class IXFindPasswdOKActivity extends IXSimpleBaseActivity {

    @Nullable
    @InjectView(R.id.find_passwd_ok)
    TextView findPasswdOK;

    @Override
    public int getResourseID() {
        return R.layout.ix_find_passwd_ok;
    }

    @OnClick(R.id.find_passwd_ok)
    void onComplete() {
        okLogic();
    }

    private void okLogic() {
        AppActivities.getSingleton().removeActivity(this);
        AppActivities.finishAllActivities();
        Intent intent = new Intent(IXFindPasswdOKActivity.this, IxLoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first; okLogic still follows, so back also ends on the login
        // screen.
        super.onBackPressed();
        okLogic();
    }
}
