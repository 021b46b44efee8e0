/*
 * Converts strings and byte arrays to and from lowercase hexadecimal text with Commons Codec;
 * decoding errors such as odd length or non-hex characters are rethrown as
 * ExceptionDecodeHexString64.
 */
package com.fenrevio.basementortools.tools.hexadecimal;

import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public class ToolHexString {

    public static String encodeToHex(String input) {
        return encodeToHex(input.getBytes());

    }

    public static String encodeToHex(byte[] input) {
        return String.valueOf(Hex.encodeHex(input));
    }

    public static byte[] decodeToByte(String input) throws ExceptionDecodeHexString64 {
        try {
            return Hex.decodeHex(input.toCharArray());
        } catch (DecoderException ex) {
            throw new ExceptionDecodeHexString64(ex);
        }

    }

    public static String decodeToStr(String input) throws ExceptionDecodeHexString64 {
        // Both string conversions use the platform default charset, so a round trip only matches
        // on the same charset.
        return new String(decodeToByte(input));

    }
}
