/*
 * Confirmation screen that only offers a back control, which behaves like the system Back key.
 */
package com.evmetra.x2sdk.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evmetra.x2sdk.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LeaveMsgSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_msg_success);

        findViewById(R.id.setting_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with Calligraphy lets its font settings apply to the views
        // this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
