/*
 * Keeps one process-wide stack of activities behind a lazily created singleton; callers push an
 * activity with addActivity and take it off with removeActivity.
 */
package com.cymelor.antshort.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈管理：每个Activity创建时入栈，销毁时出栈。
 */
public class AppManager {

    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    /**
     * 单例
     */
    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除Activity
     */
    public void removeActivity(Activity activity) {
        // Removes the first matching entry; an activity not in the stack leaves it unchanged, and
        // one added twice needs two removals.
        activityStack.remove(activity);
    }
}
