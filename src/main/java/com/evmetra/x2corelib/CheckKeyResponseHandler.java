/*
 * Turns the server's JSON answer to the key check into the next step of the shared X2SDKManager's
 * login. The listener is read from the manager at each callback, so whichever listener is set when
 * the reply arrives is the one that hears the outcome.
 */
package com.evmetra.x2corelib;

import com.juns.health.net.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the "checkKey" reply: result 1 logs the guest in, anything else goes to the login
 * listener.
 */
class CheckKeyResponseHandler extends JsonHttpResponseHandler {

    final X2SDKManager sdkManager;

    CheckKeyResponseHandler(final X2SDKManager sdkManager) {
        super();
        this.sdkManager = sdkManager;
    }

    @Override
    public void onFailure(final Throwable error, final JSONArray errorResponse) {
        X2SDKManager.log("### SERVER_CONFIG_URL check key error " + errorResponse);
        if (sdkManager.mListener != null) {
            // String.valueOf turns a null array reply into the text "null" instead of throwing.
            sdkManager.mListener.onLoginError(String.valueOf(errorResponse));
        }
    }

    @Override
    public void onFailure(final Throwable error, final JSONObject errorResponse) {
        X2SDKManager.log("### SERVER_CONFIG_URL check key error Obj " + errorResponse);
        if (sdkManager.mListener != null) {
            sdkManager.mListener.onLoginError(errorResponse.toString());
        }
    }

    @Override
    public void onSuccess(final JSONObject response) {
        X2SDKManager.log("### SERVER_CONFIG_URL check key " + response);
        // optInt gives 0 when "result" is missing or not a number, so such a reply counts as a
        // failure.
        if (response.optInt("result") == 1) {
            sdkManager.loginServer();
        } else if (sdkManager.mListener != null) {
            sdkManager.mListener.onLoginError(response.toString());
        }
    }
}
