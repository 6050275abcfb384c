/*
 * Builds the form fields for a guest comment request: the action name "comment", the manager's
 * product id, the caller's name, email, phone and content, and the guest id that the session store
 * holds for the manager's context.
 */
package com.evmetra.x2corelib;

import java.util.HashMap;

class CommentParams extends HashMap<String, String> {
    final X2SDKManager sdkManager;
    CommentParams(final X2SDKManager sdkManager, final String name, final String email, final String phone,
                  final String content) {
        super();
        this.sdkManager = sdkManager;
        this.name = name;
        this.email  = email;
        this.phone = phone;
        this.content = content;
        put("f","comment");
        put("pid", sdkManager.getPid());
        put("info[fn]", name);
        put("info[email]", email);
        put("info[phone]", phone);
        put("info[content]", content);
        put("info[gid]", SessionStore.getInstance(sdkManager.mContext).getGuestId());
    }
    final String name;
    final String email;
    final String phone;
    final String content;
}
