package com.evmetra.x2corelib;

import com.evmetra.x2corelib.conversion.X2Message;

/**
 * Conversation callbacks of the SDK, given to {@link X2SDKManager#startConversion(X2CoreSDKListener)}.
 */
public interface X2CoreSDKListener {

    void onLoginSuccess(String agentName);

    void onLoginError(String msg);

    void onNeedWaitingWithIndex(Integer index);

    void onReceivedMessage(X2Message msg);

    /** result 1: handed to the connection, -1: no conversation to send it on. */
    void onSentMessage(String messageSN, int result);

    void onCSCloseConversation();

    void onLostConnection();

    void onInviteCustomerToComment();

    void onCSBackToConveresation();

    void onTransferToOtherCS(boolean isSuccess, String agentName);

    void onForbiddenSendMessage();

    void onRecoverSendMessage();

    void onForceOffline();

    void onNoCustomerServiceAvailable();
}
