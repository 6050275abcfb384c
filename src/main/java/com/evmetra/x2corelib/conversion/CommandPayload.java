/*
 * Payload carrying the talk id, defaulting to "0" when null, and the request's integer command as
 * nCmd.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

class CommandPayload extends JSONObject {
    final CommandRequest params;
    CommandPayload(final CommandRequest params) throws JSONException {
        super();
        this.params = params;
        put("sTalkId", params.talkId != null ? params.talkId : "0");
        put("nCmd", params.cmd);
    }
}
