/*
 * Payload of a guest chat message. Null talk, guest and aid ids become "0", null content becomes
 * "", and the role is always GUEST. A null msgType or timing leaves its key out, since
 * JSONObject.put with null removes the name.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

class MessagePayload extends JSONObject {
    final MessageRequest params;

    MessagePayload(final MessageRequest params) throws JSONException {
        super();
        this.params = params;
        put("sTalkId", params.talkId != null ? params.talkId : "0");
        put("nGid", params.gid != null ? params.gid : "0");
        put("sRole", "GUEST");
        put("nAid", params.aid != null ? params.aid : "0");
        put("sMsgType", params.msgType);
        put("sContent", params.content != null ? params.content : "");
        put("sTiming", params.timing);
    }
}
