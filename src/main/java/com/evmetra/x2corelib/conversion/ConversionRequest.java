/*
 * Migrate-aid request sent as message 776 with the product id, fixed _mode and _t of 1, and a
 * MigrateAidPayload. All four fields are set before the payload is built, since its constructor
 * reads them from this object.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

final class ConversionRequest extends JSONObject {
    final String pid;
    final String talkId;
    final String gid;
    final String oldAid;

    ConversionRequest(final String pid, final String talkId,
                      final String gid, final String oldAid) throws JSONException {
        super();
        this.pid = pid;
        this.talkId = talkId;
        this.gid = gid;
        this.oldAid = oldAid;
        put("_id", ConversionMessage.MSG_TYPE_776);
        put("_pid", pid);
        put("_mode",1);
        put("_t",1);
        put("_payload", new MigrateAidPayload(this));
    }

}
