package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outgoing command (MSG_TYPE_526), such as a rating value. The fields are set before
 * CommandPayload is built, as it reads them.
 */
class CommandRequest extends JSONObject {
    final String talkId;
    final int cmd;

    CommandRequest(final String talkId, final int cmd) throws JSONException {
        super();
        this.talkId = talkId;
        this.cmd = cmd;
        put("_id", ConversionMessage.MSG_TYPE_526);
        put("_payload", new CommandPayload(this));
    }
}
