/*
 * Masks a phone number for display.
 */
package com.landavo.account.utils;

public class HideDataUtil {

    /** Masks the four digits after the first three: 13812345678 gives 138****5678. */
    public static String hidePhoneNo(String phone) {
        // Null and texts under seven characters come back unchanged; exactly seven characters, as
        // in 1234567, give 123****.
        if (phone == null || phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
