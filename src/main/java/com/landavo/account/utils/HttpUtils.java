/*
 * Builds and sends every HTTP request the app makes to its backend services. Each public method
 * joins one of the port-specific base addresses with a path constant, turns its arguments into a
 * request body, and passes the URL, the body and the caller's HttpRequestListener to one of the
 * BaseHttpRequest helpers; nothing is returned, so results reach the caller only through that
 * listener. Bodies come from three sources: the JSON form of a RequestParams_* object, a
 * JSONObject built here inside an outer "body" wrapper, or a string the caller has already
 * prepared. Callers reach the methods through the single lazily created instance from ins(). That
 * instance holds nothing but constant strings, so the methods share no changing state and need no
 * particular call order.
 */
package com.landavo.account.utils;

import com.landavo.account.AccApplication;
import com.landavo.account.base.BaseHttpRequest;
import com.landavo.account.data.RequestParams_a_black;
import com.landavo.account.data.RequestParams_a_bounsinfo;
import com.landavo.account.data.RequestParams_a_collect;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.RequestParams_a_comreply;
import com.landavo.account.data.RequestParams_a_invite1;
import com.landavo.account.data.RequestParams_a_invitetaskget;
import com.landavo.account.data.RequestParams_a_qrcode;
import com.landavo.account.data.RequestParams_a_rankrecord;
import com.landavo.account.data.RequestParams_a_reply;
import com.landavo.account.data.RequestParams_a_report;
import com.landavo.account.data.RequestParams_a_sendcom;
import com.landavo.account.data.RequestParams_a_up;
import com.landavo.account.data.RequestParams_addys;
import com.landavo.account.data.RequestParams_as_au;
import com.landavo.account.data.RequestParams_bindzfb;
import com.landavo.account.data.RequestParams_bonusex;
import com.landavo.account.data.RequestParams_comm_fy;
import com.landavo.account.data.RequestParams_d_editinfo;
import com.landavo.account.data.RequestParams_d_follow;
import com.landavo.account.data.RequestParams_d_ssd;
import com.landavo.account.data.RequestParams_d_usign;
import com.landavo.account.data.RequestParams_jkadd;
import com.landavo.account.data.RequestParams_logoff;
import com.landavo.account.data.RequestParams_noteone;
import com.landavo.account.data.RequestParams_registerbyphone;
import com.landavo.account.data.RequestParams_sendsms;
import com.landavo.account.data.RequestParams_signlist;
import com.landavo.account.data.RequestParams_updatepassword;
import com.landavo.account.data.RequestParams_updateversion;
import com.landavo.account.data.RequestParams_userLogin;
import com.landavo.account.data.Request_ApkAdBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.inter.HttpRequestListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from the singleton field, all state is final string constants: base fields pick a backend
 * by port and path fields are appended to them. Pairing a path with the wrong base still produces
 * a well-formed URL but sends the request to a different service, so the base used in each method
 * matters as much as the path.
 */
public class HttpUtils {

    String TAG = "HttpUtils";

    /**
     * Base addresses, one per port; each method uses exactly one. Where a path's Javadoc notes a
     * port such as 7003 or 7005, it matches the base the method actually pairs it with, but the
     * method body is what decides.
     */
    final String server_user = "http://api-server.example:7002";
    final String server_game = "http://api-server.example:7003";
    final String server_bizhi = "http://api-server.example:7004";
    final String server_bizhi_7005 = "http://api-server.example:7005";
    final String server_data = "http://api-server.example:7008";
    /**
     * The 7009 base serves the makeNote and dashboard paths, and every method that uses it sends
     * through requestByPostAndEntryWithEncode rather than the plain requestByPostAndEntry.
     */
    final String server_wc_7009 = "http://api-server.example:7009";


    /**
     * 应用升级
     */
    final String updateversion = "/uploadfast/updateversion";

    /**
     * 通过号码注册
     */
    final String registerbyphone = "/userfast/registerbyphone";
    /**
     * 登录接口
     */
    final String userLogin = "/userfast/login";
    /**
     * 游客登录
     */
    final String touristLogin = "/userfast/temporarilylogin";
    /**
     * 发送短信验证码
     */
    final String sendsms = "/userfast/sendsms";
    /**
     * 根据唯一id拿一些信息
     */
    final String getnleebonusbyonlyid = "/gamefast/getnleebonusbyonlyid";
    /**
     * 密码修改
     */
    final String updatepassword = "/userfast/updatepassword";
    /**
     * 注销用户
     */
    final String logoff = "/userfast/logoff";
    /**
     * 发现界面 列表接口
     */
    final String wallpappershowImagePlateList = "/wallpapper/showImagePlateList";
    /**
     * 排行榜另一个接口(弃用)
     */
    final String communityLikeshowRank = "/communityLike/showRank";
    /**
     * 排行榜新的接口(用)
     */
    final String communityLikeshowRank2 = "/communityLike/showNewRank";
    /**
     * 社区界面列表接口
     */
    final String communityshowCommunity = "/community/showCommunity";
    /**
     * 分享APP界面点击 获取 达人列表
     */
    final String shareshowauthorLabel = "/share/showauthorLabel";

    /**
     * 社区投诉
     */
    final String communitycomplaintCommunity = "/community/complaintCommunity";
    /**
     * 获取评论列表
     */
    final String getShowComment = "/community/showComment";
    /**
     * 获取       展开评论接口
     */
    final String getShowCommentRelpy = "/community/showCommentReply";
    /**
     * 评论点赞
     */
    final String getCommentLike = "/community/commentLike";
    /**
     * 关注
     */
    final String getAttention = "/community/attention";
    /**
     * 排行榜-点赞接口
     */
    final String getCommunituUpvote = "/communityLike/upvote";
    /**
     * 首页-社区-点赞接口
     */
    final String getCommunituLike = "/community/like";
    /**
     * 首页-活动--
     */
    final String getAdapk = "/advertisementfast/getadapk";
    /**
     * 社区-评论
     */
    final String getSendComment = "/community/saveComment";

    /**
     * 排行榜-达人-评论
     */
    final String saveCommentReply = "/community/saveCommentReply";

    /**
     * 获取 互动消息
     */
    final String getShowSomeData = "/communityLike/showSomeData";
    /**
     * 显示 黑名单
     */
    final String showBlack = "/personal/showBlack";
    /**
     * 获取 黑名单 用户
     */
    final String getBlackUser = "/personal/blackUser";
    /**
     * 获取个人信息
     */
    final String getMyPersonal = "/fistpage/mypersonal";
    /**
     * 编辑个人头像
     */
    final String getEditHeadInfo = "/communityLike/updateHead";
    /**
     * 奖励兑换 金币  7003
     */
    final String getBonusexchange = "/exchangefast/bonusexchange";
    /**
     * 绑定支付宝
     */
    final String getBind = "/userfast/bindzfbaccount2";
    /**
     * 奖励信息  7003
     */
    final String getShowbusinessInfo = "/privilegefast/showbusinessinfo";
    /**
     * VIP  7005
     */
    final String getVip = "/vip/showVipInfo";
    /**
     * 收件夹
     */
    final String getColletDy = "/fistpage/showmyresource";
    /**
     * 每日排行榜前4
     */
    final String getDialyranknnew = "/mycraft/dailyranknew";
    /**
     * 每日排行 记录
     */
    final String getDailyRankRecordNew = "/mycraft/dailyrankrecordnew";
    /**
     * 每日排行 我的奖励
     */
    final String getShowdailyuser = "/mycraft/showdailyuser";
    /**
     * 预约 任务列表
     */
    final String getTaskInfo = "/taskfast/taskinfopage";
    /**
     * 预约 领取奖励任务列表
     */
    final String getClaim = "/taskfast/claimaward";
    /**
     * 昨天错误信息
     */
    final String getErrorContent = "/taskfast/getErrorContent";
    /**
     * 获取一对一二维码
     */
    final String getQrCode = "/uploadfast/getqrcode";
    /**
     * 兑换辅助VIP
     */
    final String getUserReward = "/admin.php/game/community/getUserReward";
    /**
     * 二维码扫码逻辑(7004)
     */
    final String getShowOther = "/personal/showOtherHomePage";
    /**
     * OSS
     */
    final String getDoSts = "/sts/doSts";
    /***
     * 图片上传 PostingUpdate
     */
    final String getUploadImage = "/imageupload/postingupdates";
    /**
     * 新的图片上传 发帖
     */
    final String getUploadImage2 = "/imageupload/postingupdatescommon";
    /**
     * 移除社区动态
     */
    final String getRemoveCom = "/community/removeCommunity";
    /**
     * 修改个人信息接口
     */
    final String getEditInfo = "/userfast/editProfile";
    /**
     * 更换背景照片
     */
    final String getUodateBackground = "/user/editBackground";
    /**
     * 获取 热搜 数据
     */
    final String getShowTopSearch = "/community/showTopSearch";
    /**
     * 达人搜索
     */
    final String getGoSearchAuthor = "/search/gosearch";
    /**
     * 我的-我的关注（粉丝）
     */
    final String showFollowed = "/personal/showFollowed";

    /**
     * 我的-关注（达人）
     */
    final String showAttention = "/personal/showAttention";

    /**
     * 我的-赞
     */
    final String showUpvote = "/communityLike/showUpvote";

    /**
     * 获取IM SIG
     */
    final String getUserSig = "/im/getUserSig";

    /**
     * 获取消息列表
     */
    final String getShowMsgList = "/notice/showMessageList";
    /**
     * 获取消息标题
     */
    final String getTitle = "/notice/title";
    /**
     * 修改消息 已读
     */
    final String getReadMessage = "/notice/readMessage";
    /**
     * 数据传输 是否需要等待或需要加密 接口
     */
    final String getVehicleById = "/vehicle/getVehicleById";
    /**
     * 排行榜 我的日期奖励领取
     */
    final String getShowRank = "/mycraft/showrankawardnew";
    /**
     * 排行榜 领取周期 领取过程
     */
    final String getClaimRank = "/mycraft/claimrankawardnew";
    /**
     * 合币， 上报 数据 的 接口
     */
    final String getAPKID = "/gamedetailfast/getapkid";

    /**
     * 首页-免费玩-item 点击
     */
    final String getFreeAd = "https://admin-server.example/admin.php/game/Community/getFreeAd?";


    /**
     * 首页-活动 点击
     */
    final String getActivity = "https://admin-server.example/admin.php/game/Community/getActivity?apkId=";

    /**
     * 获取视频接口
     */
    final String showVideoUpdate = "/imageupload/showVideoUpdate";

    /**
     * 获取视频奖励 APK
     */
    final String getShowRewardApk = "/rewardfast/showrewardapk";

    /**
     * 领取视频 奖励
     */
    final String getReward = "/rewardfast/getreward";

    /**
     * 移出 tab 的社区列表(我的和关注的)
     */
    final String hiderecord = "/community/hiderecord";

    /**
     * 金牌点赞
     */
    final String gradeCircle = "/communityLike/gradeCircle";


    /**
     * 解绑 支付宝
     */
    final String unbindzfbaccount = "/user/unbindzfbaccount";

    /**
     * 获取VID
     */
    final String getVCode = "https://admin-server.example/admin.php/game/community/getVivoCode?id=";

    /**
     * 获取话题 列表
     */
    final String topiclabelist = "/xihaha/topiclabelist";

    /**
     * 根据游戏id获取一对一邀请文案
     */
    final String getAgentContent = "/taskfast/getAgentContent";

    /**
     * 获取自己下面直接下线提成
     */
    final String getBonusReward = "/taskfast/getBonusReward";

    /**
     * 获取下面所有下线总共领取的金币
     */
    final String getAllBonusReward = "/taskfast/getAllBonusReward";

    /**
     * 原始领取页面
     */
    final String originalclaimpage = "/taskfast/originalclaimpage";

    /**
     * 原始 一键领取
     */
    final String claimoriginalawardbatch = "/taskfast/claimoriginalawardbatch";

    /**
     * V2 一键领取 包括渠道 分为 内网 穿透的
     */
    final String claimawardbatch = "/taskfast/claimawardbatch";

    /**
     * 一键登陆 获取手机号
     */
    final String oneKeyLogin = "/userfast/getMobile";


    /**
     * 显示 记录账本 列表
     */
    final String showMyAccount = "/makeNote/showMyAccount";

    /**
     * 新增一个账本
     */
    final String addAccount = "/makeNote/addAccount";

    /**
     * 删除账本
     */
    final String delMyAccount = "/makeNote/delMyAccount";

    /**
     * 根据分类获取收支 列表
     */
    final String showClassification = "/makeNote/showClassification";

    /**
     * 删除收支
     */
    final String delClassification = "/makeNote/delClassification";
    /**
     * 新增收支 分类
     */
    final String addClassification = "/makeNote/addClassification";
    /**
     * 图标模板
     */
    final String getIcoTemplate = "/makeNote/getIcoTemplate";
    /**
     * 编辑账本名称
     */
    final String editMyAccount = "/makeNote/editMyAccount";
    /**
     * 展示展示 账户图标 根据 背景 选中的颜色 变化
     */
    final String showAccountTypeIcon = "/makeNote/showAccountTypeIcon";

    /**
     * 展示所有账户 列表
     */
    final String showAccountType = "/makeNote/showAccountType";
    /**
     * 展示添加 账户 数据接口
     */
    final String addAccountType = "/makeNote/addAccountType";

    /**
     * 默认账户
     */
    final String showDefaultAccount = "/makeNote/showDefaultAccount";

    /**
     * 记账界面现在使用的内容
     */
    final String showNowAccountProperty = "/makeNote/showNowAccountProperty";

    /**
     * 添加预算
     */
    final String addBudget = "/makeNote/addBudget";

    /**
     * 记账-预算界面 显示 预算数据
     */
    final String showBudget = "/makeNote/showBudget";

    /**
     * 记账-预算界面 显示 总预算数据
     */
    final String showTotalBudget = "/makeNote/showTotalBudget";
    /**
     * 记账-预算界面 显示 预算数据 隐藏 显示
     */
    final String budgetHide = "/makeNote/budgetHide";
    /**
     * 记账-新增  | 收支 数据 增加接口
     */
    final String addAccountTime = "/makeNote/addAccountTime";
    /**
     * 记账 收支 数据 展示接口
     */
    final String showAccountTime = "/makeNote/showAccountTime";

    /**
     * 记账 借入借出 展示
     */
    final String showBorrow = "/makeNote/showBorrow";

    /**
     * 记账 借入借出 增加
     */
    final String addBorrow = "/makeNote/addBorrow";

    /**
     * 记账 借入借出 删除其中一个
     */
    final String delOneBorrow = "/makeNote/delOneBorrow";

    /**
     * 记账 借入借出 删除
     */
    final String delBorrow = "/makeNote/delBorrow";

    /**
     * 记账 借入借出 收回
     */
    final String collectionBorrow = "/makeNote/collectionBorrow";

    /**
     * 记账-资产统计 饼图
     */
    final String propertyStatistics = "/dashboard/propertyStatistics";

    /**
     * 记账- 单账户详情 根据分类来计算
     */
    final String billStatisticsDetail = "/dashboard/billStatisticsDetail";

    /**
     * 记账-- 每月统计
     */
    final String billStatistics = "/dashboard/billStatistics";

    /**
     * 发现 查询附近人
     */
    final String peoplenearby = "/community/peoplenearby";

    /**
     * 清空 查询附近人的 地址跟信息
     */
    final String clearlocation = "/community/clearlocation";

    /**
     * 移除 评论
     */
    final String removeComment = "/community/removeComment";

    /**
     * 移除 评论 的回复
     */
    final String removeCommentReply = "/community/removeCommentReply";

    /**
     * 获取 APK 页面 活动数据
     */
    final String getpageactivity = "/gamedetailfast/getpageactivity";

    /**
     * 保存 最新的 热搜 数据
     */
    final String saveTopSearch = "/community/saveTopSearch";

    /**
     * 获取 客服 微信
     */
    final String getKefuInfo = "https://admin-server.example/admin.php/game/Community/getKefuInfo?apkId=";

    /**
     * 签到 打卡
     */
    final String signinclockin = "/signin/clockin";

    /***
     * 签到 信息
     */
    final String signinshowinfo = "/signin/showinfo";

    /**
     * 点击领取 抽取红包
     */
    final String gotothelottery = "/signin/gotothelottery";

    /***
     *
     * 签到介绍
     */
    final String signindescribe = "/signin/signindescribe";

    /***
     *
     * 中奖名单
     */
    final String showawardnamelist = "/signin/showawardnamelist";

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call. Because the class holds only constants, every caller ends up building identical URLs.
     */
    public static HttpUtils ins() {
        if (_ins == null) {
            _ins = new HttpUtils();
        }
        return _ins;
    }

    /**
     * Backing field for ins(); it stays null until ins() is first called.
     */
    static HttpUtils _ins;

    /**
     * 中奖名单
     *
     * @param params_signlist
     * @param listener
     */
    public void showawardnamelist(RequestParams_signlist params_signlist, HttpRequestListener listener) {
        // The sign-list params are serialized whole and posted to the 7005 base on the plain POST
        // variant; the reply goes only to listener.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + showawardnamelist,
                GsonUtil.toJson(params_signlist), listener);
    }

    /**
     * 签到介绍
     *
     * @param listener
     */
    public void signindescribe(HttpRequestListener listener) {
        // No arguments are needed, so an empty string is posted as the body. The other
        // parameterless POSTs in this class use the same pattern.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + signindescribe,
                "", listener);
    }

    /**
     * 点击领取
     *
     * @param id
     * @param listener
     */
    public void gotothelottery(int id, HttpRequestListener listener) {
        // Built by hand instead of from a params class, giving the shape
        // {"body":{"signInInfo":{"id":…},"nleeUser":{…}}}, which joins the chosen entry id with
        // the current user's details.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject signInInfo = new JSONObject();
            signInInfo.put("id", id);
            body.put("signInInfo", signInInfo);

            JSONObject nleeUser = new JSONObject();
            // These values are read from the UserInfo singleton at call time, so they reflect
            // whatever it holds at that moment. org.json's put removes the key when the value is
            // null, so an unset headImg is simply absent from nleeUser rather than sent as null.
            nleeUser.put("invitationCode", UserInfo.ins().invitationCode);
            nleeUser.put("userName", UserInfo.ins().userName);
            nleeUser.put("headImg", UserInfo.ins().headImg);
            body.put("nleeUser", nleeUser);
            map.put("body", body);
        } catch (JSONException e) {
            // A JSONException is only logged here; the request below is still sent with whatever
            // had been added to map before the failure.
            e.printStackTrace();
        }
        // For id 3 and a user named A, this posts a body equivalent to
        // {"body":{"signInInfo":{"id":3},"nleeUser":{"userName":"A",…}}}.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + gotothelottery,
                map.toString(), listener);
    }

    /**
     * @param listener
     */
    public void signinshowinfo(HttpRequestListener listener) {
        // Empty body: unlike gotothelottery, neither the caller nor UserInfo contributes anything
        // to this request.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + signinshowinfo,
                "", listener);
    }

    /**
     * @param id
     * @param dayOfTheMonth 签到的天
     * @param listener
     */
    public void signinclockin(int id, int dayOfTheMonth, HttpRequestListener listener) {

        // Same envelope as gotothelottery but without user fields.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject signInInfo = new JSONObject();
            signInInfo.put("id", id);
            // dayOfTheMonth is sent under the key "day", so signinclockin(7, 15) posts
            // {"body":{"signInInfo":{"id":7,"day":15}}}.
            signInInfo.put("day", dayOfTheMonth);
            body.put("signInInfo", signInInfo);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + signinclockin,
                map.toString(), listener);
    }

    /**
     * 获取 客服信息
     *
     * @param listener
     */
    public void getKefuInfo(HttpRequestListener listener) {
        // A GET to a complete URL constant that does not use any port base. The constant already
        // ends in "apkId=", so appending the fixed "9004" completes the query string.
        BaseHttpRequest.requestByGet(getKefuInfo + "9004", listener);
    }

    /**
     * 搜索达人
     *
     * @param params_as_au
     * @param listener
     */
    public void getGoSearchAuthor(RequestParams_as_au params_as_au, HttpRequestListener listener) {
        // The search params are serialized as they are and posted to the 7005 base on the plain
        // variant.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getGoSearchAuthor,
                GsonUtil.toJson(params_as_au), listener);
    }


    /**
     * Posts a JSON string built by the caller without changes. Nothing here wraps, checks or
     * re-encodes it, so the caller must supply the full envelope.
     */
    public void saveTopSearch(String json, HttpRequestListener listener) {
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + saveTopSearch, json, listener);
    }

    /**
     * 获取 热搜 列表
     *
     * @param params_a_up
     * @param listener
     */
    public void getShowTopSearch(RequestParams_a_black params_a_up, HttpRequestListener listener) {
        // The params' JSON form is posted to the 7005 base, the same base that saveTopSearch posts
        // to.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getShowTopSearch,
                GsonUtil.toJson(params_a_up), listener);
    }

    /**
     * 获取 APK 页面 活动数据
     *
     * @param listener
     */
    public void getpageactivity(HttpRequestListener listener) {
        // Goes to the 7002 base with an empty body, although the other gamedetail-style calls here
        // mostly use 7003; getAPKID also sits on 7002.
        BaseHttpRequest.requestByPostAndEntry(server_user + getpageactivity,
                "", listener);
    }

    /**
     * 移除 评论
     *
     * @param commentId
     * @param listener
     */
    public void removeComment(String commentId, HttpRequestListener listener) {

        // The comment id is sent as a string under body.comment.id, so commentId "42" posts
        // {"body":{"comment":{"id":"42"}}}.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject signInInfo = new JSONObject();
            signInInfo.put("id", commentId);
            body.put("comment", signInInfo);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + removeComment,
                map.toString(), listener);
    }

    /**
     * 移除 评论的回复
     *
     * @param commentId
     * @param listener
     */
    public void removeCommentReply(String commentId, HttpRequestListener listener) {

        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject signInInfo = new JSONObject();
            signInInfo.put("id", commentId);
            // Only this inner key (commentReply) and the path differ from removeComment. Swapping
            // either one would send the id under the other wrapper.
            body.put("commentReply", signInInfo);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + removeCommentReply,
                map.toString(), listener);
    }

    /**
     * 获取 查询附近人
     *
     * @param params      上传的 经纬度 无限制条件
     * @param listener
     */
    public void peoplenearby(JSONObject params, HttpRequestListener listener) {
        // The caller's JSONObject is posted exactly as built. A null params throws
        // NullPointerException at toString() before any request is made.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + peoplenearby,
                params.toString(), listener);
    }

    /**
     * 清空 查询附近人的 地址跟信息
     *
     * @param listener
     */
    public void clearlocation(HttpRequestListener listener) {
        // Empty body: nothing that identifies a location or user is included in this request.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + clearlocation,
                "", listener);
    }

    /**
     * 记账 根据 账本 和 时间 分类获取
     *
     * @param accountId 账本id
     * @param time
     * @param endTime
     * @param listener
     */
    public void billStatisticsDetail(String accountId,
                                     String time,
                                     String endTime,
                                     HttpRequestListener listener) {
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject propertyStatisticsDto = new JSONObject();
            propertyStatisticsDto.put("accountId", accountId);
            // purpose is fixed to the string "1" here, while propertyStatistics takes the same key
            // from its caller. The two share the DTO name propertyStatisticsDto but post to
            // different paths.
            propertyStatisticsDto.put("purpose", "1");
            propertyStatisticsDto.put("startTime", time);
            propertyStatisticsDto.put("endTime", endTime);
            body.put("propertyStatisticsDto", propertyStatisticsDto);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The time range is forwarded as the strings given, with no format or order check. time
        // becomes startTime and endTime keeps its name.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + billStatisticsDetail,
                map.toString(), listener);

    }


    /**
     * @param accountId
     * @param tag       1表示收入（true） 0 表示支出（false）
     * @param yearTag   标记时间
     * @param listener
     */
    public void billStatistics(String accountId,
                               String tag,
                               String yearTag,
                               HttpRequestListener listener) {
        // All three values are forwarded as strings under billStatisticsDto, so accountId "5" with
        // tag "0" gives {"body":{"billStatisticsDto":{"accountId":"5","tag":"0","yearTag":…}}}.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject billStatisticsDto = new JSONObject();
            billStatisticsDto.put("accountId", accountId);
            billStatisticsDto.put("tag", tag);
            billStatisticsDto.put("yearTag", yearTag);
            body.put("billStatisticsDto", billStatisticsDto);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + billStatistics,
                map.toString(), listener);

    }

    /**
     * 资源统计 饼图
     *
     * @param listener
     */
    public void propertyStatistics(String accountId, String purposeTag, String startTime, String endTime, HttpRequestListener listener) {
        // Same DTO key and fields as billStatisticsDetail, except that purpose comes from
        // purposeTag instead of a fixed "1" and the path is the pie-chart statistics path.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject propertyStatisticsDto = new JSONObject();
            propertyStatisticsDto.put("accountId", accountId);
            propertyStatisticsDto.put("purpose", purposeTag); // purpose 1表示收入 0表示支出
            propertyStatisticsDto.put("startTime", startTime);
            propertyStatisticsDto.put("endTime", endTime);
            body.put("propertyStatisticsDto", propertyStatisticsDto);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + propertyStatistics,
                map.toString(), listener);
    }

    /**
     * 设置 回款状态
     *
     * @param vie       回款
     * @param listener
     */
    public void collectionBorrow(int vie,
                                 HttpRequestListener listener) {
        // Only the borrow record's id is sent, under accountBorrow.id; the request carries no
        // field for the new state.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject propertyStatisticsDto = new JSONObject();
            propertyStatisticsDto.put("id", vie);
            body.put("accountBorrow", propertyStatisticsDto);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + collectionBorrow,
                map.toString(), listener);
    }

    /**
     * 修改借入借出
     * @param vie           id
     * @param type          1表示收入借入   2表示支出借出
     * @param accountId     PropertyId 或 账本id
     * @param listener
     */
    public void delOneBorrow(int vie,
                             int type,
                             int accountId,
                             double money,
                             HttpRequestListener listener) {
        // The body holds four fields under accountBorrow. accountId goes out under the key
        // userAccountId, not accountId as in the statistics calls.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject propertyStatisticsDto = new JSONObject();
            propertyStatisticsDto.put("id", vie);
            propertyStatisticsDto.put("borrowType", type);
            // money is a double, and org.json rejects NaN and infinite doubles with JSONException.
            // In that case body and map are never filled and the request posts "{}".
            propertyStatisticsDto.put("money", money);
            propertyStatisticsDto.put("userAccountId", accountId);
            body.put("accountBorrow", propertyStatisticsDto);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + delOneBorrow,
                map.toString(), listener);
    }

    /**
     * The record to add arrives fully formed as RequestParams_jkadd and is only serialized, unlike
     * the other borrow calls, which build their JSON here.
     */
    public void addBorrow(RequestParams_jkadd nleeUser,
                          HttpRequestListener listener) {
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + addBorrow,
                GsonUtil.toJson(nleeUser), listener);
    }

    /**
     * 借入借出 接口
     *
     * @param listener 业务数据
     * @param vie      收入1还是支出2
     */
    public void showBorrow(int vie,
                           HttpRequestListener listener) {
        // vie is copied into borrowType without a range check, so values outside the ones in the
        // note above are passed straight to the server.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject propertyStatisticsDto = new JSONObject();
            propertyStatisticsDto.put("borrowType", vie);
            body.put("accountBorrow", propertyStatisticsDto);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + showBorrow,
                map.toString(), listener);
    }

    public void showAccountTime(int getPropertyId,
                                String time,
                                HttpRequestListener listener) {
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject propertyStatisticsDto = new JSONObject();
            propertyStatisticsDto.put("propertyId", getPropertyId);
            // The time string is sent under the key remark, not a time key, next to propertyId
            // inside accountDetail.
            propertyStatisticsDto.put("remark", time);
            body.put("accountDetail", propertyStatisticsDto);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + showAccountTime,
                map.toString(), listener);
    }

    /**
     * New income or expense entries are sent as the serialized RequestParams_noteone on the
     * encoded POST variant that every 7009 call uses.
     */
    public void addAccountTime(RequestParams_noteone nleeUser,
                               HttpRequestListener listener) {
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + addAccountTime,
                GsonUtil.toJson(nleeUser), listener);
    }


    /**
     * 7009
     * 设置 是否显示 预算和总预算 1显示   0隐藏
     *
     * @param showStatus
     * @param listener
     */
    public void budgetHide(int id, int showStatus,
                           HttpRequestListener listener) {
        // The budget record id and showStatus go under accountBudget. showBudget and
        // showTotalBudget use the same wrapper key but send propertyId instead of id.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject propertyStatisticsDto = new JSONObject();
            propertyStatisticsDto.put("showStatus", showStatus);
            propertyStatisticsDto.put("id", id);
            body.put("accountBudget", propertyStatisticsDto);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + budgetHide,
                map.toString(), listener);

    }

    /**
     * 7009
     *
     * @param listener
     */
    public void showTotalBudget(int getPropertyId,
                                HttpRequestListener listener) {
        // Same body as showBudget; the two calls differ only in path.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject propertyStatisticsDto = new JSONObject();
            propertyStatisticsDto.put("propertyId", getPropertyId);
            body.put("accountBudget", propertyStatisticsDto);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + showTotalBudget,
                map.toString(), listener);

    }

    /**
     * 7009
     *
     * @param listener
     */
    public void showBudget(int getPropertyId,
                           HttpRequestListener listener) {
        // Sends {"body":{"accountBudget":{"propertyId":n}}}, the same payload as showTotalBudget.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject propertyStatisticsDto = new JSONObject();
            propertyStatisticsDto.put("propertyId", getPropertyId);
            body.put("accountBudget", propertyStatisticsDto);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + showBudget,
                map.toString(), listener);

    }

    /**
     * 7009
     * 添加预算
     *
     * @param listener
     * @param date
     */
    public void addBudget(RequestParams_addys date,
                          HttpRequestListener listener) {

        // The whole budget comes from RequestParams_addys; nothing is added or checked here.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + addBudget,
                GsonUtil.toJson(date), listener);

    }


    /**
     * 7009
     * 记账界面现在使用的内容
     *
     * @param getPropertyId 账本id
     * @param accountMonth  月份
     * @param listener
     */
    public void showNowAccountProperty(int getPropertyId,
                                       String accountMonth,
                                       HttpRequestListener listener) {
        // The int parameter is sent under the key accountId inside accountProperty, while
        // showBudget sends its int under propertyId. accountMonth is forwarded as given.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject propertyStatisticsDto = new JSONObject();
            propertyStatisticsDto.put("accountId", getPropertyId);
            propertyStatisticsDto.put("accountMonth", accountMonth);
            body.put("accountProperty", propertyStatisticsDto);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + showNowAccountProperty,
                map.toString(), listener);

    }


    /**
     * 7009
     *
     * @param listener
     */
    public void showDefaultAccount(HttpRequestListener listener) {
        // No filter is sent; the empty body goes through the encoded POST variant like the other
        // 7009 calls.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + showDefaultAccount,
                "", listener);

    }

    /**
     * 7009
     * 展示所有账户
     *
     * @param listener
     */
    public void showAccountType(HttpRequestListener listener) {
        // Empty body, so the account list is not narrowed by anything in the request.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + showAccountType,
                "", listener);

    }


    /**
     * 7009
     * 新增账户
     *
     * @param listener
     */
    public void addAccountType(String accountType,
                               String money,
                               String remark,
                               String name,
                               String url,
                               HttpRequestListener listener) {
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject propertyStatisticsDto = new JSONObject();
            propertyStatisticsDto.put("accountType", accountType);
            // Every field here is a String, including money, so an amount such as "12.50" is sent
            // as a JSON string rather than a number, unlike delOneBorrow, which sends a double. A
            // null argument removes its key from userAccount.
            propertyStatisticsDto.put("money", money);
            propertyStatisticsDto.put("remark", remark);
            propertyStatisticsDto.put("name", name);
            propertyStatisticsDto.put("iconUrl", url);
            body.put("userAccount", propertyStatisticsDto);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + addAccountType,
                map.toString(), listener);

    }

    /**
     * 7009
     * 图标颜色
     *
     * @param listener
     */
    public void showAccountTypeIcon(HttpRequestListener listener) {
        // Empty body to the icon path on the 7009 base.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + showAccountTypeIcon,
                "", listener);

    }

    /**
     * 7009
     * 修改账本
     *
     * @param listener
     */
    public void editMyAccount(int getId, HttpRequestListener listener) {
        // Only the id is placed in accountList; delMyAccount sends the identical body to a
        // different path.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject accountList = new JSONObject();
            accountList.put("id", getId);
            body.put("accountList", accountList);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + editMyAccount,
                map.toString(), listener);

    }


    /**
     * 7009
     * 图标模板
     *
     * @param listener
     */
    public void getIcoTemplate(HttpRequestListener listener) {
        // Empty body, so templates are fetched without any filter.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + getIcoTemplate,
                "", listener);

    }


    /**
     * 7009
     *
     * @param listener
     */
    public void addClassification(int adType,
                                  String name,
                                  String gid,
                                  HttpRequestListener listener) {
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject accountClassification = new JSONObject();
            // name and gid are sent under the keys cassificationName and cassificationIcon, and
            // adType under classificationType, the key showClassification also filters on.
            accountClassification.put("cassificationName", name);
            accountClassification.put("cassificationIcon", gid);
            accountClassification.put("classificationType", adType);
            body.put("accountClassification", accountClassification);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + addClassification,
                map.toString(), listener);

    }

    /**
     * 7009
     *
     * @param listener
     * @param id       收支id
     */
    public void delClassification(int id, HttpRequestListener listener) {
        // Deletes by id inside accountClassification, the same wrapper key that addClassification
        // and showClassification use.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject accountClassification = new JSONObject();
            accountClassification.put("id", id);
            body.put("accountClassification", accountClassification);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + delClassification,
                map.toString(), listener);

    }

    /**
     * 7009
     * 记账 分类 收入 支出
     *
     * @param listener
     * @param purpose  收入purpose为1，支出purpose为0
     */
    public void showClassification(int purpose,
                                   HttpRequestListener listener) {
        // purpose is sent under classificationType, the key that addClassification fills from
        // adType.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject accountClassification = new JSONObject();
            accountClassification.put("classificationType", purpose);
            body.put("accountClassification", accountClassification);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + showClassification,
                map.toString(), listener);

    }

    /**
     * 7009
     * 删除账本
     *
     * @param listener
     * @param id       账本下标
     */
    public void delMyAccount(int id, HttpRequestListener listener) {
        // The body is {"body":{"accountList":{"id":id}}}, the same as editMyAccount; only the path
        // makes this call a delete.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject accountList = new JSONObject();
            accountList.put("id", id);
            body.put("accountList", accountList);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + delMyAccount,
                map.toString(), listener);

    }

    /**
     * 7009
     * 有顺序的显示账本
     *
     * @param listener
     * @param purpose  分页参数
     */
    public void showMyAccount(RequestParams_comm_fy purpose,
                              HttpRequestListener listener) {
        // The paging params from RequestParams_comm_fy are serialized whole and posted on the
        // encoded variant.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + showMyAccount,
                GsonUtil.toJson(purpose), listener);
    }

    /**
     * Creates an account book from its name alone, placed at accountList.accountName.
     * editMyAccount and delMyAccount use the same wrapper key, but with an id.
     */
    public void addAccount(String showAccount,
                           HttpRequestListener listener) {
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject accountList = new JSONObject();
            accountList.put("accountName", showAccount);
            body.put("accountList", accountList);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_wc_7009 + addAccount,
                map.toString(), listener);
    }


    /**
     * 7002
     * 一键登录
     *
     * @param listener
     */
    public void oneKeyLogin(String data, HttpRequestListener listener) {
        // data is posted exactly as given to the 7002 base on the encoded variant; the caller
        // builds the whole payload.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_user + oneKeyLogin,
                data, listener);
    }

    /**
     * 我的-赞
     *
     * @param params
     * @param listener
     */
    public void showUpvote(RequestParams_d_follow params,
                           HttpRequestListener listener) {

        // Posts to the 7005 base, while showFollowed and showAttention, which take the same
        // RequestParams_d_follow type, post to the 7004 base.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + showUpvote,
                GsonUtil.toJson(params), listener);
    }


    /**
     * 我的-粉丝
     *
     * @param params
     * @param listener
     */
    public void showFollowed(RequestParams_d_follow params,
                             HttpRequestListener listener) {

        // The followers list uses the 7004 base, not 7005.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + showFollowed,
                GsonUtil.toJson(params), listener);
    }

    /**
     * Profile edits go to the 7002 base. getEditHeadInfo takes the same RequestParams_d_editinfo
     * type but posts to 7005, so the two calls cannot be swapped.
     */
    public void getEditInfo(RequestParams_d_editinfo info, HttpRequestListener listener) {
        BaseHttpRequest.requestByPostAndEntry(server_user + getEditInfo,
                GsonUtil.toJson(info), listener);
    }


    /**
     * 我的-关注
     *
     * @param params
     * @param listener
     */
    public void showAttention(RequestParams_d_follow params,
                              HttpRequestListener listener) {

        // Same params type and 7004 base as showFollowed; only the path differs.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + showAttention,
                GsonUtil.toJson(params), listener);
    }

    /**
     * V2 一键领取 分为 内网渠道一键领取
     *
     * @param listener
     */
    public void claimawardbatch(HttpRequestListener listener) {

        // Empty body to the 7003 base on the encoded variant, so nothing sent here limits which
        // awards are claimed.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + claimawardbatch,
                "", listener);
    }

    /***
     * 原始 一键领取
     *
     * @param listener
     */
    public void claimoriginalawardbatch(HttpRequestListener listener) {

        // Identical to claimawardbatch except for the path.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + claimoriginalawardbatch,
                "", listener);
    }

    /**
     * 奖励明细页-原始页面（内网渠道)
     *
     * @param listener
     */
    public void originalclaimpage(HttpRequestListener listener) {

        // Empty encoded POST to 7003 for the original-flow page.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + originalclaimpage,
                "", listener);
    }

    /**
     * 获取下面所有下线总共领取的金币
     *
     * @param listener
     */
    public void getAllBonusReward(HttpRequestListener listener) {

        // Empty encoded POST to 7003; the total is requested without any input from this call.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getAllBonusReward,
                "", listener);
    }

    /**
     * 获取自己下面直接下线提成
     *
     * @param upType
     * @param listener
     */
    public void getBonusReward(int upType, HttpRequestListener listener) {

        // upType is wrapped as body.nleeBonusLog.upType, so upType 2 posts
        // {"body":{"nleeBonusLog":{"upType":2}}}.
        JSONObject map = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject nleeBonusLog = new JSONObject();
            nleeBonusLog.put("upType", upType);
            body.put("nleeBonusLog", nleeBonusLog);
            map.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getBonusReward,
                map.toString(), listener);
    }

    /**
     * 根据游戏id获取一对一邀请文案
     *
     * @param listener
     */
    public void getAgentContent(HttpRequestListener listener) {

        // Empty encoded POST to the 7003 base.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getAgentContent,
                "", listener);
    }


    /**
     * 获取 领取奖励任务列表
     *
     * @param params_a_bounsinfo
     * @param listener
     */
    public void getClaim(RequestParams_a_invitetaskget params_a_bounsinfo, HttpRequestListener listener) {

        // Plain POST to 7003 carrying the serialized RequestParams_a_invitetaskget; getTaskInfo
        // uses a different params type on the same base.
        BaseHttpRequest.requestByPostAndEntry(server_game + getClaim,
                GsonUtil.toJson(params_a_bounsinfo), listener);
    }

    /**
     * 获取 预约任务列表
     *
     * @param params
     * @param listener
     */
    public void getTaskInfo(RequestParams_a_invite1 params,
                            HttpRequestListener listener) {

        // The task list params from RequestParams_a_invite1 go to 7003 on the plain POST variant.
        BaseHttpRequest.requestByPostAndEntry(server_game + getTaskInfo,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 收件夹
     *
     * @param params
     * @param listener
     */
    public void getColletDy(RequestParams_a_collect params,
                            HttpRequestListener listener) {

        // The collection list request goes to the 7004 base.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + getColletDy,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 邀请 辅助
     *
     * @param params
     * @param listener
     */
    public void getQrCode(RequestParams_a_qrcode params,
                          HttpRequestListener listener) {

        // QR code requests go to the 7002 base; getShowOther accepts the same
        // RequestParams_a_qrcode type but posts to 7004.
        BaseHttpRequest.requestByPostAndEntry(server_user + getQrCode,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 互动消息点赞 信息
     *
     * @param params
     * @param listener
     */
    public void getShowSomeData(RequestParams_d_ssd params,
                                HttpRequestListener listener) {

        // Interaction data is read from the 7005 base. getBlackUser reuses the RequestParams_d_ssd
        // type with a different base and path.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getShowSomeData,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 查看别人信息
     *
     * @param params
     * @param listener
     */
    public void getShowOther(RequestParams_a_qrcode params,
                             HttpRequestListener listener) {

        // Same params type as getQrCode, sent to the 7004 base.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + getShowOther,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 拉黑 用户
     *
     * @param params
     * @param listener
     */
    public void getBlackUser(RequestParams_d_ssd params,
                             HttpRequestListener listener) {

        // Sends RequestParams_d_ssd to the 7004 base's blacklist path.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + getBlackUser,
                GsonUtil.toJson(params), listener);
    }


    /**
     * 获取 VIP 信息 和权限
     *
     * @param listener
     */
    public void getVip(HttpRequestListener listener) {

        // Empty body to 7005, so the VIP data is not narrowed by the request.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getVip,
                "", listener);
    }

    /**
     * 社区投诉
     *
     * @param params
     * @param listener
     */
    public void communitycomplaintCommunity(RequestParams_a_report params,
                                            HttpRequestListener listener) {

        // The complaint details in RequestParams_a_report are posted whole to the 7005 base.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + communitycomplaintCommunity,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 获取       展开评论接口
     *
     * @param params
     * @param listener
     */
    public void getShowCommentRelpy(RequestParams_a_reply params,
                                    HttpRequestListener listener) {

        // getShowCommentRelpy and getCommentLike both take RequestParams_a_reply and the 7005
        // base; only the path differs between them.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getShowCommentRelpy,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 评论点赞
     *
     * @param params
     * @param listener
     */
    public void getCommentLike(RequestParams_a_reply params, HttpRequestListener listener) {
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getCommentLike,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 获取评论列表
     *
     * @param params
     * @param listener
     */
    public void getShowComment(RequestParams_a_comm params,
                               HttpRequestListener listener) {

        // RequestParams_a_comm is shared by several 7005 community calls (list, comments, follow,
        // like, remove). Each posts the object's serialized form, so the path alone decides which
        // fields are used.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getShowComment,
                GsonUtil.toJson(params), listener);
    }


    /**
     * 提交评论
     *
     * @param params
     * @param listener
     */
    public void getSendComment(RequestParams_a_sendcom params,
                               HttpRequestListener listener) {

        // New comments are sent as RequestParams_a_sendcom on the plain POST variant.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getSendComment,
                GsonUtil.toJson(params), listener);
    }

    /**
     * Same base and variant as getSendComment, but with its own params type,
     * RequestParams_a_comreply.
     */
    public void saveCommentReply(RequestParams_a_comreply params,
                               HttpRequestListener listener) {

        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + saveCommentReply,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 分享APP界面点击 获取 达人列表
     *
     * @param listener
     */
    public void shareshowauthorLabel(HttpRequestListener listener) {

        // Empty body on the encoded variant to the 7004 base.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_bizhi + shareshowauthorLabel,
                "", listener);
    }

    /**
     * 社区界面列表
     *
     * @param params
     * @param listener
     */
    public void communityshowCommunity(RequestParams_a_comm params,
                                       HttpRequestListener listener) {

        // The community feed; paging and filters come entirely from params.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + communityshowCommunity,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 关注
     *
     * @param params
     * @param listener
     */
    public void getAttention(RequestParams_a_comm params,
                             HttpRequestListener listener) {

        // The follow action posts RequestParams_a_comm to 7005.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getAttention,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 提交赞 排行榜
     *
     * @param params
     * @param listener
     */
    public void getCommunituUpvote(RequestParams_a_up params,
                                   HttpRequestListener listener) {
        // Ranking likes use RequestParams_a_up, while community likes in getCommunituLike use
        // RequestParams_a_comm on a different path.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getCommunituUpvote,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 社区提交赞
     *
     * @param params
     * @param listener
     */
    public void getCommunituLike(RequestParams_a_comm params,
                                 HttpRequestListener listener) {
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getCommunituLike,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 首页-活动--
     *
     * @param params
     * @param listener
     */
    public void getAdapk(Request_ApkAdBean params,
                         HttpRequestListener listener) {

        // Ad params go to 7003 on the plain variant.
        BaseHttpRequest.requestByPostAndEntry(server_game + getAdapk,
                GsonUtil.toJson(params), listener);
    }


    /**
     * 根据唯一id获取一些信息（金币和机会）
     *
     * @param listener
     */
    public void getnleebonusbyonlyid(HttpRequestListener listener) {

        // Empty plain POST to the 7003 base.
        BaseHttpRequest.requestByPostAndEntry(server_game + getnleebonusbyonlyid,
                "", listener);
    }

    /**
     * 编辑个人头像
     *
     * @param params
     * @param listener
     */
    public void getEditHeadInfo(RequestParams_d_editinfo params,
                                HttpRequestListener listener) {

        // Head image edits post RequestParams_d_editinfo to 7005.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getEditHeadInfo,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 移除社区动态
     *
     * @param params
     * @param listener
     */
    public void getRemoveCom(RequestParams_a_comm params,
                             HttpRequestListener listener) {

        // Removal reuses RequestParams_a_comm, so the post to remove must already be identified by
        // fields set on params.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getRemoveCom,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 每日排行 我的排行 记录
     *
     * @param params
     * @param listener
     */
    public void getDailyRankRecordNew(RequestParams_a_rankrecord params,
                                      HttpRequestListener listener) {

        // The ranking history params go to 7003 on the plain variant.
        BaseHttpRequest.requestByPostAndEntry(server_game + getDailyRankRecordNew,
                GsonUtil.toJson(params), listener);
    }

    /**
     * 每日排行 前4
     *
     * @param listener
     */
    public void getDialyranknnew(HttpRequestListener listener) {

        // Empty plain POST to 7003; getShowdailyuser below follows the same pattern.
        BaseHttpRequest.requestByPostAndEntry(server_game + getDialyranknnew, "",
                listener);
    }

    /**
     * 获取 每日排行 我的信息
     *
     * @param listener
     */
    public void getShowdailyuser(HttpRequestListener listener) {

        BaseHttpRequest.requestByPostAndEntry(server_game + getShowdailyuser, "",
                listener);
    }

    /**
     * 获取 奖励兑换 金币
     *
     * @param params_bonusex
     * @param listener
     */
    public void getBonusexchange(RequestParams_bonusex params_bonusex,
                                 HttpRequestListener listener) {

        // The exchange request is serialized from RequestParams_bonusex and posted to 7003.
        BaseHttpRequest.requestByPostAndEntry(server_game + getBonusexchange,
                GsonUtil.toJson(params_bonusex), listener);
    }

    /**
     * 获取个人 名称和其他信息
     *
     * @param listener
     */
    public void getMyPersonal(HttpRequestListener listener) {

        // Empty body to the 7004 base.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + getMyPersonal, "", listener);
    }

    /**
     * 绑定支付宝接口
     *
     * @param params_bindzfb
     * @param listener
     */
    public void getBind(RequestParams_bindzfb params_bindzfb,
                        HttpRequestListener listener) {

        // Binding details go to 7002 on the plain variant, while unbindzfbaccount posts its raw
        // body on the encoded variant.
        BaseHttpRequest.requestByPostAndEntry(server_user + getBind,
                GsonUtil.toJson(params_bindzfb), listener);
    }

    /**
     * 查询 奖励信息
     *
     * @param listener
     */
    public void getShowbusinessInfo(RequestParams_a_bounsinfo params_a_bounsinfo,
                                    HttpRequestListener listener) {
        // The reward info params are posted to 7003.
        BaseHttpRequest.requestByPostAndEntry(server_game + getShowbusinessInfo,
                GsonUtil.toJson(params_a_bounsinfo), listener);
    }


    /**
     * 测试 是否强制更新
     *
     * @param listener
     */
    public void updateversion(HttpRequestListener listener) {
        // Builds the upgrade check from a new params object instead of taking one from the caller.
        RequestParams_updateversion params_updateversion = new RequestParams_updateversion();

        RequestParams_updateversion.Bag bag = params_updateversion.body.bag();
        // The version code comes from AppUtils using the application context, so each request
        // carries the value of the running build.
        bag.version = AppUtils.getVersionCode(AccApplication.getAppContext());
        // apkId is the fixed value 9004, the same literal that sendsms sets and that several GET
        // calls append to their queries.
        bag.apkId = 9004;

        BaseHttpRequest.requestByPostAndEntry(server_user + updateversion,
                GsonUtil.toJson(params_updateversion), listener);
    }

    /**
     * 发送短信验证码
     *
     * @param phoneNum
     * @param codeType
     * @param listener
     */
    public void sendsms(String phoneNum,
                        int codeType,
                        HttpRequestListener listener) {

        // A new params object, filled only from the arguments and the fixed apkId.
        RequestParams_sendsms params_sendsms = new RequestParams_sendsms();

        RequestParams_sendsms.NleeUser nleeUser = params_sendsms.body.nleeUser();
        nleeUser.phone = phoneNum;
        nleeUser.codeType = codeType;
        nleeUser.apkId = 9004;

        // Serialized with a new default Gson instead of GsonUtil. Default Gson leaves out null
        // fields, so a null phoneNum drops the phone key from the body.
        BaseHttpRequest.requestByPostAndEntry(server_user + sendsms,
                new Gson().toJson(params_sendsms), listener);
    }

    /**
     * 获取Sig
     *
     * @param params_d_usign
     * @param listener
     */
    public void getUserSig(RequestParams_d_usign params_d_usign,
                           HttpRequestListener listener) {

        // The signature request posts RequestParams_d_usign to 7005.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getUserSig,
                GsonUtil.toJson(params_d_usign), listener);
    }

    /**
     * 密码修改
     *
     * @param passwordUpdateType
     * @param phoneNum
     * @param newPassword
     * @param msgCode
     * @param hasOldPassword
     * @param listener
     */
    public void updatepassword(int passwordUpdateType,
                               String phoneNum,
                               String password,
                               String newPassword,
                               String msgCode,
                               boolean hasOldPassword,
                               HttpRequestListener listener) {
        // All six arguments are copied into nleeUser. Nothing here checks hasOldPassword against
        // whether password is set; the server receives both as given.
        RequestParams_updatepassword params_updatepassword = new RequestParams_updatepassword();

        RequestParams_updatepassword.NleeUser nleeUser = params_updatepassword.body.nleeUser();
        nleeUser.passwordUpdateType = passwordUpdateType;
        nleeUser.phone = phoneNum;
        nleeUser.password = password;
        nleeUser.newPassword = newPassword;
        nleeUser.msgCode = msgCode;
        nleeUser.hasOldPassword = hasOldPassword;

        // With default Gson, a null password, newPassword or msgCode is left out, while the int
        // and boolean fields are always present.
        BaseHttpRequest.requestByPostAndEntry(server_user + updatepassword,
                new Gson().toJson(params_updatepassword), listener);
    }

    /**
     * 注销用户
     *
     * @param listener
     */
    public void logoff(RequestParams_logoff logoff_params,
                       HttpRequestListener listener) {

        // The caller-built logoff params are serialized with default Gson and posted to 7002.
        BaseHttpRequest.requestByPostAndEntry(server_user + logoff,
                new Gson().toJson(logoff_params), listener);
    }

    /**
     * 获取话题 列表
     *
     * @param listener
     */
    public void topiclabelist(HttpRequestListener listener) {
        // Empty body to the 7005 base.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + topiclabelist,
                "", listener);

    }

    /**
     * 普通接口获取Vid
     *
     * @param listener
     */
    public void getVCode(int authorId, HttpRequestListener listener) {
        // GET to a full URL constant ending in "id=", so authorId 15 gives a URL ending in
        // "id=15".
        BaseHttpRequest.requestByGet(getVCode + authorId,
                listener);

    }

    /**
     * 解绑 支付宝
     *
     * @param id
     * @param listener
     */
    public void unbindzfbaccount(String id, HttpRequestListener listener) {
        // id is the whole body, not wrapped in JSON here, so the caller must pass the prepared
        // payload.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_user + unbindzfbaccount,
                id, listener);
    }

    /**
     * 金牌点赞
     *
     * @param id
     * @param listener
     */
    public void gradeCircle(String id, HttpRequestListener listener) {
        // The string is the entire body, sent on the plain variant to 7005.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + gradeCircle,
                id, listener);

    }


    /**
     * 移出 社区 的列表(我的和关注的)
     *
     * @param id
     * @param listener
     */
    public void hiderecord(String id, HttpRequestListener listener) {
        // Same raw-string body pattern as gradeCircle.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + hiderecord,
                id, listener);

    }

    /**
     * 领取视频 奖励
     *
     * @param id
     * @param listener
     */
    public void getReward(String id, HttpRequestListener listener) {
        // Raw string body on the encoded variant to 7003.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getReward,
                id, listener);

    }

    /**
     * 获取APK 状态
     *
     * @param id
     * @param listener
     */
    public void getShowRewardApk(String id, HttpRequestListener listener) {
        // Same body handling as getReward, different path.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getShowRewardApk,
                id, listener);

    }


    /**
     * 获取VIDEO
     *
     * @param listener
     */
    public void showVideoUpdate(HttpRequestListener listener) {
        // Empty body to the 7005 base.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + showVideoUpdate,
                "", listener);

    }

    /**
     * 首页-活动 点击
     *
     * @param listener
     */
    public void getActivity(HttpRequestListener listener) {
        // The constant ends in "apkId=", so appending "9004" gives a query of apkId=9004.
        BaseHttpRequest.requestByGet(getActivity + "9004",
                listener);

    }

    /**
     * 首页-免费玩 点击
     *
     * @param listener
     */
    public void getFreeAd(HttpRequestListener listener) {
        // The constant ends in "?", so the appended text supplies both parameters, apkId=9004 and
        // type=0.
        BaseHttpRequest.requestByGet(getFreeAd + "apkId=9004&type=0",
                listener);

    }

    /**
     * 获取 APK ID
     *
     * @param listener
     */
    public void getAPKID(HttpRequestListener listener) {
        // Empty encoded POST to the 7002 base.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_user + getAPKID,
                "", listener);

    }

    /**
     * 奖励排行 可领取的 和
     * 奖励周期
     *
     * @param listener
     */
    public void getShowRank(HttpRequestListener listener) {
        // Empty encoded POST to the 7003 base.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getShowRank,
                "", listener);

    }

    /**
     * 领取 本周 排行榜 奖励
     *
     * @param vie
     * @param listener
     */
    public void getClaimRank(String vie,
                             HttpRequestListener listener) {
        // vie is forwarded untouched as the whole body.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getClaimRank,
                vie, listener);

    }


    /**
     * 由唯一id获取数据信息，为 后面 是否等待 或 是否加密 做准备
     *
     * @param vie      onlyid
     * @param listener
     */
    public void getVehicleById(String vie,
                               HttpRequestListener listener) {
        // The only call on the 7008 base; vie is posted unchanged as the encoded body.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_data + getVehicleById,
                vie, listener);

    }


    /**
     * 修改消息 已读
     *
     * @param params
     * @param listener
     */
    public void getReadMessage(String params, HttpRequestListener listener) {
        // The caller supplies the complete JSON string; nothing is wrapped.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getReadMessage,
                params, listener);
    }


    /**
     * 获取消息 标题 列表
     *
     * @param listener
     */
    public void getTitle(HttpRequestListener listener) {
        // Empty body to 7005.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getTitle,
                "", listener);
    }

    /**
     * 获取 消息列表
     *
     * @param params
     * @param listener
     */
    public void getShowMsgList(String params, HttpRequestListener listener) {
        // Same raw-string pattern as getReadMessage.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getShowMsgList,
                params, listener);
    }


    /**
     * @param params
     * @param listener
     */
    public void getUploadImage(String params, HttpRequestListener listener) {
        // Uses requestByPost rather than either Entry variant, passing the caller's params string.
        BaseHttpRequest.requestByPost(server_bizhi_7005 + getUploadImage, params, listener);

    }

    /**
     * Same helper and base as getUploadImage, posted to the common posting path.
     */
    public void getUploadImage2(String params, HttpRequestListener listener) {
        BaseHttpRequest.requestByPost(server_bizhi_7005 + getUploadImage2, params, listener);
    }

    public void getDoSts(HttpRequestListener listener) {
        // GET on the 7005 base with no query string.
        BaseHttpRequest.requestByGet(server_bizhi_7005 + getDoSts, listener);

    }

    public void getUserReward(String onlyId, HttpRequestListener listener) {
        // The host is a literal here rather than a field, and the path constant starts with a
        // slash. onlyId is appended verbatim after "?only_id=", so onlyId "abc" gives a URL ending
        // in "only_id=abc".
        BaseHttpRequest.requestByGet("https://admin-server.example" + getUserReward + "?only_id=" + onlyId,
                listener);

    }


    /**
     * 昨天错误信息的
     *
     * @param listener
     */
    public void getErrorContent(HttpRequestListener listener) {

        // Empty plain POST to 7003.
        BaseHttpRequest.requestByPostAndEntry(server_game + getErrorContent,
                "", listener);
    }


    /**
     * 用户登录
     *
     * @param onlyid
     * @param password
     * @param listener
     */
    public void userLogin(
            String onlyid,
            String password,
            HttpRequestListener listener) {

        // The login body is built from a new params object, and onlyid is sent as userName.
        RequestParams_userLogin params_login = new RequestParams_userLogin();

        RequestParams_userLogin.NleeUser user = params_login.body.nleeUser();
        user.userName = onlyid;
        user.password = password;
        // platform is always 1 for this call.
        user.platform = 1;

        BaseHttpRequest.requestByPostAndEntry(server_user + userLogin,
                GsonUtil.toJson(params_login), listener);
    }


    /**
     * 游客登录
     *
     * @param listener
     */
    public void touristLogin(HttpRequestListener listener) {
        // Guest login sends an empty body to 7002; no user data is included.
        BaseHttpRequest.requestByPostAndEntry(server_user + touristLogin, "",
                listener);
    }

    /**
     * 通过号码注册
     *
     * @param userName
     * @param password
     * @param invitationCode
     * @param msgCode
     * @param listener
     */
    public void registerbyphone(String userName,
                                String password,
                                String invitationCode,
                                String msgCode,
                                HttpRequestListener listener) {
        // The registration params are built fresh from the arguments.
        RequestParams_registerbyphone params_registerbyphone = new RequestParams_registerbyphone();

        RequestParams_registerbyphone.NleeUser nleeUser = params_registerbyphone.body.nleeUser();
        nleeUser.userName = userName;
        nleeUser.password = password;
        // userName is also used as the phone number, so both fields carry the same string.
        nleeUser.phone = userName;
        nleeUser.invitationCode = invitationCode;
        nleeUser.msgCode = msgCode;


        // Serialized through GsonUtil, unlike sendsms and updatepassword, which use a default
        // Gson.
        BaseHttpRequest.requestByPostAndEntry(server_user + registerbyphone,
                GsonUtil.toJson(params_registerbyphone), listener);
    }


}
