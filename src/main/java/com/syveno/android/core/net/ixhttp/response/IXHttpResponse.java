/*
 * Generic envelope whose single data field holds the parsed payload of type T, and null when the
 * reply has no data.
 */
package com.syveno.android.core.net.ixhttp.response;

/**
 * 以data包装业务数据的HTTP返回，如 {"data": {...}}
 */
public class IXHttpResponse<T> {
    private T data;

    public T getData() {
        return data;
    }
}
