/*
 * Transfers out part of the user's stone balance. On creation it fetches the personal info to
 * learn and show the balance. doExchange checks that the entered amount parses and does not exceed
 * that balance, then sends an exchange request of type 2 with the amount as stones and zero
 * species. A successful request posts an event and fetches the balance again.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.TextUtils;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.data.RequestParams_bonusex;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.ActivityExchangeStoneBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ExchangeStoneActivity extends BaseActivity<ActivityExchangeStoneBinding > {
    private int number;
    /**
     * Stone balance from the last successful fetch; it stays 0 until then, so any positive amount
     * is refused before the first fetch returns.
     */
    private int nStone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        getData();
    }


    @Override
    protected ActivityExchangeStoneBinding getViewBinding() {
        return ActivityExchangeStoneBinding.inflate(getLayoutInflater());
    }


    void init() {
        binding.pageTopview.pageTitle.setText("狗粮转出");
        binding.pageTopview.btnBack.setOnClickListener(view -> {
            finish();
        });
        binding.btnbot.setOnClickListener(view -> {
            delayViewClick(binding.btnbot,3000);
            doExchange();
        });
    }



    void doExchange(){
        if (TextUtils.isEmpty(binding.etnum.getText().toString().trim())){
            ToastUtil.s("请输入转换数额");
            return;
        }
        try {
            number=Integer.parseInt(binding.etnum.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.s("请输入正确的数额");
            return;
        }
        // Amounts above the fetched balance are refused with the same toast as unparseable input.
        if (number>nStone){
            ToastUtil.s("请输入正确的数额");
            return;
        }

        RequestParams_bonusex paramBox=new RequestParams_bonusex();
        // Only stones move here: species is 0, and exchangeType 2 separates this request from the
        // gold conversion, which sends 0.
        paramBox.body.nleeBonus.exchangeType=2;
        paramBox.body.nleeBonus.nStone=number;
        paramBox.body.nleeBonus.species=0;
        HttpUtils.ins().getBonusexchange(paramBox, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult bean = GsonUtil.toObject(response, ResponseResult.class);
                if (bean == null) {
                    return;
                }
                // On code 200, an event is posted and the balance is fetched again, which also
                // updates nStone for the next check.
                if (bean.code==200){
                    EventBus.getDefault().post(new EventUtil("action_exchange_stone"));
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
                return  true;
            }


        });

    }
    void refreshUI(){

    }

    /**
     * 获取个人信息
     */
    private  void getData(){
        HttpUtils.ins().getMyPersonal(new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                PersonInfoBean bean = GsonUtil.toObject(response, PersonInfoBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    if ( bean.getNleeBonus()==null){
                        return;
                    }
                    // doExchange compares the entered amount against this value.
                    nStone=bean.getNleeBonus().getNStone();
                    binding.tvnum.setText(bean.getNleeBonus().getNStone()+"");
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
