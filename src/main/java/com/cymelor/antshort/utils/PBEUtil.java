/*
 * Encrypts and decrypts text with AES in CBC mode, using a key that PBKDF2 derives from a
 * password. encrypt draws a fresh random salt and IV, puts both in front of the ciphertext and
 * Base64-encodes the result. decrypt reads those same fixed-length fields back out and derives the
 * same key again. Both methods must keep identical constants, or output made earlier stops
 * decrypting.
 */
package com.cymelor.antshort.utils;

import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class PBEUtil {

    private static final String ALGORITHM = "PBKDF2WithHmacSHA256";
    /**
     * Every call to encrypt or decrypt reruns the derivation with this count. Changing it makes
     * all earlier output undecryptable.
     */
    private static final int ITERATION_COUNT = 65536;
    private static final int KEY_LENGTH = 256;
    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 16;

    /**
     * For the text "abc" the output holds 16 IV bytes, 16 salt bytes and one padded 16-byte block.
     * That is 48 bytes, which Base64 turns into 64 characters.
     */
    public static String encrypt(String plainText, String password) throws Exception {
        byte[] salt = new byte[SALT_LENGTH];
        SecureRandom random = new SecureRandom();
        random.nextBytes(salt);

        PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        SecretKey secretKey = keyFactory.generateSecret(keySpec);
        SecretKeySpec secret = new SecretKeySpec(secretKey.getEncoded(), "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV comes from the same SecureRandom right after the salt. Two calls with the same
        // text and password therefore give different output.
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, secret, ivSpec);

        byte[] cipherText = cipher.doFinal(plainText.getBytes("UTF-8"));
        // The byte layout is IV, then salt, then ciphertext, and decrypt slices the input at
        // exactly these offsets.
        byte[] output = new byte[iv.length + salt.length + cipherText.length];
        System.arraycopy(iv, 0, output, 0, iv.length);
        System.arraycopy(salt, 0, output, iv.length, salt.length);
        System.arraycopy(cipherText, 0, output, iv.length + salt.length, cipherText.length);

        return Base64.getEncoder().encodeToString(output);
    }

    public static String decrypt(String encryptedText, String password) throws Exception {
        byte[] input = Base64.getDecoder().decode(encryptedText);

        byte[] iv = new byte[IV_LENGTH];
        byte[] salt = new byte[SALT_LENGTH];
        // A decoded input shorter than 32 bytes makes this length negative and throws. A wrong
        // password or altered bytes typically fail inside doFinal with a padding error instead of
        // returning wrong text.
        byte[] cipherText = new byte[input.length - IV_LENGTH - SALT_LENGTH];
        System.arraycopy(input, 0, iv, 0, iv.length);
        System.arraycopy(input, iv.length, salt, 0, salt.length);
        System.arraycopy(input, iv.length + salt.length, cipherText, 0, cipherText.length);

        PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        SecretKey secretKey = keyFactory.generateSecret(keySpec);
        SecretKeySpec secret = new SecretKeySpec(secretKey.getEncoded(), "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, secret, ivSpec);

        byte[] plainText = cipher.doFinal(cipherText);
        return new String(plainText, "UTF-8");
    }
}
