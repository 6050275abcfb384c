/*
 * JSON object holding an admin id under "nAid", sent as "0" when the id is null.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

final class AdminPayload extends JSONObject {
    final String adminId;

    AdminPayload(final String adminId) throws JSONException {
        super();
        this.adminId = adminId;
        put("nAid", adminId != null ? adminId : "0");
    }
}
