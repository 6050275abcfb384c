// Stand-in for the obfuscated websocket client's factory (com.a.a.a.av) that the chat SDK's
// ConnectionManager builds its connection with; it hands on to nv-websocket-client.
package com.a.a.a;

import com.neovisionaries.ws.client.WebSocketFactory;

import java.io.IOException;
import java.net.URI;

import javax.net.ssl.SSLContext;

public class av {

    private final WebSocketFactory factory = new WebSocketFactory();

    /** The SSL context for wss:// addresses. */
    public av a(SSLContext sslContext) {
        factory.setSSLContext(sslContext);
        return this;
    }

    /** A websocket to the given address, not yet connected. */
    public an a(URI uri) throws IOException {
        return new an(factory.createSocket(uri));
    }
}
