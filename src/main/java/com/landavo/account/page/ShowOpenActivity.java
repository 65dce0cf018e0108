/*
 * Personalisation settings screen with three toggle rows, two of which keep their state in local
 * storage under fixed keys. init wires the row clicks, then refreshUI reads the stored values so
 * the checkboxes open showing the saved choices. A checked box is stored as "0" and an unchecked
 * one as "1".
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActivityShowOpenBinding;
import com.landavo.account.utils.AppUtils;

public class ShowOpenActivity extends BaseActivity<ActivityShowOpenBinding> {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();

        init();

        refreshUI();
    }

    @Override
    protected ActivityShowOpenBinding getViewBinding() {
        return ActivityShowOpenBinding.inflate(getLayoutInflater());
    }

    void init(){
        binding.pageTopview.pageTitle.setText("个性化设置");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking anywhere on the row toggles the box, then the new state is saved right
                // away.
                binding.cb1.setChecked(!binding.cb1.isChecked());
                AppUtils.setLocalStorage("open_ys_key", binding.cb1.isChecked() ? "0" : "1");
            }
        });

        binding.ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cb2.setChecked(!binding.cb2.isChecked());
                AppUtils.setLocalStorage("open_ts_key", binding.cb2.isChecked() ? "0" : "1");
            }
        });

        binding.ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third box changes only on screen; nothing here stores it, and refreshUI does
                // not set it.
                binding.cb3.setChecked(!binding.cb3.isChecked());

            }
        });
    }

    void refreshUI(){
        String ys = AppUtils.getLocalStorage("open_ys_key");
        // Only the exact stored value "1" shows the box unchecked; any other stored value shows it
        // checked.
        binding.cb1.setChecked(!ys.equals("1"));

        String ts = AppUtils.getLocalStorage("open_ts_key");
        binding.cb2.setChecked(!ts.equals("1"));
    }
}
