// Stand-in for the chat SDK's repackaged copy of loopj's RequestParams: loopj 1.4.9's own class.
package com.juns.health.net.loopj.android.http;

import java.util.Map;

public class RequestParams extends com.loopj.android.http.RequestParams {

    public RequestParams() {
        super();
    }

    public RequestParams(Map<String, String> source) {
        super(source);
    }
}
