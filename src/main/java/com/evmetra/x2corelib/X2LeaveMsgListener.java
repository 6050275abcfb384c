package com.evmetra.x2corelib;

/**
 * Result of {@link X2SDKManager#leaveMsgSubmit(String, String, String, String, X2LeaveMsgListener)}.
 */
public interface X2LeaveMsgListener {

    void onLeaveMsgSuccess();

    void onLeaveMsgFailed(String msg);
}
