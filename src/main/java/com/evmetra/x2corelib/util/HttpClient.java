/*
 * Wraps one AsyncHttpClient per instance. The constructor sets it up with an SSL socket factory
 * built from SslContextFactory's TLS context, and post sends form parameters to a URL with a JSON
 * reply handler, tying the request to the stored Context. A static helper also looks up the
 * device's IPv4 address.
 */
package com.evmetra.x2corelib.util;

import android.content.Context;

import com.juns.health.net.loopj.android.http.JsonHttpResponseHandler;
import com.juns.health.net.loopj.android.http.RequestParams;
import com.loopj.android.http.AsyncHttpClient;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;

import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;

/**
 * Form posts to the chat server, with the TLS of {@link SslContextFactory}.
 */
public class HttpClient {

    private final Context context;
    private final AsyncHttpClient client = new AsyncHttpClient();

    public HttpClient(Context context) {
        this.context = context;
        try {
            client.setSSLSocketFactory(new SSLSocketFactory(SslContextFactory.create("TLS")));
        } catch (NoSuchAlgorithmException e) {
            // If no TLS context can be made, the error is only printed and the client keeps the
            // socket factory it had.
            e.printStackTrace();
        }
    }

    public void post(String url, RequestParams params, JsonHttpResponseHandler handler) {
        client.post(context, url, params, handler);
    }

    /** The device's first IPv4 address that is not a loopback one, or "" without one. */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // A four-byte address is IPv4; sixteen-byte IPv6 addresses are skipped.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
