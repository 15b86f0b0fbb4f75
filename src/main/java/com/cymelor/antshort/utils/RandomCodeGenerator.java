/*
 * Produces a 16-character string of decimal digits from one shared SecureRandom, with a main
 * method that prints a sample.
 */
package com.cymelor.antshort.utils;

import java.security.SecureRandom;

public class RandomCodeGenerator {
    private static final int CODE_LENGTH = 16;
    private static final String CHARACTERS = "0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateRandomCode() {
        StringBuilder codeBuilder = new StringBuilder(CODE_LENGTH);
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Each digit is drawn on its own, so leading zeros can occur and the code must stay a
            // string. There are 10^16 possible codes.
            int randomIndex = RANDOM.nextInt(CHARACTERS.length());
            char randomCharacter = CHARACTERS.charAt(randomIndex);
            codeBuilder.append(randomCharacter);
        }
        return codeBuilder.toString();
    }

    public static void main(String[] args) {
        String randomCode = generateRandomCode();
        System.out.println("随机生成的16位码: " + randomCode);
    }
}
