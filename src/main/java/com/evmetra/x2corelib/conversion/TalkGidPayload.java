/*
 * Payload pairing a talk id and a guest id from a TalkGidRequest, each sent as "0" when null.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

class TalkGidPayload extends JSONObject {
    TalkGidPayload(final TalkGidRequest params) throws JSONException {
        super();
        this.params = params;
        put("sTalkId", params.talkId != null ? params.talkId : "0");
        put("nGid", params.gid != null ? params.gid : "0");
    }

    final TalkGidRequest params;
}
