/*
 * Round-trips the HTTP API's encrypted param. A fresh RSA key pair replaces the static
 * IXRsaBCUtils.publicKey, and a map goes through HttpUtils.buildParam and IXRsaBCUtils.encrypt.
 * The test then undoes both with the private key and its own query parser. The decrypt helper
 * splits the Base64 result into 128-byte RSA blocks, and the parser splits on '&' and the first
 * '=', URL-decoding each value once. The saved key is put back after each test so other tests see
 * the configured one.
 */
package com.syveno.android.core.utils;

import android.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import static org.junit.Assert.assertEquals;

/**
 * The encrypted "param" field of the HTTP API: HttpUtils.buildParam, then IXRsaBCUtils.encrypt with
 * the configured public key; whoever holds the matching private key gets the same map back.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpParamEncryptTest {

    /**
     * Read when the instance is built, before the test swaps the key.
     */
    private final String savedKey = IXRsaBCUtils.publicKey;

    @After
    public void restoreKey() {
        IXRsaBCUtils.publicKey = savedKey;
    }

    @Test
    public void paramDecryptsToTheSameMapWithTheMatchingPrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key gives 128-byte cipher blocks, which decrypt reads in steps of 128.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        // The X.509-encoded public key in Base64 without line breaks, placed where getPublicKey
        // reads it.
        IXRsaBCUtils.publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);

        Map<String, String> map = new HashMap<>();
        // Already URL-encoded; equality needs it back unchanged after parse's single decode.
        map.put("_url", "%2Faccount%2FnewCustomer");
        map.put("_timestamp", "1700000000000");
        // longer than one RSA block (117 bytes), with the separators and non-ASCII text
        map.put("customer", "{\"chineseName\":\"陈大文\",\"address\":\"a=1&b=2\",\"email\":\"someone@example.com\","
                + "\"city\":\"Hong Kong\",\"province\":\"Hong Kong Island\",\"postalCode\":\"999077\"}");
        // An empty value: parse sees "empty=" and maps it to the empty string.
        map.put("empty", "");

        String param = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));

        assertEquals(map, parse(decrypt(pair.getPrivate(), param)));
    }

    private static String decrypt(PrivateKey key, String param) throws Exception {
        byte[] data = Base64.decode(param, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each 128-byte block decrypts on its own, and the plaintext pieces join in order.
        for (int offset = 0; offset < data.length; offset += 128) {
            out.write(cipher.doFinal(data, offset, 128));
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> parse(String query) throws Exception {
        Map<String, String> map = new HashMap<>();
        // The customer value's own & and = would break this split unless buildParam encodes them.
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // Keys are taken as they are; only values are URL-decoded.
            map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }
}
