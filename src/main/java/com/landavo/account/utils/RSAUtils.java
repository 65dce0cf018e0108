/*
 * RSA helpers that encrypt, decrypt, sign and verify using keys passed as Base64 text.
 * loadPublicKey parses X.509 keys and loadPrivateKey parses PKCS#8 keys. The four encrypt/decrypt
 * wrappers only choose which key type rsaEncrypt or rsaDecrypt loads. Both of those work block by
 * block with PKCS#1 padding; encryption emits URL-safe Base64, which rsaDecrypt decodes back.
 * getEntryData encrypts a string with the configured public key, and failures in encrypt, decrypt
 * and sign are printed and turn into a null return.
 */
package com.landavo.account.utils;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.apache.commons.lang3.ArrayUtils;
import org.apaches.commons.codec.binary.Base64;

public class RSAUtils {
    /*
     * 加密算法RSA
     */
    private static final String ALGORITHM_RSA = "RSA";


    /*
     * RSA加密填充方式
     */
    private static final String CLIPER_RSA = "RSA/ECB/PKCS1Padding";

    /*
     * RSA最大加密明文大小
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /*
     * RSA最大解密密文大小
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    private static final String publicKeyStr = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDB5JEywnVPwg06wNHMC/HhZAvHLxikdVyzGBzg0LoEC33rWZ2Mjbb+oW6tlCLyphxXJJ40ackNJKj+91aUJjPXFi9fJv7Fac6HP9W2cxboIMq/cu323LeuFHgVoiNElKrbkKzds41CiUQenrpj8gjjXEvaqsLctZwK0dcIUihEAQIDAQAB";


    /**
     * 公钥加密
     */
    public static String publicEncrypt(String content, String publicKeyStr) {
        return rsaEncrypt(content, publicKeyStr, false);
    }

    /**
     * The usePrivateKey flag picks which parser reads the key string. A key string of the other
     * kind makes loading throw, so the call returns null.
     */
    public static String privateEncrypt(String content, String privateKeyStr) {
        return rsaEncrypt(content, privateKeyStr, true);
    }

    /**
     * 公钥解密
     */
    public static String publicDecrypt(String content, String publicKeyStr) {
        return rsaDecrypt(content, publicKeyStr, false);
    }

    public static String privateDecrypt(String content, String privateKeyStr) {
        return rsaDecrypt(content, privateKeyStr, true);
    }

    /**
     * 加密
     *
     * @param content                 加密内容
     * @param privateKeyOrPublicKeyStr
     * @param usePrivateKey           是否使用私钥加密，不使用则是公钥
     * @return
     */
    protected static String rsaEncrypt(String content, String privateKeyOrPublicKeyStr, boolean usePrivateKey) {
        try {
            PrivateKey privateKey = null;
            PublicKey publicKey = null;
            if (usePrivateKey) {
                privateKey = loadPrivateKey(privateKeyOrPublicKeyStr);
            } else {
                publicKey = loadPublicKey(privateKeyOrPublicKeyStr);
            }
            Key key = usePrivateKey ? privateKey : publicKey;
            // getBytes uses the platform default charset, and rsaDecrypt rebuilds text with the
            // same default, so both ends must agree on it.
            byte[] data = content.getBytes();
            int inputLen = data.length;
            Cipher cipher = Cipher.getInstance(CLIPER_RSA);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            int offset = 0;
            byte[] cache;
            int i = 0;
            byte[] bytes = new byte[0];
            StringBuilder stringBuilder = new StringBuilder();
            // 对数据分段加密
            while (inputLen - offset > 0) {
                // Plaintext is cut into pieces of at most 117 bytes, which fits a 1024-bit key,
                // where PKCS#1 v1.5 padding takes 11 of the 128 bytes. For 250 bytes the pieces
                // are 117, 117 and 16; each is encrypted with its own doFinal and the ciphertexts
                // are joined in order.
                if (inputLen - offset > MAX_ENCRYPT_BLOCK) {
                    cache = cipher.doFinal(ArrayUtils.subarray(data, offset, offset + MAX_ENCRYPT_BLOCK));
                } else {
                    cache = cipher.doFinal(ArrayUtils.subarray(data, offset, inputLen));
                }
                String s = new String(cache);
                stringBuilder.append(s);
                bytes = ArrayUtils.addAll(bytes, cache);
                i++;
                // Offset is recomputed from the block count rather than added to, giving 0, 117
                // and 234 for the 250-byte example.
                offset = i * MAX_ENCRYPT_BLOCK;
            }
            // URL-safe encoding uses - and _ in place of + and / and drops = padding, so the text
            // can go into a URL unchanged.
            String urlsafe_encode = Base64.encodeBase64URLSafeString(bytes);
            return urlsafe_encode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so callers get null rather than an error.
        return null;
    }

    /**
     * 解密
     */
    protected static String rsaDecrypt(String content, String privateKeyOrPublicKeyStr, boolean usePrivateKey) {
        try {
            PrivateKey privateKey = null;
            PublicKey publicKey = null;
            if (usePrivateKey) {
                privateKey = loadPrivateKey(privateKeyOrPublicKeyStr);
            } else {
                publicKey = loadPublicKey(privateKeyOrPublicKeyStr);
            }
            Key key = usePrivateKey ? privateKey : publicKey;
            byte[] encryptedData = Base64.decodeBase64(content);
            int inputLen = encryptedData.length;
            Cipher cipher = Cipher.getInstance(CLIPER_RSA);
            cipher.init(Cipher.DECRYPT_MODE, key);
            int offSet = 0;
            byte[] cache;
            int i = 0;
            // 对数据分段解密
            byte[] decryptBytes = new byte[0];
            // If the decoded data is empty, the loop does not run and an empty string is returned.
            while (inputLen - offSet > 0) {
                // Ciphertext is read in 128-byte blocks, matching what rsaEncrypt produces with a
                // 1024-bit key. A trailing piece of another length makes doFinal throw, so the
                // method returns null.
                if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                    cache = cipher.doFinal(ArrayUtils.subarray(encryptedData, offSet, offSet + MAX_DECRYPT_BLOCK));
                } else {
                    cache = cipher.doFinal(ArrayUtils.subarray(encryptedData, offSet, inputLen));
                }
                decryptBytes = ArrayUtils.addAll(decryptBytes, cache);
                i++;
                offSet = i * MAX_DECRYPT_BLOCK;
            }
            String json = new String(decryptBytes);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * <p>
     * 用私钥对信息生成数字签名
     * </p>
     *
     * @param data       待签名数据
     * @param privateKey 私钥(BASE64编码)
     */
    public static String rsaSign(String data, String privateKey) {

        try {
            // The signature covers the default-charset bytes of data and is returned as URL-safe
            // Base64, the form verifySign decodes.
            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(loadPrivateKey(privateKey));
            signature.update(data.getBytes());
            String urlsafe_encode = Base64.encodeBase64URLSafeString(signature.sign());
            return urlsafe_encode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
    /**
     * <p>
     * 校验数字签名
     * </p>
     *
     * @param data      原始数据
     * @param sign      数字签名
     * @param publicKey 公钥(BASE64编码)
     * @return
     */
    public static boolean verifySign(String data, String sign, String publicKey) throws Exception {
        try {
            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            PublicKey publicKeyObj = loadPublicKey(publicKey);
            signature.initVerify(publicKeyObj);
            signature.update(data.getBytes());
            return signature.verify(Base64.decodeBase64(sign));
        } catch (NoSuchAlgorithmException e) {
            // Only these three exceptions are rewrapped with messages; key-parsing errors from
            // loadPublicKey propagate unchanged.
            throw new Exception("验证数字签名时没有[" + SIGN_ALGORITHMS + "]此类算法");
        } catch (InvalidKeyException e) {
            throw new Exception("验证数字签名时公钥无效");
        } catch (SignatureException e) {
            throw new Exception("验证数字签名时出现异常");
        }
    }

    /**
     * 加载公钥
     *
     * @param publicKeyStr 公钥(BASE64编码)
     * @throws Exception
     */

    public static PublicKey loadPublicKey(String publicKeyStr) throws Exception {
        // The string must be Base64 of an X.509 SubjectPublicKeyInfo structure; other input makes
        // generatePublic throw.
        byte[] buffer = Base64.decodeBase64(publicKeyStr);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM_RSA);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * 加载私钥
     *
     * @param privateKeyStr 私钥(BASE64编码)
     * @throws Exception
     */
    public static PrivateKey loadPrivateKey(String privateKeyStr) throws Exception {
        // Expects Base64 of a PKCS#8 private key; the spec will not read a bare PKCS#1 RSA key.
        byte[] buffer = Base64.decodeBase64(privateKeyStr);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM_RSA);
        return (PrivateKey) keyFactory.generatePrivate(keySpec);
    }

    /**
     * 转换为URL安全的Base64字符串：替换+和/，去掉=和换行
     */
    public static String urlsafe_encode(String str) {
        // For example, ab+/cd== becomes ab-_cd, which urlsafe_decode turns back into ab+/cd==.
        String result = str.replaceAll("\\+", "-")
                .replaceAll("/", "_")
                .replaceAll("=", "")
                .replaceAll("(\r\n|\r|\n|\n\r)", "");
        return result;
    }

    public static String urlsafe_decode(String str) {
        String result = str.replaceAll("-", "+")
                .replaceAll("_", "/");
        // Padding is derived from the input length. A 10-character string has MOD_4 of 2 and gets
        // ==, while an 11-character one has 3 and gets a single =.
        int MOD_4 = str.length() % 4;
        if (MOD_4 > 0) {
            result += "====".substring(MOD_4);
        }
        return result;
    }




    //公钥加密
    public static String getEntryData(String enter_data) {
        // Null or empty input is returned as it is, without encryption.
        if (TextUtils.isEmpty(enter_data)) {
            return enter_data;
        }
         // The backend replacement holds its own key pair: a test or start run names its public key here.
         String publickey = System.getProperty("landavo.rsaPublicKey", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDB5JEywnVPwg06wNHMC/HhZAvHLxikdVyzGBzg0LoEC33rWZ2Mjbb+oW6tlCLyphxXJJ40ackNJKj+91aUJjPXFi9fJv7Fac6HP9W2cxboIMq/cu323LeuFHgVoiNElKrbkKzds41CiUQenrpj8gjjXEvaqsLctZwK0dcIUihEAQIDAQAB");
        // Returns null if the key fails to load or encryption throws.
        String encrypt = publicEncrypt(enter_data,publickey);
        return encrypt;
    }

    /**
     * Used by both rsaSign and verifySign, so signatures are SHA-256 digests signed with RSA.
     */
    public static final String SIGN_ALGORITHMS = "SHA256withRSA";
}
