/*
 * Wraps an offer as sTalkId plus oWebRTCInfo. params is set first because OfferInfo reads the SDP
 * through this object.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

class OfferPayload extends JSONObject {
    final OfferRequest params;
    OfferPayload(final OfferRequest params) throws JSONException {
        super();
        this.params = params;
        put("sTalkId", params.talkId != null ? params.talkId : "0");
        put("oWebRTCInfo", new OfferInfo(this));
    }
}
