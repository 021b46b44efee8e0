/*
 * Returns the MD5 digest of the text's bytes, encoded with the platform default charset, as 32
 * lowercase hex digits padded with zeros on the left.
 */
package com.fenrevio.basementortools.tools.md5;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ToolMD5 {

    public static String md5(String text) throws NoSuchAlgorithmException {
        MessageDigest crypt = MessageDigest.getInstance("MD5");
        return String.format("%032x", new BigInteger(1, crypt.digest(text.getBytes())));
    }

}
