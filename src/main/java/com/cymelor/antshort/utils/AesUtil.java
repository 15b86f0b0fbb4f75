package com.cymelor.antshort.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the API bodies: requests are encrypted with a key built from the session's "ram" string,
 * replies are decrypted with the built-in default key. Output is Base64 of iv(16) + ciphertext.
 */
public class AesUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    /** The key string that replies and stored values are encrypted with. */
    public static final String DEFAULT_KEY = "antshort.default.reply.key";

    /** The SHA-256 of the key string is the 256-bit AES key, so any string, "" too, gives a key. */
    public static SecretKeySpec getSecretKeySpec(String keyString) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(keyString.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(key, "AES");
    }

    /**
     * Each call draws a fresh random IV, so the same plain text encrypts to a different string
     * every time. A 5-byte text pads to 16 bytes, plus the 16-byte IV makes 32 bytes, which is 44
     * Base64 characters.
     */
    public static String encrypt(String plain, SecretKeySpec key) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] cipherText = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        // The layout is the IV first, then the ciphertext. decrypt reads the IV back from the
        // first 16 bytes, so the two methods must keep this order.
        byte[] output = new byte[IV_LENGTH + cipherText.length];
        System.arraycopy(iv, 0, output, 0, IV_LENGTH);
        System.arraycopy(cipherText, 0, output, IV_LENGTH, cipherText.length);
        return Base64.getEncoder().encodeToString(output);
    }

    public static String decrypt(String cipherText, SecretKeySpec key) throws Exception {
        // The basic Base64 decoder rejects whitespace, so a leading or trailing newline is trimmed
        // off first.
        byte[] input = Base64.getDecoder().decode(cipherText.trim());
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Input that decodes to fewer than 16 bytes has no full IV, and this line then throws.
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(input, 0, IV_LENGTH));
        return new String(cipher.doFinal(input, IV_LENGTH, input.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    /** Decrypts a reply with the default key. */
    public static String decrypt(String cipherText) throws Exception {
        return decrypt(cipherText, getSecretKeySpec(DEFAULT_KEY));
    }

    /** Decodes an install's "aid" as replies are decoded; an aid that does not decode gives null. */
    public static String clipboard(String aid) {
        // Any failure, whether bad Base64, a short input or a failed decrypt, yields null instead
        // of an exception.
        try {
            return decrypt(aid);
        } catch (Exception e) {
            return null;
        }
    }
}
