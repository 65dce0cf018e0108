/*
 * Both public methods call encode with a different keep-set, and encode walks the string's UTF-8
 * bytes one at a time. Each kept byte is copied as a char and every other byte is written as three
 * characters, so the output is always plain ASCII.
 */
package com.landavo.account.utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * JavaScript's encodeURI and encodeURIComponent: UTF-8 bytes as %XX, except ASCII letters, digits
 * and the characters each one keeps. The counterpart of URIDecoder.
 */
public class URIEncoder {

    private static final String COMPONENT_KEEPS = "-_.!~*'()";
    private static final String URI_KEEPS = COMPONENT_KEEPS + ";,/?:@&=+$#";
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String encodeURI(String s) throws UnsupportedEncodingException {
        return encode(s, URI_KEEPS);
    }

    public static String encodeURIComponent(String s) {
        return encode(s, COMPONENT_KEEPS);
    }

    private static String encode(String s, String keeps) {
        StringBuilder o = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            // The c < 128 test comes first, so every byte of a multibyte sequence is escaped even
            // when isLetterOrDigit would accept that value. For example, é is the bytes C3 A9,
            // which become %C3%A9.
            if (c < 128 && (Character.isLetterOrDigit(c) || keeps.indexOf(c) >= 0)) {
                o.append((char) c);
            } else {
                // The high nibble is written before the low nibble: a space is byte 32, which
                // gives %20.
                o.append('%').append(HEX[c >> 4]).append(HEX[c & 0xf]);
            }
        }
        return o.toString();
    }
}
