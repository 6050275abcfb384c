/*
 * A JSON object holding only "type":"bye"; the given talk info is kept as a field and is not
 * written into the JSON.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebRTC info that ends the talk.
 */
class WebRtcSessionInfo extends JSONObject {
    final TalkWebRtcInfo params;

    WebRtcSessionInfo(final TalkWebRtcInfo params) throws JSONException {
        super();
        this.params = params;
        put("type", "bye");
    }
}
