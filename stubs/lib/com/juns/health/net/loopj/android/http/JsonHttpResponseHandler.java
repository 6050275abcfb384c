// Stand-in for the chat SDK's repackaged copy of the old loopj JsonHttpResponseHandler: it runs on
// loopj 1.4.9 and hands its callbacks on in the old forms that the SDK's handlers override.
package com.juns.health.net.loopj.android.http;

import org.json.JSONArray;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

public class JsonHttpResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {

    public void onSuccess(JSONObject response) {
    }

    public void onSuccess(JSONArray response) {
    }

    public void onFailure(Throwable error, JSONObject errorResponse) {
    }

    public void onFailure(Throwable error, JSONArray errorResponse) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        onSuccess(response);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        onSuccess(response);
    }

    /** A failure without a JSON body (no connection, say) has no old form here and is dropped. */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        if (errorResponse != null) {
            onFailure(error, errorResponse);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONArray errorResponse) {
        onFailure(error, errorResponse);
    }
}
