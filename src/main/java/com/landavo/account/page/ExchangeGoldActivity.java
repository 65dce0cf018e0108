/*
 * Converts the user's species balance into stones at 1000 to 1. On creation it sets the title,
 * wires the back and submit buttons and the input watcher, then fetches the personal info to show
 * the current balance. The watcher keeps exGoldStone at the entered amount divided by 1000.
 * doExchange sends that stone count together with the amount rounded down to a multiple of 1000. A
 * successful exchange posts an event for other listeners and fetches the balance again.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.data.RequestParams_bonusex;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.ActivityExchangeBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;

public class ExchangeGoldActivity extends BaseActivity<ActivityExchangeBinding> {
    /**
     * The input watcher writes exGoldStone and doExchange writes exGoldSpecies; both go into the
     * exchange request.
     */
    int exGoldSpecies, exGoldStone;
    private int number;
    /**
     * Balance from the last successful personal-info fetch.
     */
    private int species;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        getData();
    }


    @Override
    protected ActivityExchangeBinding getViewBinding() {
        return ActivityExchangeBinding.inflate(getLayoutInflater());
    }

    void init() {

        binding.pageTopview.pageTitle.setText("金币转换");
        binding.pageTopview.btnBack.setOnClickListener(view -> {
            finish();
        });

        binding.btnbot.setOnClickListener(view -> {
            delayViewClick(binding.btnbot, 3000);
            doExchange();
        });

        binding.etnum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // Only amounts of 1000 or more update the result; for example, 2500 gives
                        // 2 by integer division.
                        if (Integer.parseInt(s.toString()) >= 1000) {
                            exGoldStone = Integer.parseInt(s.toString()) / 1000;
                            binding.tvexnum.setText(exGoldStone + "");
                        }
                    } catch (NumberFormatException e) {
                        // Input that does not fit an int leaves the previous values as they are.
                    }
                }
            }
        });
    }


    void doExchange() {
        // Blank input stops here with a toast, before any parsing.
        if (TextUtils.isEmpty(binding.etnum.getText().toString().trim())) {
            ToastUtil.s("请输入转换数额");
            return;
        }

        int cout;
        try {
            cout = Integer.parseInt(binding.etnum.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.s("请输入正确的数额");
            return;
        }
        // The minimum of 1000 matches the 1000-to-1 rate, so at least one stone is requested.
        if (cout < 1000) {
            ToastUtil.s("转换数额最少1000");
            return;
        }

        // Drops the remainder below 1000; for example, 2500 becomes 2000.
        exGoldSpecies = cout - cout % 1000;

        RequestParams_bonusex paramBox = new RequestParams_bonusex();
        // exchangeType 0 marks this direction; the stone transfer screen sends 2.
        paramBox.body.nleeBonus.exchangeType = 0;
        paramBox.body.nleeBonus.nStone = exGoldStone;
        paramBox.body.nleeBonus.species = exGoldSpecies;
        HttpUtils.ins().getBonusexchange(paramBox, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult bean = GsonUtil.toObject(response, ResponseResult.class);
                if (bean == null) {
                    return;
                }
                // Only code 200 counts as success; a response that does not parse is ignored
                // without a message.
                if (bean.code == 200) {
                    EventBus.getDefault().post(new EventUtil("action_exchange_gold"));
                    getData();
                } else {
                    ToastUtil.s(bean.resMsg);
                }
            }

            @Override
            public void onFail(int httpcode, String errmsg) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

        });
    }

    void refreshUI() {

    }


    /**
     * 获取个人信息
     */
    private void getData() {
        HttpUtils.ins().getMyPersonal(new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                PersonInfoBean bean = GsonUtil.toObject(response, PersonInfoBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    if (bean.getNleeBonus() == null) {
                        return;
                    }
                    species = bean.getNleeBonus().getSpecies();
                    // At 1000 or more, the balance is shown in thousands with two decimals rounded
                    // half-up; for example, 12345 becomes 12.35K.
                    if (bean.getNleeBonus().getSpecies() >= 1000) {
                        BigDecimal big = new BigDecimal(bean.getNleeBonus().getSpecies());
                        BigDecimal big1 = new BigDecimal(1000);
                        BigDecimal gold = big.divide(big1, 2, RoundingMode.HALF_UP);
                        binding.tvnum.setText(gold + "K");
                    } else {
                        binding.tvnum.setText(bean.getNleeBonus().getSpecies() + "");
                    }
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int httpcode, String errmsg) {
            }
        });
    }

}
