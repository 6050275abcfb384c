/*
 * Payload with the talk id, sent as "0" when null, and an oWebRTCInfo object that
 * WebRtcSessionInfo builds from this instance.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

class TalkWebRtcInfo extends JSONObject {
    final TalkIdPayload params;
    TalkWebRtcInfo(final TalkIdPayload params)
            throws JSONException {
        super();
        this.params = params;
        put("sTalkId", params.talkId != null ? params.talkId : "0");
        put("oWebRTCInfo", new WebRtcSessionInfo(this));
    }
}
