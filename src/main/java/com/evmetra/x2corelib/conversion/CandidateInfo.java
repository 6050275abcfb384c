/*
 * WebRTC candidate fields with type "candidate". They are read through the enclosing payload from
 * its CandidateRequest, so that payload's params must already be set.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

class CandidateInfo extends JSONObject {
    final CandidatePayload params;

    CandidateInfo(final CandidatePayload params) throws JSONException {
        super();
        this.params = params;
        put("type", "candidate");
        put("candidate", params.params.candidate);
        put("label", params.params.label);
        put("id", params.params.id);
    }
}
