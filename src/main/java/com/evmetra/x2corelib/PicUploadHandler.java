/*
 * Carries one pending upload's message serial number and type from the request to its reply. The
 * manager can then send the uploaded file's address under that serial number, or report the serial
 * number with -1. Both the array failure and an unusable success reply funnel into the object
 * failure path.
 */
package com.evmetra.x2corelib;

import com.juns.health.net.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles an upload reply: {"result":1,"url":...} sends the file's address as a message of its
 * type; a failed upload reports the message as not sent.
 */
class PicUploadHandler extends JsonHttpResponseHandler {

    final X2SDKManager sdkManager;
    final String messageSN;
    final int messageType;

    PicUploadHandler(final X2SDKManager sdkManager, final String messageSN) {
        // Type 3 is the default; VoiceUploadHandler passes 2.
        this(sdkManager, messageSN, 3);
    }

    PicUploadHandler(final X2SDKManager sdkManager, final String messageSN, final int messageType) {
        super();
        this.sdkManager = sdkManager;
        this.messageSN = messageSN;
        this.messageType = messageType;
    }

    @Override
    public void onFailure(final Throwable error, final JSONArray errorResponse) {
        onFailure(error, (JSONObject) null);
    }

    @Override
    public void onFailure(final Throwable error, final JSONObject errorResponse) {
        X2SDKManager.log("### upload error Obj " + errorResponse);
        if (sdkManager.mListener != null) {
            sdkManager.mListener.onSentMessage(messageSN, -1);
        }
    }

    @Override
    public void onSuccess(final JSONObject response) {
        X2SDKManager.log("### upload success " + response);
        try {
            if (response.getInt("result") == 1) {
                sdkManager.sendMessage(response.getString("url"), messageType, null, messageSN);
                return;
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        // Reached when result is not 1, or when "result" or "url" is missing, since getInt and
        // getString then throw.
        onFailure(null, response);
    }
}
