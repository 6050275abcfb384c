/*
 * Payload for a migrate-aid request holding the talk id, the guest id and the previous aid, each
 * sent as "0" when null.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

class MigrateAidPayload extends JSONObject {
    final ConversionRequest params;
    MigrateAidPayload(final ConversionRequest params) throws JSONException {
        super();
        this.params = params;
        put("sTalkId", params.talkId != null ? params.talkId : "0");
        put("nGid", params.gid != null ? params.gid : "0");
        put("nOldAid", params.oldAid != null ? params.oldAid : "0");

    }

}
