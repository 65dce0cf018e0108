/*
 * Bare activity on the phone-login view binding. onCreate fits the status bar and then calls init
 * and refreshUI. Both methods are empty, so the page shows the layout and attaches no behaviour.
 */
package com.landavo.account.page;

import android.os.Bundle;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.PagePhoneLoginBinding;

public class AASimpleActivity extends BaseActivity<PagePhoneLoginBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         fitStatusBar();
        init();
        refreshUI();
    }

    @Override
    protected PagePhoneLoginBinding getViewBinding() {
        return  PagePhoneLoginBinding.inflate(getLayoutInflater());
    }

    void init(){

    }

    void refreshUI(){

    }
}
