/*
 * Builds a personal-center screen: it shows the cached user's name, ID and avatar, wires each menu
 * row to another screen, and fetches membership data from the server to draw a membership card.
 * onCreate runs init to attach the click listeners, refreshUI to fill the profile from the
 * UserInfo singleton, and getVip, whose asynchronous callback stores a code-200 response in the
 * vipShowBean field and then calls refreshUI_vip. Event messages re-run these steps: a login
 * message refreshes the profile and membership, and an ad-play message refreshes membership only.
 * Tapping the open/renew button asks the server for an ad and opens the ad screen for a result.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.MainActivity;
import com.landavo.account.R;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ApkAdBean;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Request_ApkAdBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.data.VipShowBean;
import com.landavo.account.databinding.ActivityPersonCenterBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AdUtils;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IntentUtil;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Home4Activity extends BaseActivity<ActivityPersonCenterBinding> {

    @Override
    protected ActivityPersonCenterBinding getViewBinding() {
        return ActivityPersonCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getVip only starts a request, so the membership card keeps its layout state until the
        // response arrives and refreshUI_vip runs.
        fitStatusBar();

        init();
        refreshUI();
        getVip();
        // The literal is on the left, so a null App_v_code does not throw and falls to the else
        // branch, which shows the membership card, wallet row and guide row.
        if ("1".equals(Consant.App_v_code)) {
            binding.rlVip.setVisibility(View.GONE);
            binding.llwallet.setVisibility(View.GONE);
            binding.llguide.setVisibility(View.GONE);
        } else {
            binding.rlVip.setVisibility(View.VISIBLE);
            binding.llwallet.setVisibility(View.VISIBLE);
            binding.llguide.setVisibility(View.VISIBLE);
        }
    }

    void init() {
        binding.pageTopview.pageTitle.setText("我的");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llvipopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this check returns true the tap is dropped, so no ad request is made for
                // that user state.
                if (MainActivity.checkIsTouristShowLogin(mActivity)) return;
                getAdapk();
            }
        });

        binding.rlHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate as the membership button: the profile editor opens only when the check
                // returns false.
                if (MainActivity.checkIsTouristShowLogin(mActivity)) return;
                Intent intent = new Intent(mActivity, MeInfoActivity.class);
                startActivity(intent);
            }
        });
        binding.llset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PageMeSettingActivity.class);
                startActivity(intent);
            }
        });
        binding.ll6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PageMeWalletActivity.class);
                startActivity(intent);
            }
        });
        binding.ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MeZbActivity.class);
                startActivity(intent);
            }
        });
        binding.ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MeTypeManageActivity.class);
                startActivity(intent);
            }
        });
        binding.ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, Home3Activity.class);
                startActivity(intent);
            }
        });

        binding.ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MeZdYmActivity.class);
                startActivity(intent);
            }
        });

        /// 帮助指南
        binding.llguide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, HelpActivity.class);
                startActivity(intent);
            }
        });

        binding.llproto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐私政策
                Intent intent = new Intent(mActivity, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "http://privacy.example/yinsi.html");
                intent.putExtra("data", bundle);
                mActivity.startActivity(intent);
            }
        });

        // Despite the view name, this row opens PersonHomeActivity through IntentUtil.overlay and
        // passes UserInfo's onlyId under the key "userId".
        binding.llwallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putString("userId", UserInfo.ins().onlyId);
                IntentUtil.overlay(mActivity, PersonHomeActivity.class, mBundle);
            }
        });

        binding.llpset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ShowOpenActivity.class);
                startActivity(intent);
            }
        });
        binding.llcontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showService();
            }
        });

        binding.llrank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, RankActivity.class);
                startActivity(intent);
            }
        });
        binding.llzfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PageMeAlipayActivity.class);
                startActivity(intent);
            }
        });
        binding.ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded like the profile and membership rows; the other menu rows open their
                // screens with no check.
                if (MainActivity.checkIsTouristShowLogin(mActivity)) return;
                Intent intent = new Intent(mActivity, InviteTaskActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onEvent(EventUtil util) {
        // The base handler runs first; the string checks below put the literal on the left, so a
        // null message matches neither branch.
        super.onEvent(util);
        LogUtil.i(TAG, "onEvent >>" + util.getMsg());
        if ("action_login_succes".equals(util.getMsg())) {
            refreshUI();
            getVip();
        } else if ("ad_play_success".equals(util.getMsg())) {
            getVip();
        }
    }

    /**
     * Reads from the UserInfo singleton on every call, so it shows whatever that object holds when
     * onCreate or a login event runs.
     */
    void refreshUI() {
        binding.tvName.setText(UserInfo.ins().userName);
        // An empty or null invitation code shows dashes instead of a blank ID.
        if (TextUtils.isEmpty(UserInfo.ins().invitationCode)) {
            binding.tvid.setText("ID：--");
        } else {
            binding.tvid.setText("ID：" + UserInfo.ins().invitationCode);
        }
        GlideUtil.GlideCircularImg(UserInfo.ins().headImg, binding.ivHead);
    }


    private void showService() {
        DialogConnectUs.showSrevice(mActivity);

    }

    /**
     * Holds the last response whose code was 200; it stays null until the first such response, and
     * refreshUI_vip returns early while it is null.
     */
    VipShowBean vipShowBean;

    private void getVip() {
        HttpUtils.ins().getVip(new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                // This local shadows the field. A null parse result returns at once, and a non-200
                // response is not stored, so refreshUI_vip then redraws from the previous
                // successful response, or does nothing if there is none.
                VipShowBean vipShowBean = GsonUtil.toObject(json, VipShowBean.class);
                if (vipShowBean == null) return;

                if (vipShowBean.getCode() == 200) {
                    Home4Activity.this.vipShowBean = vipShowBean;
                }
                refreshUI_vip();
            }

            @Override
            public void onFail(int status, String msg) {
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void refreshUI_vip() {
        if (vipShowBean == null) return;
        // Status 1 is the member case; a missing vipInfo or any other status takes the non-member
        // branch below.
        if (vipShowBean.getVipInfo() != null && vipShowBean.getVipInfo().getVipStatus() == 1) {
            binding.imgNoVip.setVisibility(View.GONE);
            binding.llviptime.setVisibility(View.VISIBLE);
            binding.llvipopen.setVisibility(View.GONE);

            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText("会员到期:" + DateUtils.EtoTime(vipShowBean.getVipInfo().getVipEndTime()));

            // Only the part of this string before the first space is compared below, so it is
            // matched against today's date formatted as yyyy-MM-dd.
            String endTime = DateUtils.EtoTime(vipShowBean.getVipInfo().getVipEndTime());
            // With xufei at 0, the renew button appears only when the date part of the end time
            // equals today's date in the device's default time zone; on any other day, or when
            // xufei is nonzero, it stays hidden.
            if (vipShowBean.getXufei() == 0) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String time = format.format(new Date());
                if (time.equals(endTime.split(" ")[0])) {
                    binding.llvipopen.setVisibility(View.VISIBLE);
                    // A zero ad count shows the bare label; otherwise the used and required counts
                    // are appended, for example 2 and 5 give the label followed by "2/5".
                    if (vipShowBean.getUserAdTimes() == 0) {
                        binding.tvvip.setText("续费会员");
                    } else {
                        binding.tvvip.setText("续费会员" + vipShowBean.getUserAdTimes() + "/" + vipShowBean.getVip_ad_times());
                    }
                } else {
                    binding.llvipopen.setVisibility(View.GONE);
                }
            } else {
                binding.llvipopen.setVisibility(View.GONE);
            }
        } else {
            // Both non-member branches show the same views and status text; they differ only in
            // whether the ad count suffix is appended to the button label.
            if (vipShowBean.getUserAdTimes() == 0) {
                binding.imgNoVip.setVisibility(View.VISIBLE);
                binding.llviptime.setVisibility(View.GONE);
                binding.llvipopen.setVisibility(View.VISIBLE);

                binding.tvTime.setText("暂时还不是会员");
                binding.tvvip.setText("开通会员");
            } else {
                binding.imgNoVip.setVisibility(View.VISIBLE);
                binding.llviptime.setVisibility(View.GONE);
                binding.llvipopen.setVisibility(View.VISIBLE);

                binding.tvTime.setText("暂时还不是会员");
                binding.tvvip.setText("开通会员" + vipShowBean.getUserAdTimes() + "/" + vipShowBean.getVip_ad_times());
            }
        }

        // Empty value strings count as 0, and a non-numeric string makes Integer.parseInt throw
        // NumberFormatException.
        if (vipShowBean.getVipInfo() != null) {
            int values = 0;
            int totals = 0;
            if (!TextUtils.isEmpty(vipShowBean.getVipInfo().getVipValue()))
                values = Integer.parseInt(vipShowBean.getVipInfo().getVipValue());

            if (!TextUtils.isEmpty(vipShowBean.getVipInfo().getNextVipValue()))
                totals = Integer.parseInt(vipShowBean.getVipInfo().getNextVipValue());
            if (totals > 0) {
                // Integer division gives a whole percentage: a value of 30 with a next-level total
                // of 120 gives 30 * 100 / 120 = 25.
                binding.pbVipLv.setProgress(values * 100 / totals);
                binding.tvVipnum.setText("" + values + "/" + totals);
            } else {
                // A total of 0 or less would divide by zero, so the bar is reset and the count
                // text is cleared instead.
                binding.pbVipLv.setProgress(0);
                binding.tvVipnum.setText("");
            }
        } else {
            // Without vipInfo the bar is reset, but tvVipnum keeps whatever text it had before.
            binding.pbVipLv.setProgress(0);
        }

        // Non-members, and members whose info is missing, keep level 1, so they get the level-1
        // theme.
        int level = 1;
        if (vipShowBean.getVipInfo() != null && vipShowBean.getVipInfo().getVipStatus() == 1) {
            level = vipShowBean.getVipInfo().getLevel();
        }

        // Each case sets the same seven properties: badge, card background, button background,
        // progress drawable and three text colors. A level outside 1 to 5 matches no case and
        // leaves the previous theme in place.
        switch (level) {
            case 1:
                binding.imgVipLv.setImageResource(R.mipmap.icon_vip_vip1);
                binding.llVip.setBackgroundResource(R.mipmap.icon_vip_vip1bg);
                binding.llvipopen.setBackgroundResource(R.mipmap.vip_btnbg1);
                binding.pbVipLv.setProgressDrawable(mActivity.getDrawable((R.drawable.shape_pb_vip_bg)));
                binding.tvVipnum.setTextColor(Color.parseColor("#9E6432"));
                binding.tvTime.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvvip.setTextColor(Color.parseColor("#9C6036"));
                break;
            case 2:
                binding.imgVipLv.setImageResource(R.mipmap.icon_vip_vip2);
                binding.llVip.setBackgroundResource(R.mipmap.icon_vip_vip2bg);
                binding.llvipopen.setBackgroundResource(R.mipmap.vip_btnbg2);
                binding.pbVipLv.setProgressDrawable(mActivity.getDrawable((R.drawable.shape_pb_vip2_bg)));
                binding.tvVipnum.setTextColor(Color.parseColor("#5C738F"));
                binding.tvTime.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvvip.setTextColor(Color.parseColor("#5C738F"));

                break;
            case 3:
                binding.imgVipLv.setImageResource(R.mipmap.icon_vip_vip3);
                binding.llVip.setBackgroundResource(R.mipmap.icon_vip_vip3bg);
                binding.llvipopen.setBackgroundResource(R.mipmap.vip_btnbg3);
                binding.pbVipLv.setProgressDrawable(mActivity.getDrawable((R.drawable.shape_pb_vip3_bg)));
                binding.tvVipnum.setTextColor(Color.parseColor("#7F3918"));
                binding.tvTime.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvvip.setTextColor(Color.parseColor("#7F3918"));

                break;
            case 4:
                binding.imgVipLv.setImageResource(R.mipmap.icon_vip_vip4);
                binding.llVip.setBackgroundResource(R.mipmap.icon_vip_vip4bg);
                binding.llvipopen.setBackgroundResource(R.mipmap.vip_btnbg4);
                binding.pbVipLv.setProgressDrawable(mActivity.getDrawable((R.drawable.shape_pb_vip4_bg)));
                binding.tvVipnum.setTextColor(Color.parseColor("#4277BE"));
                binding.tvTime.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvvip.setTextColor(Color.parseColor("#4277BE"));

                break;
            case 5:
                binding.imgVipLv.setImageResource(R.mipmap.icon_vip_vip5);
                binding.llVip.setBackgroundResource(R.mipmap.icon_vip_vip5bg);
                binding.llvipopen.setBackgroundResource(R.mipmap.vip_btnbg5);
                binding.pbVipLv.setProgressDrawable(mActivity.getDrawable((R.drawable.shape_pb_vip5_bg)));
                binding.tvVipnum.setTextColor(Color.parseColor("#EA786D"));
                binding.tvTime.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvvip.setTextColor(Color.parseColor("#EA786D"));

                break;
        }
    }


    /**
     * Builds a fixed ad request: the same gameId and adType on every call, with the sign-in task
     * flag turned off.
     */
    private void getAdapk() {
        Request_ApkAdBean entity = new Request_ApkAdBean();
        entity.body.advertisement.gameId = 9004;
        entity.body.advertisement.adType = 1;
        entity.body.advertisement.taskSignInInfo.signInTaskFlag = false;

        HttpUtils.ins().getAdapk(entity, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                ApkAdBean bean = GsonUtil.toObject(json, ApkAdBean.class);
                if (bean == null) return;

                // On code 200 the returned adUpId is passed to the ad screen together with adType
                // 1 and a fixed authorId.
                if (bean.getCode() == 200) {
                    String adUpId = bean.getAdvertisement().getAdUpId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("adType", 1);
                    bundle.putString("adUpId", adUpId);
                    bundle.putString("authorId", "guanfang");
                    // The ad and its result are registered with AdUtils under the adUpId before
                    // the ad screen starts.
                    AdUtils.getInstance().addAdFilter(adUpId, bean.result);
                    // The screen is started for a result with request code 7710, so any result
                    // handling for this flow has to match that code.
                    IntentUtil.startForResult(mActivity, AdvertisingActivity.class, 7710, bundle);
                } else if (bean.getCode() == 109) {
                    DialogNoAd.showNoAdTips(mActivity);
                } else {
                    ToastUtil.s(bean.getResMsg());
                }
            }

            @Override
            public void onFail(int status, String msg) {
                // Network failures show only a generic retry toast; status and msg are not shown.
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
