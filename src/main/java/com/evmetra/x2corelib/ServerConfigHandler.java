/*
 * Handles the server-config reply of a login and, on success, opens the conversation socket. When
 * the result is 1, it stores the returned gid, aid and talk id (the "code" field) in the session
 * store and persists the gid. It also records the upload URL on the manager, stops the current
 * conversation, and connects a new ConnectionManager to a wss address built from the reply. Any
 * other result, and both failure replies, go to the manager's listener as onLoginError.
 */
package com.evmetra.x2corelib;

import com.juns.health.net.loopj.android.http.JsonHttpResponseHandler;
import com.evmetra.x2corelib.common.SdkUtils;

import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

class ServerConfigHandler extends JsonHttpResponseHandler {

    final X2SDKManager sdkManager;

    ServerConfigHandler(final X2SDKManager sdkManager) {
        super();
        this.sdkManager = sdkManager;
    }

    @Override
    public void onFailure(final Throwable error, final JSONArray errorResponse) {
        X2SDKManager.log("### SERVER_CONFIG_URL error Obj " + errorResponse.toString());
        if (sdkManager.mListener != null) {
            sdkManager.mListener.onLoginError(errorResponse.toString());
        }
    }

    @Override
    public void onFailure(final Throwable error, final JSONObject errorResponse) {
        X2SDKManager.log("### SERVER_CONFIG_URL error Obj " + errorResponse);
        if (sdkManager.mListener != null) {
            sdkManager.mListener.onLoginError(errorResponse.toString());
        }
    }

    @Override
    public void onSuccess(final JSONObject response) {
        try {
            X2SDKManager.log("### SERVER_CONFIG_URL onSuccess " + response.toString());
            // A missing "result" throws JSONException, which lands in the last catch and is only
            // printed, so no listener hears of it. The same holds for any absent key read below.
            final Integer ret = response.getInt("result");
            if (ret != null && ret == 1) {
                final String port = response.getString("port");
                final String ip = response.getString("ip");
                final String gid = response.getString("gid");
                final String aid = response.getString("aid");
                final String talkId = response.getString("code");
                sdkManager.SERVER_UPLOAD_URL = response.getString("upload");
                if (port != null && ip != null) {
                    // The running conversation is stopped before new ids are stored and
                    // mConnectionManager is replaced with a fresh instance.
                    sdkManager.stopConversion();
                    final String ngid = gid != null ? gid : "0";
                    SessionStore.getInstance(sdkManager.mContext).setGuestId(ngid);
                    SdkUtils.saveString(sdkManager.mContext,
                            SessionStore.getInstance(sdkManager.mContext).GUEST_ID_KEY, ngid);
                    final String naid = aid != null ? aid : "0";
                    SessionStore.getInstance(sdkManager.mContext).setAdminId(naid);
                    SessionStore.getInstance(sdkManager.mContext).setTalkId(talkId);

                    final String url = String.format("wss://%1$s:%2$s", ip, port);
                    final URI uri = new URI(url);
                    sdkManager.mConnectionManager = new ConnectionManager(sdkManager.mContext,
                            sdkManager.DEFAULT_ENCRYPT);
                    sdkManager.mConnectionManager.connect(uri, sdkManager.mWSConnListener);
                } else {
                    if (sdkManager.mListener != null) {
                        sdkManager.mListener.onLoginError(String.valueOf(ret));
                    }
                }
            } else if (sdkManager.mListener != null) {
                // For example, a result of 0 reaches the listener as the text "0".
                sdkManager.mListener.onLoginError(String.valueOf(ret));
            }
        } catch (final URISyntaxException e) {
            e.printStackTrace();
            // A host or port that cannot form a URI is reported through the socket listener, not
            // through mListener.
            sdkManager.mWSConnListener.onConnectionError(e.getLocalizedMessage());
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
