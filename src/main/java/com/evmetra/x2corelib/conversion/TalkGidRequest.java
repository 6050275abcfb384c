package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outgoing waiting list query (MSG_TYPE_1282), answered with the waiting number. The fields are
 * set before TalkGidPayload is built, as it reads them.
 */
class TalkGidRequest extends JSONObject {
    final String talkId;
    final String gid;

    TalkGidRequest(final String talkId, final String gid) throws JSONException {
        super();
        this.talkId = talkId;
        this.gid = gid;
        put("_id", ConversionMessage.MSG_TYPE_1282);
        put("_payload", new TalkGidPayload(this));
    }
}
