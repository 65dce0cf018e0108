/*
 * Holds the reply's code and errorContent, the text that explains one task's failure.
 */
package com.landavo.account.data;

/**
 * Why an invite task failed.
 */
public class TaskErrorBean {

    private int code;
    private String errorContent;

    public int getCode() {
        return code;
    }

    public String getErrorContent() {
        return errorContent;
    }
}
