/*
 * Keeps the current user's profile and login state in one process-wide instance from ins().
 * parseUserBean copies a login response into the fields and, for non-temporary users, stores it as
 * JSON under a local storage key. saveInfo writes the current fields back the same way, and logOut
 * resets the profile and empties that key. setLoginstate announces successful logins on the
 * default EventBus. refreshUserInfo fetches species and nStone over HTTP and copies them in.
 */
package com.landavo.account.data;

import com.landavo.account.inter.FunCallBack;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.LogUtil;
import com.google.gson.Gson;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class UserInfo {

    String TAG = "UserInfo";
    private static UserInfo _ins;
    /**
     * Created on the first call; every later call returns the same object.
     */
    public static UserInfo ins(){
        if(_ins==null){
            _ins = new UserInfo();
        }
        return _ins;
    }
    public boolean isReLogin=false;
    /**
     * Starts at UNKNOWN; only setLoginstate and logOut change it.
     */
    private Consant.LOGINSTATE loginstate = Consant.LOGINSTATE.UNKNOWN;
    public void setLoginstate(Consant.LOGINSTATE loginstate1){

        loginstate = loginstate1;
        // The state is stored before the post, so a subscriber that reads getLoginstate sees
        // LOGIN_SUC. Other states are stored without an event.
        if(loginstate1== Consant.LOGINSTATE.LOGIN_SUC){
            EventUtil eventUtil = new EventUtil("action_login_succes");
            EventBus.getDefault().post(eventUtil);
        }

    }
    public Consant.LOGINSTATE getLoginstate(){
        return loginstate;
    }
    public int loginType = 1;


    long id =0;
    public String onlyId ="";
    /**
     * Guest name made of a fixed prefix and the current epoch milliseconds, so each logOut
     * produces a new name.
     */
    public String userName ="游客"+new Date().getTime();
    public String password="";
    public String phone="";
    public String createTime="";
    public String invitationCode ="";
    /**
     * Stays true until a login response says otherwise. While it is true, parseUserBean and
     * saveInfo skip local storage.
     */
    public boolean isTemporarily = true;
    public String idCard ="";
    public String realName ="";

    public String zhifubao ="";
    public String zfbName ="";
    public int species =0;
    public int nStone =0;
    public boolean realNameFlag =false;
    public String sessionId="";
    public String userEmail="";
    public String headImg ="";
    public String backgroundImg = "";
    public String userSex = "";
    public String birthDay ="" ;
    public String country = "中国";
    public String province ="";
    public String city ="";
    public String distinguish ="";
    public String introduce ="";


    /**
     * Null input leaves every field unchanged. Fields are copied as is, so a null in the response
     * replaces an empty-string default with null.
     */
    public void parseUserBean(ResponseResult_userLogin.NleeUser nleeUser){
        if(nleeUser==null)return;
        this.id = nleeUser.id;
        this.onlyId = nleeUser.onlyId;
        this.userName = nleeUser.userName;
        this.isTemporarily = nleeUser.isTemporarily;
        this.realNameFlag = nleeUser.realNameFlag;
        this.sessionId = nleeUser.sessionId;
        this.idCard = nleeUser.idCard;
        this.realName = nleeUser.realName;
        this.zhifubao = nleeUser.zhifubao;
        this.zfbName = nleeUser.zfbName;
        this.phone = nleeUser.phone;
        this.invitationCode = nleeUser.invitationCode;
        this.userEmail = nleeUser.userEmail;
        this.headImg = nleeUser.headImg;
        this.backgroundImg = nleeUser.backgroundImg;
        this.birthDay= nleeUser.birthDay;
        this.province= nleeUser.province;
        this.city= nleeUser.city;
        this.distinguish= nleeUser.distinguish;
        this.introduce= nleeUser.introduce;
        this.userSex = nleeUser.userSex;
        this.createTime= nleeUser.createTime;
        // Only a non-temporary user is persisted, as the response object serialized by GsonUtil.
        if(!nleeUser.isTemporarily){
            AppUtils.setLocalStorage("userinfo_key",GsonUtil.toJson(nleeUser));
        }
    }
    public void saveInfo(){
        // Builds a fresh NleeUser from the same fields parseUserBean reads, so a save followed by
        // a parse round-trips them. Password, species, nStone, loginType and login state are not
        // copied.
        ResponseResult_userLogin.NleeUser nleeUser = new ResponseResult_userLogin.NleeUser();
        nleeUser.id = this.id;
        nleeUser.onlyId = this.onlyId;
        nleeUser.userName = this.userName;
        nleeUser.isTemporarily = this.isTemporarily;
        nleeUser.realNameFlag = this.realNameFlag;
        nleeUser.sessionId = this.sessionId;
        nleeUser.idCard = this.idCard;
        nleeUser.realName = this.realName;
        nleeUser.zhifubao = this.zhifubao;
        nleeUser.zfbName = this.zfbName;
        nleeUser.phone = this.phone;
        nleeUser.invitationCode = this.invitationCode;
        nleeUser.userEmail = this.userEmail;
        nleeUser.headImg = this.headImg;
        nleeUser.backgroundImg = this.backgroundImg;
        nleeUser.birthDay= this.birthDay;
        nleeUser.province= this.province;
        nleeUser.city= this.city;
        nleeUser.distinguish= this.distinguish;
        nleeUser.introduce= this.introduce;
        nleeUser.userSex = this.userSex;
        nleeUser.createTime= this.createTime;
        // A temporary user is never written, so a guest's changes stay in memory only.
        if(!nleeUser.isTemporarily){
            AppUtils.setLocalStorage("userinfo_key",GsonUtil.toJson(nleeUser));
        }
    }

    public void refreshUserInfo_parse(ResponseResult_getnleebonusbyonlyid.NleeBonus nleeBonus){
        // Null input leaves species and nStone unchanged.
        if(nleeBonus==null)return;
        this.species = nleeBonus.species;
        this.nStone = nleeBonus.nStone;
    }
    public void refreshUserInfo(FunCallBack listener){
        // Asynchronous: the result arrives through the listener, not when this method returns.
        HttpUtils.ins().getnleebonusbyonlyid(new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult_getnleebonusbyonlyid response1 = new Gson().fromJson(response, ResponseResult_getnleebonusbyonlyid.class);
                // Only code 200 updates the fields, but the callback below runs for any successful
                // HTTP response, whatever the code.
                if(response1.code==200){
                    refreshUserInfo_parse(response1.nleeBonus);
                    LogUtil.i(TAG,"refreshUserInfo suc");
                }
                if(listener!=null){
                    listener.back();
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public boolean isBackUIThread() {
                return false;
            }
        });
    }

    public void logOut(){
        // Sets LOG_OUT directly rather than through setLoginstate, so no event is posted. The
        // storage key is overwritten with an empty string, and isReLogin keeps its value.
        loginstate = Consant.LOGINSTATE.LOG_OUT;
        loginType = 1;
        id =0;
        onlyId ="";
        userName ="游客"+new Date().getTime();
        password="";
        phone="";
        invitationCode ="";
        isTemporarily = true;
        idCard ="";
        realName ="";

        zhifubao ="";
        zfbName ="";
        species =0;
        nStone =0;
        realNameFlag =false;
        sessionId="";
        userEmail="";
        headImg ="";
        backgroundImg = "";
        userSex = "";
        birthDay ="";
        province ="";
        city ="";
        distinguish ="";
        introduce ="";
        createTime="";
        AppUtils.setLocalStorage("userinfo_key","");
    }

    @Override
    public String toString() {
        // Lists only part of the fields; images, location, birthday and the other profile text
        // fields are left out.
        return "UserInfo{" +
                "isReLogin=" + isReLogin +
                ", loginstate=" + loginstate +
                ", loginType=" + loginType +
                ", id=" + id +
                ", onlyId='" + onlyId + '\'' +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", phone='" + phone + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", isTemporarily=" + isTemporarily +
                ", idCard='" + idCard + '\'' +
                ", realName='" + realName + '\'' +
                ", zhifubao='" + zhifubao + '\'' +
                ", zfbName='" + zfbName + '\'' +
                ", species=" + species +
                ", nStone=" + nStone +
                ", realNameFlag=" + realNameFlag +
                ", sessionId='" + sessionId + '\'' +
                ", userEmail='" + userEmail + '\'' +
                '}';
    }
}
