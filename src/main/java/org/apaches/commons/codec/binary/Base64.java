/*
 * Static forwarders to Apache commons-codec's Base64, giving URL-safe unpadded encoding and
 * decoding under another package name.
 */
package org.apaches.commons.codec.binary;

/**
 * commons-codec's Base64 under the package RSAUtils imports: the methods it calls, delegated.
 */
public class Base64 {

    public static String encodeBase64URLSafeString(byte[] binaryData) {
        return org.apache.commons.codec.binary.Base64.encodeBase64URLSafeString(binaryData);
    }

    public static byte[] decodeBase64(String base64String) {
        return org.apache.commons.codec.binary.Base64.decodeBase64(base64String);
    }
}
