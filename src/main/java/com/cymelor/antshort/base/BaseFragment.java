/*
 * Base fragment for ViewBinding screens. onCreateView runs initPresenter, stores the host activity
 * and builds the binding through setBinding. It then calls initView and loadData before returning
 * the binding root as the fragment's view. A loading dialog is created lazily on the fragment's
 * context and dismissed by clearLoading or hiddLoading.
 */
package com.cymelor.antshort.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.cymelor.antshort.utils.LoadingDialog;

/**
 * Fragment基类
 */

abstract public class BaseFragment<T extends ViewBinding> extends Fragment implements BaseView {

    public T binding;

    protected ProgressDialog progressDialog;

    private LoadingDialog dialog;

    /**
     * The host activity, captured in onCreateView and null until then.
     */
    public Activity mContext;

    protected View mRootView;

    // 加载子布局ID
    protected abstract int initLayoutId();

    // 初始化View
    protected abstract void initView();

    // 加载数据
    protected abstract void loadData();

    // 初始化 Presenter
    protected abstract void initPresenter();

    // viewbinding
    protected abstract T setBinding();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initPresenter();
        mContext = getActivity();

        // Built before initView and loadData so both can reach it through getBinding; its root is
        // what the fragment displays.
        binding=setBinding();
        mRootView = binding.getRoot();
        mRootView = inflater.inflate(initLayoutId(), container, false);
        initView();
        loadData();
        return binding.getRoot();
    }

    protected  T getBinding() {
        return binding;
    }
    
    /**
     * 显示加载进度条
     */
    public void showLoading() {
        // Needs the fragment to be attached, because the dialog is built on getContext().
        if (dialog == null) {
            dialog = new LoadingDialog(getContext());
        }
        dialog.show();
    }

    /**
     * 取消进度条
     */
    public void clearLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 隐藏进度条
     */
    public void hiddLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
