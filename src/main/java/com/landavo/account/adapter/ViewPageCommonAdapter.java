package com.landavo.account.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The same titled fragment pager, under the name the community home and record screens use.
 */
public class ViewPageCommonAdapter extends HomeFragmentAdapter {
    public ViewPageCommonAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
