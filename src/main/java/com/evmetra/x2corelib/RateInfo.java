/*
 * Builds the JSON body of a rating: the talk id from the session's agent info, the star count, and
 * the comment text, with null text sent as "". A JSONException is only printed.
 */
package com.evmetra.x2corelib;

import org.json.JSONException;
import org.json.JSONObject;

class RateInfo extends JSONObject {
    RateInfo(final RateParams params) {
        super();
        this.params = params;
        try {
            put("talkId", SessionStore.getInstance(params.sdkManager.mContext).
                    getAgentInfo().talkId);
            put("star", params.star);
            put("content", params.content != null ? params.content : "");
        } catch(final JSONException e) {
            e.printStackTrace();
        }
    }
    final RateParams params;
}
