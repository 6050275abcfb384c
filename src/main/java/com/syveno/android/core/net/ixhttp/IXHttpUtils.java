/*
 * Sends form POSTs and GETs through one shared AsyncHttpClient and adapts its text response
 * handler to IXHttpCallBack, passing on the body on success and a message on failure. Each request
 * gets its own CallBackHandler, whose thread choice is fixed when it is built on the calling
 * thread.
 */
package com.syveno.android.core.net.ixhttp;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;

import java.util.Map;

import cz.msebera.android.httpclient.Header;

/**
 * HTTP请求：表单POST和GET，返回的字符串交给IXHttpCallBack
 */
public class IXHttpUtils {

    /**
     * Shared by all requests, so any setting made on it applies to every call.
     */
    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void post(String url, Map<String, String> params, IXHttpCallBack callBack) {
        // RequestParams turns the map into form fields for the POST body.
        client.post(url, new RequestParams(params), new CallBackHandler(callBack));
    }

    public static void get(String url, IXHttpCallBack callBack) {
        client.get(url, new CallBackHandler(callBack));
    }

    private static class CallBackHandler extends TextHttpResponseHandler {
        private final IXHttpCallBack callBack;

        /**
         * Runs on the caller's thread, so Looper.myLooper() reflects where the request was made,
         * not where the reply arrives.
         */
        CallBackHandler(IXHttpCallBack callBack) {
            this.callBack = callBack;
            // 非Looper线程（如TCP回调）发起时，回调在请求线程执行
            setUsePoolThread(Looper.myLooper() == null);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            callBack.onSuccess(responseString);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // The failure text is the throwable's toString when there is one, otherwise the status
            // code (e.g. "404"); the response body is dropped.
            callBack.onFailure(throwable != null ? throwable.toString() : String.valueOf(statusCode));
        }
    }
}
