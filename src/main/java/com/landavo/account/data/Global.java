/*
 * Holds a lazily made single instance with the WeChat API handle and the account book in use.
 * getZbList asks the server for the books, parses the reply and stores the first book whose used
 * flag is 0. getUseAccount runs getZbList again and, once a book is found, posts action_zb_use on
 * the EventBus and then calls its callback.
 */
package com.landavo.account.data;

import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.FunCallBack;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;

/**
 * App-wide state: the WeChat API and the account book in use.
 */
public class Global {

    private static Global _ins;

    /**
     * Makes the instance on the first call; later calls return the same one.
     */
    public static Global ins() {
        if (_ins == null) {
            _ins = new Global();
        }
        return _ins;
    }

    public IWXAPI mApi;
    private ResponseResult_zb.AccountListBean selectZbData;

    /**
     * The account book in use, null until getZbList has found it.
     */
    public ResponseResult_zb.AccountListBean getSelectZbData() {
        return selectZbData;
    }

    /**
     * Loads the account books and keeps the one in use (used 0); the listener gets it, and is not
     * called when there is none.
     */
    public void getZbList(BackDataListener<ResponseResult_zb.AccountListBean> listener) {
        RequestParams_comm_fy params = new RequestParams_comm_fy();
        params.body.searchCriteria.pageNum = 100;
        HttpUtils.ins().showMyAccount(params, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult_zb bean = GsonUtil.toObject(response, ResponseResult_zb.class);
                // If the reply does not parse, has a code other than 200 or has no list,
                // selectZbData is left unchanged and the listener is never called.
                if (bean == null || bean.code != 200 || bean.accountList == null) {
                    return;
                }
                for (ResponseResult_zb.AccountListBean b : bean.accountList) {
                    // The first match wins, so if two books have used 0, the later one is ignored.
                    if (b.used == 0) {
                        selectZbData = b;
                        listener.back(b);
                        return;
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Reloads the book in use after the default changed, then tells the screens by the
     * action_zb_use event.
     */
    public void getUseAccount(FunCallBack callBack) {
        // getZbList stays silent when no book is in use, so in that case the event is not posted
        // and callBack is not called.
        getZbList(data -> {
            EventBus.getDefault().post(new EventUtil("action_zb_use"));
            callBack.back();
        });
    }
}
