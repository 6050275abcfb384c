/*
 * Wraps a candidate request as sTalkId plus oWebRTCInfo. params is assigned first because
 * CandidateInfo reads it through this object.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

class CandidatePayload extends JSONObject {

    final CandidateRequest params;

    CandidatePayload(final CandidateRequest params) throws JSONException {
        super();
        this.params = params;
        put("sTalkId", params.talkId != null ? params.talkId : "0");
        put("oWebRTCInfo", new CandidateInfo(this));
    }
}
