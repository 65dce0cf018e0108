/*
 * Decodes a percent-encoded string to text: each %XY becomes a byte from two hex digits, '+'
 * becomes a space, and the bytes are reassembled from UTF-8 into chars. A lead byte sets the
 * payload bits and how many continuation bytes follow; each continuation adds six bits, and the
 * char is appended when the count reaches zero.
 */
package com.landavo.account.utils;

public class URIDecoder {

    public static String decodeURIComponent(String x) {
        StringBuffer o = new StringBuffer();
        int c, d, v = 0, n = -1;
        for (int i = 0; i < x.length(); i++) {
            c = x.charAt(i);
            if (c == '%') {
                // A '%' with fewer than two following characters makes charAt throw
                // StringIndexOutOfBoundsException.
                c = x.charAt(++i);
                if (Character.isDigit((char) c)) {
                    d = c - 0x30;
                } else {
                    d = 10 + Character.toLowerCase((char) c) - 'a';
                }
                c = x.charAt(++i);
                if (Character.isDigit((char) c)) {
                    c = (d & 0xf) << 4 | (c - 0x30 & 0xf);
                } else {
                    c = (d & 0xf) << 4 | (10 + Character.toLowerCase((char) c) - 'a' & 0xf);
                }
            } else if (c == '+') {
                c = ' ';
            }
            // For example, in %C3%A9 the byte 0xC3 sets v to 3 and n to 1, then 0xA9 gives 3 << 6
            // | 0x29 = 0xE9, which is appended as é.
            if ((c & 0xc0) == 128) { // 10xxxxxx (continuation byte)
                v = (v << 6) | (c & 0x3f); // Add 6 bits to the representation
                --n; // Remove 1 from the number of bytes expected
                if (n == 0) {
                    o.append((char) v);
                }
            } else if ((c & 0x80) == 0) {
                o.append((char) c);
            } else if ((c & 0xe0) == 0xc0) { // 110xxxxx
                v = c & 0x1f;
                n = 1;
            } else if ((c & 0xf0) == 0xe0) { // 1110xxxx
                v = c & 0x0f;
                n = 2;
            } else if ((c & 0xf8) == 0xf0) { // 11110xxx
                v = c & 0x07;
                n = 3;
            } else if ((c & 0xfc) == 0xf8) { // 111110xx
                v = c & 0x03;
                n = 4;
            } else { // 1111110x
                v = c & 0x01;
                n = 5;
            }
        }
        return o.toString();
    }
}
