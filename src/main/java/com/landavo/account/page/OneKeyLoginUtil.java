/*
 * Holds one process-wide instance that keeps the application context and uses it to open
 * PagePhoneLoginActivity. init must run before the first checkToLoginOrOnekeyLogin call.
 */
package com.landavo.account.page;

import android.content.Context;
import android.content.Intent;

/**
 * 登录入口. The carrier's one-key sign-in is not available here, so every call goes to the
 * phone-number login page.
 */
public class OneKeyLoginUtil {
    private static OneKeyLoginUtil _ins;
    private Context mContext;

    /**
     * Created on the first call and then reused.
     */
    public static OneKeyLoginUtil ins() {
        if (_ins == null) {
            _ins = new OneKeyLoginUtil();
        }
        return _ins;
    }

    /**
     * Keeps the application context that later starts the login page.
     */
    public void init(Context context) {
        // The application context outlives every activity, so the single instance holds no page.
        mContext = context.getApplicationContext();
    }

    /**
     * Opens PagePhoneLoginActivity in a new task, since callers have usually just finished every
     * page.
     */
    public void checkToLoginOrOnekeyLogin() {
        // mContext is null until init has run, so calling this first throws.
        Intent intent = new Intent(mContext, PagePhoneLoginActivity.class);
        // The flag is also required because the application context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
