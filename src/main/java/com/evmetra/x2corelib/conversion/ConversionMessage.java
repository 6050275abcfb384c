/*
 * Parses incoming conversation messages and builds outgoing ones. The constructor unwraps a quoted
 * JSON string, then reads the header fields _id, _c, a and x into public fields, leaving
 * UNSET_VALUE for any that are absent. The static build methods assemble request objects from the
 * package's payload classes and return their JSON text, except buildVerifyUrl, which formats a
 * query string. The getters read top-level, _payload or _payload.oWebRTCInfo values and fall back
 * to a default instead of throwing.
 */
package com.evmetra.x2corelib.conversion;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversionMessage {
    public final static String VERSION = "0.0.10";
    /**
     * Sentinel for header and integer values that were absent or not numeric.
     */
    public final static int UNSET_VALUE = -10101;

    public static final int MSG_TYPE_257 = 257;
    public static final int MSG_TYPE_526 = 526;
    public static final int MSG_TYPE_769 = 769;
    public static final int MSG_TYPE_771 = 771;
    public static final int MSG_TYPE_773 = 773;
    public static final int MSG_TYPE_2049 = 2049;
    public static final int MSG_TYPE_2050 = 2050;
    public static final int MSG_TYPE_2051 = 2051;
    public static final int MSG_TYPE_1281 = 1281;
    public static final int MSG_TYPE_1282 = 1282;
    public static final int MSG_TYPE_776 = 776;
    public static final int MSG_TYPE_775 = 775;

    private JSONObject json;
    public ProtocolVersion protocolVersion;
    public int versionA = UNSET_VALUE;
    public int versionX = UNSET_VALUE;
    public int channel = UNSET_VALUE;
    public int msgId = UNSET_VALUE;

    public ConversionMessage(final String stringPayload) throws JSONException {
        // Escaped quotes become single quotes, and the first and last characters are dropped. For
        // example, the text "{\"_id\":257}" with its outer quotes becomes {'_id':257}, which
        // org.json accepts. Input shorter than two characters makes substring throw.
        final String s = stringPayload.replace("\\\"", "\'");
        final String s1 = s.substring(1, s.length() - 1);
        try {
            json = new JSONObject(s1);
            parseHeader(json);
        } catch(final JSONException e) {
            throw e;
        }
    }

    public static final String buildTalkEnd(final String talkId) throws JSONException {
        return new TalkIdPayload(talkId).toString();
    }

    public static final String buildRate(final String talkId, final int value) throws JSONException {
        // The rating value is sent as the command number of a CommandRequest.
        return new CommandRequest(talkId, value).toString();
    }

    public static final String buildGidRequest(final String talkId, final String gid) throws JSONException {
        return new TalkGidRequest(talkId, gid).toString();
    }

    /**
     * Builds a guest join as message 775. Its payload names the admin, the guest, the GUEST role
     * and the talk id, and each null id is sent as "0".
     */
    public static final String buildGuestJoin(final String talkId, final String adminId,
                                              final String guestGid) throws JSONException {
        JSONObject p = new JSONObject();
        p.put("oAdmin", new AdminPayload(adminId));
        p.put("oGuest", new GuestPayload(guestGid));
        p.put("sRole", "GUEST");
        p.put("sTalkId", talkId != null ? talkId : "0");
        return new PayloadEnvelope(p).toString();
    }

    public static final String buildMigrateAid(final String talkId, final String guestGid,
                                               final String oldAid,
                                               final String pid) throws JSONException {
        return new ConversionRequest(pid, talkId, guestGid, oldAid).toString();
    }

    public static final String buildVerifyUrl(final String pid, final String guestGid,
                                              final String talkId,
                                              final String curAid, final String verCode) {
        final String url;
        // With no guest id, only gid=0 is sent and sTalkId and aid are left out. For example, pid
        // "p1" and code "42" give x=6&a=8&gid=0&ag=Android&_pid=p1&_id=769&l=1&nVacode=42, with no
        // leading '?'.
        if (guestGid == null) {
            url = String.format("x=6&a=8&gid=0&ag=Android&_pid=%1$s&_id=%2$d&l=1&nVacode=%3$s",
                    pid, MSG_TYPE_769, verCode);
        } else {
            url = String.format("x=6&a=8&gid=%1$s&sTalkId=%2$s&aid=%3$s&ag=Android&_pid=%4$s&_id=%5$d&l=1&nVacode=%6$s",
                guestGid, talkId, curAid, pid, MSG_TYPE_769, verCode);
        }
        return url;
    }

    public static final String buildMessageJson(final String talkId,
                                                final String guestGid,
                                                final String aid,
                                                final String msgType,
                                                final String content,
                                                final String timing)
            throws JSONException {
        return new MessageRequest(talkId, guestGid, aid, msgType, content, timing).toString();
    }

    public static final String buildOffer(final String talkId, final String sdp)
            throws JSONException {
        return new OfferRequest(talkId, sdp).toString();
    }

    public static final String buildCandidate(final String talkId, final String candidate,
                                        final String id, final String label)
            throws JSONException {
        // The constructor takes label before id, the reverse of this method's parameter order.
        return new CandidateRequest(talkId, candidate, label, id).toString();
    }

    private String orEmpty(final String str) {
        return str != null ? str : "";
    }

    public JSONObject getJson() {
        return json;
    }

    protected void parseHeader(final JSONObject json) {
        try {
            // Each header field is read in its own try, so one missing key leaves only that field
            // at UNSET_VALUE.
            msgId = json.getInt("_id");
        } catch(final JSONException e) {}
        try {
            channel = json.getInt("_c");
        } catch(final JSONException e) {}
        try {
            versionA = json.getInt("a");
        } catch(final JSONException e) {}
        try {
            versionX = json.getInt("x");
        } catch(final JSONException e) {}

        // A message counts as old protocol only when both a and x are present: {"a":1,"x":2} gives
        // VER_OLD, while {"_id":257} gives VER_NEW.
        if ((versionA == UNSET_VALUE) || (versionX == UNSET_VALUE)) {
            protocolVersion = ProtocolVersion.VER_NEW;
        } else {
            protocolVersion = ProtocolVersion.VER_OLD;
        }
    }

    public String getRawString(String key) {
        return getString(key, null);
    }

    public boolean hasChannel() {
        return channel != UNSET_VALUE;
    }

    /**
     * Returns UNSET_VALUE when the key is missing or not an integer.
     */
    public int getInt2(String key) {
        int ret = UNSET_VALUE;
        try {
            ret = json.getInt(key);
        } catch(Exception e) { }
        return ret;
    }

    public String getString(String key, String defaultValue) {
        String ret = defaultValue;
        try {
            ret = json.getString(key);
        } catch(Exception e) { }
        return ret;
    }

    public String getPayloadString(String key) {
        return getPayloadStringOrDefault(key, null);
    }


    /**
     * Any failure, including a missing _payload object or key, yields defaultValue.
     */
    public String getPayloadStringOrDefault(String key, String defaultValue) {
        String ret = defaultValue;
        try {
            ret = json.getJSONObject("_payload").getString(key);
        } catch(Exception e) { }
        return ret;
    }

    public int getPayloadInt(String key) {
        int ret = UNSET_VALUE;
        try {
            ret = json.getJSONObject("_payload").getInt(key);
        } catch(Exception e) { }
        return ret;
    }

    /**
     * Reads from _payload.oWebRTCInfo, the same nesting that the outgoing offer and candidate
     * payloads use.
     */
    public String getWebRtcString(String key, String defaultValue) {
        String ret = defaultValue;
        try {
            ret = json.getJSONObject("_payload").getJSONObject("oWebRTCInfo").getString(key);
        } catch(Exception e) { }
        return ret;
    }


}
