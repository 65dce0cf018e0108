/*
 * Holds the reply with short-lived OSS upload credentials: the endpoint, bucket, key id, key
 * secret and security token, plus baseUrl. All fields are read-only, and a request signed with the
 * key pair needs the token as well.
 */
package com.landavo.account.data;

/**
 * Temporary OSS upload credentials and the public base URL of uploaded files.
 */
public class OssBean {

    private int code;
    private String baseUrl;
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public int getCode() {
        return code;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
