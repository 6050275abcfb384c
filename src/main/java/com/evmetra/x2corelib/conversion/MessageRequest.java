package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outgoing chat message (MSG_TYPE_257). The fields are set before MessagePayload is built, as it
 * reads them.
 */
class MessageRequest extends JSONObject {
    final String talkId;
    final String gid;
    final String aid;
    final String msgType;
    final String content;
    final String timing;

    MessageRequest(final String talkId, final String gid, final String aid, final String msgType, final String content, final String timing) throws JSONException {
        super();
        this.talkId = talkId;
        this.gid = gid;
        this.aid = aid;
        this.msgType = msgType;
        this.content = content;
        this.timing = timing;
        put("_id", ConversionMessage.MSG_TYPE_257);
        put("_payload", new MessagePayload(this));
    }
}
