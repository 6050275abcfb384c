/*
 * Form fields for a rating request. star and content are assigned before RateInfo is built,
 * because its constructor reads them from this object.
 */
package com.evmetra.x2corelib;

import java.util.HashMap;

class RateParams extends HashMap<String, String> {
    final X2SDKManager sdkManager;
    RateParams(final X2SDKManager sdkManager, final int star, final String content) {
        super();
        this.sdkManager = sdkManager;
        this.star = star;
        this.content = content;
        put("f","rate");
        put("pid", sdkManager.getPid());
        put("info", new RateInfo(this).toString());
    }
    final int star;
    final String content;
}
