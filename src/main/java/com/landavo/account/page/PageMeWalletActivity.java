/*
 * Shows the user's wallet page and keeps its species and stone balances current. onCreate wires
 * the tap handlers in init and then calls getData, which fetches the personal record and writes
 * the balances into the two text views. Several entry points repeat that fetch: returning from
 * either record screen (request code 7710, checked in onActivityResult) and the two exchange
 * events received in onEvent. The other taps only start other screens and expect no result back.
 * getData caches the last balances in nStone and species.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.databinding.ActivityMeWalletBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PageMeWalletActivity extends BaseActivity<ActivityMeWalletBinding> {

    private int nSpecies;
    private int number;
    /**
     * Overwritten with the bonus stone count on every successful fetch in getData.
     */
    private int nStone;
    /**
     * Overwritten with the bonus species count on every successful fetch; this raw integer is what
     * tvSpecies shows, possibly in thousands.
     */
    private int species;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tap handlers are wired before the first getData call, so the page is interactive
        // while the request is still pending.
        fitStatusBar();
        init();
        refreshUI();
        getData();
    }

    @Override
    protected ActivityMeWalletBinding getViewBinding() {
        return ActivityMeWalletBinding.inflate(getLayoutInflater());
    }
    void init() {
        binding.pageTopview.pageTitle.setText("我的钱包");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llGetalipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop();
            }
        });
        binding.llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PageMeAlipayActivity.class);
                startActivity(intent);
            }
        });
        binding.llRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PageTransRecordActivity.class);
                startActivity(intent);
            }
        });
        binding.goldRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//金币记录
                Intent intent = new Intent(mActivity, PagePropGoldRecordActivity.class);
                // Request code 7710 is the only one onActivityResult acts on, so coming back from
                // this screen reloads the balances; the stone record screen reuses the same code
                // for the same effect.
                startActivityForResult(intent,7710);
            }
        });
        binding.stoneRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PagePropStoneRecordActivity.class);
                startActivityForResult(intent,7710);
            }
        });
        binding.meGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // meGold and btnExbot both open the same gold exchange screen.
                showPop_gold();
            }
        });
        binding.btnExbot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop_gold();
            }
        });
    }

    private void getData() {
        HttpUtils.ins().getMyPersonal(new HttpRequestListener() {
            @Override
            public void onSucess(String ret) {
                // A response that cannot be parsed yields null, and the early return keeps
                // whatever the views already show.
                PersonInfoBean mPersonInfoBean= GsonUtil.toObject(ret, PersonInfoBean.class);
                if(mPersonInfoBean==null){
                    return;
                }
                // Both a 200 code and a non-null bonus object are required; in any other case the
                // displayed balances and cached fields stay unchanged.
                if(mPersonInfoBean.getCode() == 200&&mPersonInfoBean.getNleeBonus()!=null){
                    nStone =mPersonInfoBean.getNleeBonus().getNStone();
                    species=mPersonInfoBean.getNleeBonus().getSpecies();
                    // Values of 1000 or more are shown in thousands with two decimals, rounded
                    // half up: 12345 becomes "12.35K" and 1000 becomes "1.00K". Values below 1000
                    // appear as the plain integer, so 999 shows "999".
                    if (mPersonInfoBean.getNleeBonus().getSpecies() >=1000) {
                        BigDecimal a = new BigDecimal(mPersonInfoBean.getNleeBonus().getSpecies());
                        BigDecimal b = new BigDecimal(1000);
                        BigDecimal variability = a.divide(b, 2, RoundingMode.HALF_UP);
                        binding.tvSpecies.setText(variability+"K");
                    } else {
                        binding.tvSpecies.setText(""+mPersonInfoBean.getNleeBonus().getSpecies());
                    }
                    binding.tvStone.setText(""+mPersonInfoBean.getNleeBonus().getNStone());
                }
            }

            @Override
            public boolean isBackUIThread() {
                // Returning true asks for the callback on the UI thread, which the TextView
                // updates in onSucess need.
                return true;
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked and resultCode is ignored, so even a cancelled return
        // triggers a refetch.
        if(requestCode==7710){
            getData();
        }
    }

    void refreshUI() {

    }

    @Override
    public void onEvent(EventUtil event) {
        super.onEvent(event);
        // Both exchange actions lead to the same full refetch, and any other message is ignored.
        switch (event.getMsg()) {
            case "action_exchange_gold":
                getData();
                break;
            case "action_exchange_stone": {
                getData();
                break;
            }
        }
    }

    private void showPop(){
        // No result is requested here, so after a stone exchange the balances are refreshed only
        // through the event path in onEvent.
        Intent intent = new Intent(mActivity, ExchangeStoneActivity.class);
        startActivity(intent);
    }
    private void showPop_gold(){
        Intent intent = new Intent(mActivity, ExchangeGoldActivity.class);
        startActivity(intent);
    }
}
