package com.evmetra.x2corelib;

import android.os.Handler;
import android.os.Looper;

import com.evmetra.x2corelib.conversion.ConversionMessage;
import com.evmetra.x2corelib.conversion.ProtocolVersion;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;

import org.json.JSONException;

import java.util.List;
import java.util.Map;

/**
 * Hands the websocket's events to its ConnectionManager on the main thread, where the connection
 * is made: the socket is only stored after it has connected, and the SDK's callbacks reach the UI.
 * Frames with "x" and "a" are system events, the others conversation messages.
 */
class SocketEventListener extends WebSocketAdapter {

    final ConnectionManager manager;
    final Handler handler = new Handler(Looper.getMainLooper());

    SocketEventListener(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (manager.listener != null) {
                    manager.listener.onReconnect();
                }
            }
        });
    }

    @Override
    public void onTextMessage(WebSocket websocket, final String text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ConversionMessage msg = new ConversionMessage(text);
                    if (msg.protocolVersion == ProtocolVersion.VER_OLD) {
                        manager.dispatchSystemEvent(msg);
                    } else {
                        manager.dispatch(msg);
                    }
                } catch (JSONException e) {
                    X2SDKManager.log("Websocket message error " + e.getMessage());
                }
            }
        });
    }
}
