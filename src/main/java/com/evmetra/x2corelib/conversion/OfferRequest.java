package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outgoing WebRTC offer (MSG_TYPE_2049). The fields are set before OfferPayload is built, as it
 * reads them.
 */
class OfferRequest extends JSONObject {
    final String talkId;
    final String sdp;

    OfferRequest(final String talkId, final String sdp) throws JSONException {
        super();
        this.talkId = talkId;
        this.sdp = sdp;
        put("_id", ConversionMessage.MSG_TYPE_2049);
        put("_payload", new OfferPayload(this));
    }
}
