/*
 * Bridges ConnectionManager events to the app's X2CoreSDKListener held by X2SDKManager, checking
 * that listener for null on each call. A lost connection schedules a ReconnectTask on the
 * manager's Handler after two seconds, and most later events cancel it through removeCallbacks.
 * Login success reads the agent name from SessionStore, which dispatchSystemEvent fills before
 * raising the event.
 */
package com.evmetra.x2corelib;

import com.evmetra.x2corelib.conversion.ConversionMessage;
import com.evmetra.x2corelib.conversion.X2Message;

class SdkConnectionListener implements ConnectionEventListener {
	
	/**
	 * One shared instance, so removeCallbacks finds and cancels the exact runnable that
	 * onLostConnection posted.
	 */
	Runnable reconnectTask;
	final X2SDKManager manager;
	
	SdkConnectionListener(X2SDKManager manager) {
		this.manager = manager;
		this.reconnectTask = new ReconnectTask(this);
	}
	
	@Override
	public void onWaitingIndex(Integer index) {
		if(manager.mListener!=null)
			manager.mListener.onNeedWaitingWithIndex(index);
	}
	
	@Override
	public void onReceivedMessage(X2Message msg) {
		X2SDKManager.log("Received Message");
		if(manager.mListener!=null)
			manager.mListener.onReceivedMessage(msg);
	}
	
	@Override
	public void onConnectionError(String msg) {
		X2SDKManager.log("### Connection listener " + msg);
		if(manager.mListener!=null)
			manager.mListener.onLoginError(msg);
	}

	@Override
	public void onReconnect() {
		SessionStore session = SessionStore.getInstance(manager.mContext);
		// Sends a verify request built from the pid and the SessionStore ids. It calls send
		// without checking whether mConnectionManager is null.
		manager.mConnectionManager.send(ConversionMessage.buildVerifyUrl(X2SDKManager.getInstance(manager.mContext).getPid(),
																session.getGuestId(), 
																session.getAgentInfo().talkId, 
																session.getAdminId(), 
																session.getTalkId() ));
	}

	@Override
	public void onMessageSent(String sn) {
		X2SDKManager.log("Message Sended");
	}

	@Override
	public void onStatusChanged(ConversationStatus status_) {
		
		if(status_ == ConversationStatus.CLOSE )
		{
			if(manager.mListener!=null)
				manager.mListener.onCSCloseConversation();
		}
	}
	@Override
	public void onWaitingNum(Integer num_) {
		// A fresh waiting count cancels any pending rejoin before the count is forwarded.
		manager.mHandlerTime.removeCallbacks(reconnectTask);
		if(manager.mListener!=null)
			manager.mListener.onNeedWaitingWithIndex(num_);
	}
	@Override
	public void onLostConnection() {
		// Try to rejoin after 2 seconds unless another event cancels it
		manager.mHandlerTime.postDelayed(reconnectTask, 2000L);
		if(manager.mListener!=null)
			manager.mListener.onLostConnection();
		
	}
	@Override
	public void onInviteComment() {
		manager.mHandlerTime.removeCallbacks(reconnectTask);
		if(manager.mListener!=null)
			manager.mListener.onInviteCustomerToComment();
	}
	@Override
	public void onPing() {
		
		
	}
	@Override
	public void onLoginSuccess() {
		if(manager.mListener!=null)
			manager.mListener.onLoginSuccess(SessionStore.getInstance(manager.mContext).getAgentInfo().agentName);
	}
	@Override
	public void onBackToConversation() {
		manager.mHandlerTime.removeCallbacks(reconnectTask);
		if(manager.mListener!=null)
			manager.mListener.onCSBackToConveresation();
	}
	
	@Override
	public void onTransfer(boolean isSuccess, String name) {
		if(manager.mListener!=null)
			manager.mListener.onTransferToOtherCS(isSuccess, name);
	}
	@Override
	public void onForbiddenSend() {
		manager.mHandlerTime.removeCallbacks(reconnectTask);
		if(manager.mListener!=null)
			manager.mListener.onForbiddenSendMessage();
	}
	@Override
	public void onRecoverSend() {
		manager.mHandlerTime.removeCallbacks(reconnectTask);
		if(manager.mListener!=null)
			manager.mListener.onRecoverSendMessage();
	}
	@Override
	public void onForceOffline() {
		manager.mHandlerTime.removeCallbacks(reconnectTask);
		if(manager.mListener!=null)
			manager.mListener.onForceOffline();
	}
	@Override
	public void onCsClosed() {
		if(manager.mListener!=null)
			manager.mListener.onCSCloseConversation();
	}
	@Override
	public void onNoCustomerService() {
		manager.mHandlerTime.removeCallbacks(reconnectTask);
		if(manager.mListener!=null)
			manager.mListener.onNoCustomerServiceAvailable();
	}
}
