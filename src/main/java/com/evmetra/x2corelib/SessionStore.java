/*
 * Holds process-wide chat session state: guest, admin and talk ids plus the current AgentInfo. The
 * first getInstance call creates it and reads the guest id from the "GuestId" preference,
 * defaulting to "0". Later context arguments are ignored, and getInstance uses no locking.
 */
package com.evmetra.x2corelib;

import android.content.Context;

import com.evmetra.x2corelib.common.SdkUtils;
import com.evmetra.x2corelib.conversion.AgentInfo;

class SessionStore {

	private static SessionStore instance = null;
	private String guestId = "0";
	private String adminId = "0";
	private String talkId = "";
	protected String GUEST_ID_KEY = "GuestId";
	/**
	 * Returned by reference, so callers change agent fields in place.
	 */
	private AgentInfo agentInfo = new AgentInfo();
	private SessionStore(Context context) {
		guestId = SdkUtils.getPreference(context, GUEST_ID_KEY, "0");
	}
	
	public static SessionStore getInstance(Context context) {
		if(instance == null) {
			instance = new SessionStore(context);
		}
		return instance;
	}
	protected AgentInfo getAgentInfo() {
		return agentInfo;
	}
	protected void setAgentInfo(AgentInfo agentInfo) {
		this.agentInfo = agentInfo;
	}
	protected void setGuestId(String guestId) {
		this.guestId = guestId;
	}
	protected String getGuestId() {
		return guestId;
	}
	protected void setAdminId(String adminId) {
		this.adminId = adminId;
	}
	protected String getAdminId() {
		return adminId;
	}
	protected void setTalkId(String talkId) {
		this.talkId = talkId;
	}
	protected String getTalkId() {
		return talkId;
	}

}
