package com.evmetra.x2corelib;

import com.evmetra.x2corelib.conversion.X2Message;

/**
 * Events of the websocket connection, told by {@link ConnectionManager}.
 */
interface ConnectionEventListener {

    /** The socket is open: the guest (re)joins its conversation. */
    void onReconnect();

    void onConnectionError(String msg);

    void onLoginSuccess();

    void onWaitingIndex(Integer index);

    void onWaitingNum(Integer num);

    void onReceivedMessage(X2Message msg);

    /** The server got a sent message; timing is the one it was sent with. */
    void onMessageSent(String timing);

    void onStatusChanged(ConversationStatus status);

    void onLostConnection();

    void onInviteComment();

    void onPing();

    void onBackToConversation();

    void onTransfer(boolean isSuccess, String name);

    void onForbiddenSend();

    void onRecoverSend();

    void onForceOffline();

    void onCsClosed();

    void onNoCustomerService();
}
