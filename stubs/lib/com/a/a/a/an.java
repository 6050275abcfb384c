// Stand-in for the obfuscated websocket client's socket (com.a.a.a.an) that the chat SDK's
// ConnectionManager sends on; it hands on to nv-websocket-client.
package com.a.a.a;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketListener;

public class an {

    private final WebSocket socket;

    an(WebSocket socket) {
        this.socket = socket;
    }

    /** Adds a listener for the socket's events. */
    public an a(WebSocketListener listener) {
        socket.addListener(listener);
        return this;
    }

    /** Connects (blocking). */
    public an u() throws at {
        try {
            socket.connect();
        } catch (WebSocketException e) {
            throw new at(e);
        }
        return this;
    }

    /** Sends a text frame. */
    public an i(String text) {
        socket.sendText(text);
        return this;
    }

    /** Closes the connection. */
    public an x() {
        socket.disconnect();
        return this;
    }
}
