/*
 * Registers each activity with AppActivities when it is created and marks it current on resume. It
 * also shows a non-cancelable progress dialog that closes itself after a timeout. showLoading
 * posts mLoadingRunnable on mHandler, and the runnable calls stopLoading when the delay expires.
 * stopLoading cancels the dialog and removes any pending runnable, so an old timeout cannot close
 * a newer dialog.
 */
package com.evmetra.x2sdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.evmetra.x2sdk.util.AppActivities;

public class BaseActivity extends Activity {

    protected final Handler mHandler = new Handler();
    ProgressDialog mDialog = null;

    Runnable mLoadingRunnable = new Runnable() {

        @Override
        public void run() {
            stopLoading();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivities.getSingleton().pushActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppActivities.getSingleton().setCurrentActivity(this);
    }

    protected void showLoading(String message, long timeout) {
        stopLoading();// prevent show multi loading view
        try {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage(message);
            mDialog.setCancelable(false);
            mDialog.show();
            // The timeout is in milliseconds. The delayed runnable is the only thing that closes
            // the dialog unless a subclass calls stopLoading first.
            mHandler.postDelayed(mLoadingRunnable, timeout);
        } catch (Exception e) {
        }
    }

    protected void showLoading(String message) {
        // The default timeout is 30000 ms, which is 30 seconds.
        showLoading(message, 30000);
    }

    protected void stopLoading() {
        try {
            if (mDialog != null) {
                mDialog.cancel();
                // Nulling the field makes repeated stopLoading calls harmless.
                mDialog = null;
            }
        } catch (Exception e) {
        }

        try {
            mHandler.removeCallbacks(mLoadingRunnable);
        } catch (Exception e) {
        }

    }

}
