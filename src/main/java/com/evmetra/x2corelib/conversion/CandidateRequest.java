package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outgoing WebRTC candidate (MSG_TYPE_2050). The fields are set before CandidatePayload is built,
 * as it reads them.
 */
class CandidateRequest extends JSONObject {
    final String talkId;
    final String candidate;
    final String label;
    final String id;

    CandidateRequest(final String talkId, final String candidate,
                     final String label, final String id) throws JSONException {
        super();
        this.talkId = talkId;
        this.candidate = candidate;
        this.label = label;
        this.id = id;
        put("_id", ConversionMessage.MSG_TYPE_2050);
        put("_payload", new CandidatePayload(this));
    }
}
