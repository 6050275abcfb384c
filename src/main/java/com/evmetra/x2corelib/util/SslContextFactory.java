package com.evmetra.x2corelib.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS for the chat server's HTTPS and wss:// connections.
 */
public class SslContextFactory {

    /**
     * Setting: the certificates to trust instead of the system's, for a chat server with a
     * certificate of its own (a test server, say); null trusts the system's.
     */
    public static KeyStore trustStore;

    public static SSLContext create(String protocol) throws NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance(protocol);
        try {
            TrustManager[] trustManagers = null;
            if (trustStore != null) {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init(trustStore);
                trustManagers = factory.getTrustManagers();
            }
            context.init(null, trustManagers, null);
        } catch (GeneralSecurityException e) {
            throw new NoSuchAlgorithmException(e);
        }
        return context;
    }
}
