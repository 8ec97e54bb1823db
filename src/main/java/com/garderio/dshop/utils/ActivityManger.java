/*
 * Tracks the app's activities in creation order by registering itself as an Application lifecycle
 * listener. onActivityCreated appends each activity to a static list and onActivityDestroyed
 * removes it, so the last entry is the most recently created activity still alive. Static lookups
 * read this shared list by position or class. The finish helpers call finish() on chosen entries,
 * and the destroy callback later removes them. registerActivityLifecycleCallbacks must run before
 * any other static method, because the list is null until then.
 */
package com.garderio.dshop.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description	: Activity管理器
 */
public class ActivityManger implements Application.ActivityLifecycleCallbacks {
    /**
     * Ordered oldest first; shared by all static methods and the registered listener instance.
     */
    private static List<Activity> store;//Activity集合
    /**
     * Optional hook, set from outside, called for each newly created activity after it has been
     * stored.
     */
    public static Consumer<Activity> activityChangeCallback; //Activity改变时回调

    public static void registerActivityLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityManger());
        store = new ArrayList<>();
    }


    /**
     * Returns the most recently created live activity, which is not necessarily the one in the
     * foreground; null when none is tracked.
     */
    public static Activity getCurActivity() {
        if (store.size() < 1) {
            return null;
        }
        return store.get(store.size() - 1);
    }

    /**
     * Compares simple class names only, so same-named activities in different packages both match.
     */
    public static boolean isContainsActivity(String className) {
        for (Activity activity : store) {
            if (activity.getClass().getSimpleName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With fewer than two activities the index is negative, store.get throws, and getActivity
     * turns that into null; the result therefore equals getLastActivity.
     */
    public static Activity getpenultActivity() {
        return getActivity(store.size() - 2);
    }

    public static Activity getLastActivity() {
        if (store.size() < 2) {
            return null;
        }
        return store.get(store.size() - 2);
    }

    /**
     * isAssignableFrom is called on the stored activity's class, so this matches when the given
     * class is that class or a subclass of it; the search runs newest first.
     */
    public static boolean isExistence(Class<?> activityClass) {
        for (int i = store.size() - 1; i >= 0; i--) {
            Activity activity = store.get(i);
            if (activity != null && activity.getClass().isAssignableFrom(activityClass)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same matching rule as isExistence and returns the newest match.
     */
    public static Activity getActivity(Class<?> activityClass) {
        if (store.size() < 1) {
            return null;
        }
        for (int i = store.size() - 1; i >= 0; i--) {
            Activity activity = store.get(i);
            if (activity != null && activity.getClass().isAssignableFrom(activityClass)) {
                return activity;
            }
        }
        return null;
    }

    public static Activity getActivity(int index) {
        if (store.size() < 1) {
            return null;
        }
        // Out-of-range indexes, including negative ones, yield null instead of an exception.
        try {
            return store.get(index);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Finishes only the activity just below the newest one.
     */
    public static void finishUpActivity() {
        finishRegionActivity(1);
    }

    /**
     * Only the newest matching activity is finished.
     */
    public static void finishActivity(Class<?> activityClass) {
        if (store.size() > 0) {
            for (int i = store.size() - 1; i >= 0; i--) {
                Activity activity = store.get(i);
                if (activity != null && activity.getClass().isAssignableFrom(activityClass)) {
                    activity.finish();
                    break;
                }
            }
        }
    }

    /**
     * 关闭范围内的Activity
     */
    public static void finishRegionActivity(int size) {
        // Indices count down from just below the newest entry; e.g. with four tracked activities
        // and size 2, indices 2 and 1 are finished, keeping the newest and the oldest. finish()
        // does not shrink store until the destroy callback, so getSize() stays the same across the
        // loop, and out-of-range indices give null and are skipped.
        for (int i = 0; i < size; i++) {
            Activity activity = getActivity(getSize() - 2 - i);
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public static int getSize(){
        return store.size();
    }

    public static void finishAllActivity() {
        try {
            for (int i = store.size() - 1; i >= 0; i--) {
                Activity activity = store.get(i);
                if (null != activity) {
                    activity.finish();
                }
                // The activity is removed right away rather than in onActivityDestroyed, whose
                // later removal then finds nothing; counting down keeps the remaining indices
                // valid while removing.
                store.remove(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void finishAllActivity(List<Class<?>> classes) {
        Activity activity;
        // Keeps every activity matching any listed class under the isExistence rule and finishes
        // the rest; an empty list finishes all.
        for (int i = store.size() - 1; i >= 0; i--) {
            boolean is = false;
            activity = store.get(i);
            try {
                for (Class<?> activityClass : classes) {
                    is = activity.getClass().isAssignableFrom(activityClass);
                    if (is) {
                        break;
                    }
                }
                if (null != activity && !is) {
                    activity.finish();
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }

    /**
     * Single-class form: keeps matching activities and finishes all others.
     */
    public static void finishAllActivity(Class<?> activityClass) {
        Activity activity;
        for (int i = store.size() - 1; i >= 0; i--) {
            activity = store.get(i);
            try {
                if (null != activity && !activity.getClass().isAssignableFrom(activityClass)) {
                    activity.finish();
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }

    public static void exit() {
        try {
            finishAllActivity();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Placed in finally so the process is killed even if finishing the activities throws.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        store.add(activity);
        // Gives every created activity dark status-bar text.
        com.yanzhenjie.sofia.Utils.setStatusBarDarkFont(activity,true);
        if (activityChangeCallback != null) {
            activityChangeCallback.accept(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        store.remove(activity);
    }
}
