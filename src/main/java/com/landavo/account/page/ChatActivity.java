/*
 * Message hub page that hosts a conversation-list fragment from the TUI kit in fl_pager, with
 * three entries around it. The friends icon opens ChatTzActivity and the recent row opens
 * ChatRecentPeoActivity. The group row joins a fixed group through V2TIMManager and opens the
 * group chat only from inside the join callback.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.landavo.account.R;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActivityChatBinding;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

//消息
public class ChatActivity extends BaseActivity<ActivityChatBinding> {
    /**
     * Fixed group ID, used both to join the group and as chatId when opening its chat.
     */
    String GROUP_ID = "@TGS#325CIPCPV";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        binding.pageTitle.setText("消息");
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.this.finish();
            }
        });
        initView();
        initViewClick();
    }

    @Override
    protected ActivityChatBinding getViewBinding() {
        return ActivityChatBinding.inflate(getLayoutInflater());
    }

    protected void initView(){

        // A new conversation fragment is added to fl_pager on every onCreate. commit schedules the
        // transaction, so the fragment appears after it runs rather than immediately.
        TUIConversationFragment fragment = new TUIConversationFragment();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.add(R.id.fl_pager, fragment);

        fragmentTransaction.commit();
    }

    public void initViewClick(){
        binding.ivFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,ChatTzActivity.class);
                startActivity(intent);
            }
        });

        binding.llQun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins with an empty request message. The chat page is opened only from the join
                // callbacks, never straight from the click.
                V2TIMManager.getInstance().joinGroup(GROUP_ID, "", new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        // Opens the page registered as TUIGroupChatActivity with chatType 2 and
                        // the group ID as chatId.
                        Bundle bundle = new Bundle();
                        bundle.putInt("chatType", 2);
                        bundle.putString("chatId", GROUP_ID);
                        TUICore.startActivity("TUIGroupChatActivity", bundle);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Error code 10013 opens the same chat as a successful join. Any other
                        // error leaves the user on this page.
                        if (code == 10013) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("chatType", 2);
                            bundle.putString("chatId", GROUP_ID);
                            TUICore.startActivity("TUIGroupChatActivity", bundle);
                        }
                    }
                });

            }
        });

        binding.llRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the nearby-people list; ChatRecentPeoActivity below.
                Intent intent = new Intent(mActivity,ChatRecentPeoActivity.class);
                startActivity(intent);
            }
        });
    }

}
