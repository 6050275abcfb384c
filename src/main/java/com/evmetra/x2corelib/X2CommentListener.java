package com.evmetra.x2corelib;

/**
 * Result of {@link X2SDKManager#commentSubmit(int, String, X2CommentListener)}.
 */
public interface X2CommentListener {

    void onCommentSuccess();

    void onCommentFailed(String msg);
}
