/*
 * Re-sends a migrate request with the stored talk, guest and admin ids and the product id. It does
 * nothing when the manager has no ConnectionManager, and a JSONException is only printed.
 */
package com.evmetra.x2corelib;

import com.evmetra.x2corelib.conversion.ConversionMessage;

import org.json.JSONException;

class ReconnectTask implements Runnable {
	
	final SdkConnectionListener listener;
	ReconnectTask(SdkConnectionListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		if(listener.manager.mConnectionManager==null)
			return;
		SessionStore session = SessionStore.getInstance(listener.manager.mContext);
		try {
			listener.manager.mConnectionManager.send(ConversionMessage.buildMigrateAid(session.getAgentInfo().talkId,
																						session.getGuestId(), 
																						session.getAdminId(), 
																						listener.manager.mPid));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
