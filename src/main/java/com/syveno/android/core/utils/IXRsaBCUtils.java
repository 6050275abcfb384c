/*
 * Encrypts request text with an RSA public key and holds the keys and login name used for this as
 * mutable static fields seeded from the build configuration. encrypt decodes a Base64 X.509 key
 * and splits the UTF-8 bytes into chunks that each fit one PKCS#1 v1.5 block. It encrypts every
 * chunk separately and Base64-encodes the joined ciphertext.
 */
package com.syveno.android.core.utils;

import android.util.Base64;

import com.syveno.android.BuildConfig;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA公钥加密HTTP请求的param字段
 * 公钥与注册用的公钥/登录名同IXConfig的地址一样是可改的配置，默认取BuildConfig
 */
public class IXRsaBCUtils {

    public static String publicKey = BuildConfig.PublicKey;
    public static String registPublicKey = BuildConfig.PublicKey;
    public static String registLogName = BuildConfig.ApiName;

    public static String getPublicKey() {
        return publicKey;
    }

    public static String getRegistPublicKey() {
        return registPublicKey;
    }

    public static String getRegistLogName() {
        return registLogName;
    }

    /**
     * RSA/ECB/PKCS1Padding分段加密（每段不超过 模长-11 字节），密文拼接后Base64
     *
     * @param publicKey Base64的X.509公钥
     * @param data      明文
     */
    public static String encrypt(String publicKey, String data) throws Exception {
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] plain = data.getBytes("UTF-8");
        // PKCS#1 v1.5 padding takes 11 bytes, so a 2048-bit key (256 bytes) allows 245 plaintext
        // bytes per block; 600 bytes become chunks of 245, 245 and 110.
        int block = key.getModulus().bitLength() / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < plain.length; offset += block) {
            // Each doFinal yields one full modulus-length block, so 600 bytes under a 2048-bit key
            // give 3 × 256 = 768 ciphertext bytes.
            out.write(cipher.doFinal(plain, offset, Math.min(block, plain.length - offset)));
        }
        // NO_WRAP keeps the Base64 on one line with no inserted newlines.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
