/*
 * Builds the request parameters for a checkKey call: the current Unix time in seconds, the product
 * id, and a key hashed from the time, the secret key and the time again.
 */
package com.evmetra.x2corelib;

import com.evmetra.x2corelib.common.SdkUtils;

import java.util.HashMap;

class CheckKeyParams extends HashMap<String, String> {
	
	final X2SDKManager manager;
	
	 CheckKeyParams(X2SDKManager manager) {
        super();
        this.manager = manager;
        put("f",         "checkKey");   
        String time = ""+ System.currentTimeMillis()/1000L;
        put("key",             SdkUtils.hash(time + manager.mSecretKey+ time));   
        put("time",         time );
        put("pid",             manager.getPid());
        
        X2SDKManager.log(time);
    }
}
