/*
 * Holds the view and host activity a presenter works with. bindView sets both, while unBindView
 * clears only the view and keeps the activity reference.
 */
package com.cymelor.antshort.base;

import android.app.Activity;

/**
 * 基类Presenter
 *          定义两个工作：
 * 1、在指定类型中声明了 当前View实例。
 * 2、提供方法用于绑定、解绑 表示层（View）。当View被初始化时通常会调用bindView方法进行绑定，被销毁时调用unBindView方法解除绑定。
 */
public class BasePresenter<V extends BaseView> {

    public V mView;
    public Activity mContext;

    public void bindView(V mView, Activity mContext) {
        this.mContext = mContext;
        this.mView = mView;
    }

    public void unBindView() {
        mView = null;
    }
}
