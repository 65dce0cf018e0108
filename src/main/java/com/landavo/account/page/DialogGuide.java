/*
 * Steps the user through five guide pages held in one layout; mIdx chooses which one is visible.
 * The next button advances mIdx, redraws the pages, and reports the new index to mBackDataListener
 * when one is set. The close button stores "guide_key" = "1" in local storage and dismisses the
 * dialog. Both back-related hooks return false.
 */
package com.landavo.account.page;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.base.BaseDialog;
import com.landavo.account.databinding.DialogGuildBinding;
import com.landavo.account.utils.AppUtils;

public class DialogGuide extends BaseDialog<DialogGuildBinding> {
    public DialogGuide(Context context) {
        super(context);
    }

    public DialogGuide(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogGuide(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected DialogGuildBinding getViewBinding() {
        return DialogGuildBinding.inflate(getLayoutInflater());
    }

    /**
     * The page index is 1-based. Only values 1 to 5 show a page; any other value hides all five
     * pages.
     */
    int mIdx = 1;

    public void setmIdx(int mIdx) {
        this.mIdx = mIdx;
        refreshUI();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.imgCloseGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing is the only place the flag is written, so moving through the pages
                // without pressing close does not record the guide as seen.
                AppUtils.setLocalStorage("guide_key", "1");
                DialogGuide.this.dismiss();
            }
        });

        binding.imgNextGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the index after the increment. For example, tapping next
                // on page 2 sends 3.
                mIdx++;
                refreshUI();
                if (mBackDataListener != null)
                    mBackDataListener.back(mIdx);
            }
        });
        refreshUI();
    }

    void refreshUI() {
        binding.rlPage1.setVisibility(mIdx == 1 ? View.VISIBLE : View.GONE);
        binding.rlPage2.setVisibility(mIdx == 2 ? View.VISIBLE : View.GONE);
        binding.rlPage3.setVisibility(mIdx == 3 ? View.VISIBLE : View.GONE);
        binding.rlPage4.setVisibility(mIdx == 4 ? View.VISIBLE : View.GONE);
        binding.rlPage5.setVisibility(mIdx == 5 ? View.VISIBLE : View.GONE);
        // On page 5 the next button is hidden, so the button can never push mIdx past 5.
        binding.imgNextGuide.setVisibility(mIdx == 5 ? View.GONE : View.VISIBLE);
    }


    /**
     * Returns false for both back-related checks BaseDialog makes for this dialog.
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
