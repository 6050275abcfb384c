package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outgoing end of a WebRTC talk (MSG_TYPE_2051). The fields are set before TalkWebRtcInfo is
 * built, as it reads them.
 */
class TalkIdPayload extends JSONObject {
    final String talkId;

    TalkIdPayload(final String talkId) throws JSONException {
        super();
        this.talkId = talkId;
        put("_id", ConversionMessage.MSG_TYPE_2051);
        put("_payload", new TalkWebRtcInfo(this));
    }
}
