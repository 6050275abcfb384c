/*
 * JSON object holding a guest id under "nGid", sent as "0" when the id is null.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

final class GuestPayload extends JSONObject {
    final String guestId;

    GuestPayload(final String guestId) throws JSONException {
        super();
        this.guestId = guestId;
        put("nGid", guestId != null ? guestId : "0");
    }
}
