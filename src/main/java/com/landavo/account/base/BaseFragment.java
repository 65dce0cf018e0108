package com.landavo.account.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.landavo.account.utils.EventUtil;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for fragments built from a ViewBinding, the fragment counterpart of BaseActivity. The view
 * comes from getViewBinding; while it exists the fragment is registered with EventBus.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected final String TAG = getClass().getSimpleName();

    protected T binding;
    protected MiniLoadingDialog mMiniLoadingDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(requireActivity());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil eventUtil) {
    }

    protected abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);
}
