/*
 * Turns a parameter map into a query string of key=value pairs joined by '&', in the map's
 * iteration order.
 */
package com.syveno.android.core.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP参数工具
 */
public class HttpUtils {

    /**
     * 把参数拼成 key1=value1&key2=value2，值按UTF-8做URL编码（加密前的param明文）
     */
    public static String buildParam(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // An entry with a null value is dropped with no separator left behind; keys are
            // appended without encoding.
            if (entry.getValue() == null) continue;
            if (sb.length() > 0) {
                sb.append('&');
            }
            try {
                sb.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Java guarantees UTF-8 support, so this branch is not expected to run.
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }
}
