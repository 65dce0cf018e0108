/*
 * Shows the privacy consent notice with two tappable document links and agree and refuse buttons.
 * onCreate builds one SpannableStringBuilder piece by piece: the notice in black, the
 * user-agreement link, a one-character connector, then the privacy-policy link. Every span sits at
 * a fixed character offset. Each link opens PageWebviewActivity with a title and url inside a
 * bundle stored under "data". Agree dismisses the dialog and then calls onSure. Refuse shows a
 * toast, calls onCncel, finishes every activity tracked by ActivityManager and exits the process.
 */
package com.landavo.account.page;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.landavo.account.R;
import com.landavo.account.base.ActivityManager;
import com.landavo.account.base.BaseDialog;
import com.landavo.account.databinding.PersoninfoTipsDialogBinding;
import com.landavo.account.utils.ToastUtil;

public class DialogPersonInfoTips extends BaseDialog<PersoninfoTipsDialogBinding> {
    String TAG="PersonInfoTipsDialog";
    public DialogPersonInfoTips(Context context) {
        super(context);
    }

    public DialogPersonInfoTips(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogPersonInfoTips(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected PersoninfoTipsDialogBinding getViewBinding() {
        return PersoninfoTipsDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("为帮助你浏览、注册账号、发布内容、沟通交流，我们可能会收集你的设备MAC地址、联系方式、位置、音视频等敏感信息，你有权拒绝或撤回授权。未经你同意，我们不会从第三方获取、对外共享你的信息。你可以访问、更正、删除你的个人信息，我们也提供账号注销投诉等服务，来保障你的隐私安全。\n详情请查看");
        // The offsets assume the notice is exactly 142 characters long. Each bracketed link title
        // is 10 characters (142–152 and 153–163) and the connector is 1 character (152–153).
        // Editing any of these strings means recomputing every later offset.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK),0,142, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Tapping this span opens the agreement page. updateDrawState removes the underline and
        // paints the link in common_blue.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.i(TAG, "onClick: 用户协议");

                // The intent starts from the dialog's context. PageWebviewActivity receives its
                // title and url keys inside the "data" bundle, not as top-level extras.
                Intent intent=new Intent(getContext(), PageWebviewActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("title","用户协议");
                bundle.putString("url","http://app.example/yonghu.html");
                intent.putExtra("data",bundle);
                getContext().startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext,R.color.common_blue));
            }
        };
        spannableStringBuilder.append("《旺财账本用户协议》");
        // Set just after the append, so it covers exactly the ten characters of the link title
        // that was just added.
        spannableStringBuilder.setSpan(clickableSpan,142,152, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append("及");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK),152,153, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Same as the first link, except it opens the privacy-policy title and url.
        ClickableSpan clickableSpan2= new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.i(TAG, "onClick: 隐私政策");
                Intent intent=new Intent(getContext(), PageWebviewActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("title","隐私政策");
                bundle.putString("url","http://app.example/yinsi.html");
                intent.putExtra("data",bundle);
                getContext().startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext,R.color.common_blue));
            }
        };
        spannableStringBuilder.append("《旺财账本隐私政策》");
        spannableStringBuilder.setSpan(clickableSpan2,153,163, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK),163,163, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.personinfoDiaTvcontent.setText(spannableStringBuilder);
        // LinkMovementMethod is what lets the ClickableSpans receive taps. The transparent
        // highlight color hides the background that appears while a link is pressed.
        binding.personinfoDiaTvcontent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.personinfoDiaTvcontent.setHighlightColor(ContextCompat.getColor(mContext, R.color.transpant));
        binding.personinfoDiaRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing ends the app. The listener is notified before every activity is
                // finished and the process exits.
                ToastUtil.s("同意用户协议和隐私政策才可以使用App");
                if (mDialogListener != null) {
                    mDialogListener.onCncel();
                }
                ActivityManager.ins().finishAll();
             System.exit(0);
            }
        });
        binding.personinfoDiaBtnagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onSure runs, so the listener acts with the
                // consent dialog already closed.
                dismiss();
                if (mDialogListener != null) {
                    mDialogListener.onSure();
                }
            }
        });
    }
    /**
     * Both back-related hooks of the base dialog are overridden here to return false.
     */
    @Override
    protected boolean isPhysicalBack() {
        return false;
    }
    @Override
    protected boolean isBackClose() {
        return false;
    }
}
