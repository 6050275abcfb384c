/*
 * Outer message that places a given payload under _payload, with _id 775, as
 * ConversionMessage.buildGuestJoin uses it.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

final class PayloadEnvelope extends JSONObject {
    final JSONObject payload;

    PayloadEnvelope(final JSONObject payload) throws JSONException {
        super();
        this.payload = payload;
        put("_id", ConversionMessage.MSG_TYPE_775);
        put("_payload", payload);
    }
}
