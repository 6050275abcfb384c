/*
 * WebRTC offer description with type "offer", taking the SDP text from the enclosing payload's
 * OfferRequest.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

class OfferInfo extends JSONObject {
    final OfferPayload params;
    OfferInfo(final OfferPayload params) throws JSONException {
        super();
        this.params = params;
        put("type", "offer");
        put("sdp", params.params.sdp);
    }
}
