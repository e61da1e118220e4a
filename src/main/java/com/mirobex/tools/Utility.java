/*
 * Small string helpers: an empty check that treats null as empty, and an MD5 hash.
 */
package com.mirobex.tools;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utility {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** The lowercase hex MD5 of the string's UTF-8 bytes. */
    public static String encodeMD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as positive, and %032x pads with zeros so a digest
            // starting with byte 0x0a still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
