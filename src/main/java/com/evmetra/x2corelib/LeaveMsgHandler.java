/*
 * Takes the JSON reply to a leave-message request and reports the result to a listener, which may
 * be null. An object reply whose integer "result" is 1 triggers onLeaveMsgSuccess. Any other
 * result, and both failure callbacks, pass the reply as text to onLeaveMsgFailed. Each callback
 * writes a log line first, so a null listener leaves only the logging.
 */
package com.evmetra.x2corelib;

import com.juns.health.net.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LeaveMsgHandler extends JsonHttpResponseHandler {
    final X2SDKManager sdkManager;
    final X2LeaveMsgListener listener;
    LeaveMsgHandler(final X2SDKManager sdkManager, final X2LeaveMsgListener listener) {
        super();
        this.sdkManager = sdkManager;
        this.listener = listener;

    }

    /**
     * Array-shaped successes are only logged and never reach the listener.
     */
    @Override
    public void onFailure(final Throwable error, final JSONArray errorResponse) {
        X2SDKManager.log("### SERVER_CONFIG_URL leave msg error " +
                error.getLocalizedMessage());
        if (listener!=null) {
            // String.valueOf turns a null array into the text "null" instead of throwing.
            listener.onLeaveMsgFailed(String.valueOf(errorResponse));
        }
    }

    @Override
    public void onFailure(final Throwable error, final JSONObject errorResponse) {
        X2SDKManager.log("### SERVER_CONFIG_URL leave msg error Obj " + errorResponse);
        if (listener!=null) {
            listener.onLeaveMsgFailed(errorResponse.toString());
        }
    }

    @Override
    public void onSuccess(final JSONArray response) {
        X2SDKManager.log("### SERVER_CONFIG_URL leave msg success " +
                response.toString());
    }

    @Override
    public void onSuccess(final JSONObject resp) {
        X2SDKManager.log("### SERVER_CONFIG_URL leave msg success obj " +
                resp.toString());
        // A reply without an integer "result" raises JSONException, which is only printed, so the
        // listener hears of neither success nor failure.
        try {
            final Integer ret = resp.getInt("result");
            if (ret != null && ret == 1) {
                if (listener!=null) {
                    X2SDKManager.log("lllistent");
                    listener.onLeaveMsgSuccess();
                }
            } else {
                if (listener!=null) {
                    listener.onLeaveMsgFailed(resp.toString());
                }
            }

        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

}
