// Stand-in for the obfuscated websocket client's connect failure (com.a.a.a.at) that the chat
// SDK's ConnectionManager catches; it carries nv-websocket-client's exception.
package com.a.a.a;

public class at extends Exception {

    at(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
