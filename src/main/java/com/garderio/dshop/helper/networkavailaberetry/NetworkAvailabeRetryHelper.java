/*
 * Finds methods marked with NetworkAvailabeRetry on an activity or fragment and re-invokes those
 * not yet marked successful. Construction scans the host, wraps each annotated method, and
 * registers the helper as a lifecycle observer; only the activity form also registers a
 * connectivity broadcast receiver that triggers the retry pass. Callers report each request's
 * outcome by annotation name through changeNetworkAvailabeRetryMethod, and that flag decides
 * whether the next pass invokes the method. On destroy the method list is cleared and the receiver
 * and observer are removed.
 */
package com.garderio.dshop.helper.networkavailaberetry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.garderio.dshop.ui.activity.BaseActivity;
import com.garderio.dshop.ui.fragment.BaseFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class NetworkAvailabeRetryHelper implements LifecycleObserver {

    private BaseActivity mActivity;//使用NetworkAvailabeRetryHelper的Activity
    private BaseFragment mFragment;//使用NetworkAvailabeRetryHelper的Fragment
    private BroadcastReceiver mBroadcastReceiver;
    private List<NetworkAvailabeRetryMethod> networkAvailabeRetryMethods;//监听网络可用时重新请求的方法集

    /**
     * 构造器
     *
     */
    public NetworkAvailabeRetryHelper(BaseActivity activity) {
        this.mActivity = activity;
        this.mActivity.getLifecycle().addObserver(this);
        init(mActivity);
        //监听网络可用时重新请求
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A connectivity broadcast also arrives when the network drops, so the retry pass
                // runs only if the active network is present and connected.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
                if (networkInfo != null && networkInfo.isConnected()) {
                    onNetworkAvailabeRetry();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mActivity.registerReceiver(mBroadcastReceiver, intentFilter);
    }

    /**
     * 构造器
     *
     */
    public NetworkAvailabeRetryHelper(BaseFragment fragment) {
        // No receiver is registered here, so for a fragment the retry pass runs only when
        // onNetworkAvailabeRetry is called from outside.
        this.mFragment = fragment;
        this.mFragment.getLifecycle().addObserver(this);
        init(mFragment);
    }

    /**
     * 初始化网络可用时重新请求所需的方法集
     *
     */
    private void init(Object obj) {
        networkAvailabeRetryMethods = new ArrayList<>();
        //反射获取所有方法(包括私有)
        Method[] methods = obj.getClass().getDeclaredMethods();
        // getDeclaredMethods covers only methods declared in the host's own runtime class, so
        // annotated methods inherited from a superclass are not collected.
        for (Method method : methods) {
            //方法是否有标记注解
            NetworkAvailabeRetry networkAvailabeRetry = method.getAnnotation(NetworkAvailabeRetry.class);
            if (networkAvailabeRetry != null) {
                networkAvailabeRetryMethods.add(new NetworkAvailabeRetryMethod(obj, method, networkAvailabeRetry.name()));
            }
        }
    }

    /**
     * 网络可用时重新请求方法
     *
     */
    public void onNetworkAvailabeRetry() {
        for (NetworkAvailabeRetryMethod method : networkAvailabeRetryMethods) {
            // Every wrapper starts unsuccessful, so each annotated method runs on every pass until
            // it is reported successful.
            if (!method.isSuccess()) {
                method.invoke();
            }
        }
    }

    /**
     * 改变网络可用时重新请求方法的成功状态
     *
     */
    public void changeNetworkAvailabeRetryMethod(String name, boolean isSuccess) {
        if (networkAvailabeRetryMethods != null && !TextUtils.isEmpty(name)) {
            for (NetworkAvailabeRetryMethod method : networkAvailabeRetryMethods) {
                // All wrappers sharing the name are updated, so two methods with the same
                // annotation name are marked together.
                if (method.getName().equals(name)) {
                    method.setSuccess(isSuccess);
                }
            }
        }
    }

    /**
     * 生命周期
     *
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (networkAvailabeRetryMethods != null) {
            networkAvailabeRetryMethods.clear();
        }
        if (mActivity != null) {
            mActivity.unregisterReceiver(mBroadcastReceiver);
            mActivity.getLifecycle().removeObserver(this);
        }
        mActivity = null;
        if (mFragment != null) {
            mFragment.getLifecycle().removeObserver(this);
        }
        mFragment = null;
    }

}
