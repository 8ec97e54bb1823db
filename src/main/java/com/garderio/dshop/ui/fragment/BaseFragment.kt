/*
 * Gives subclassed fragments a common lifecycle: onCreateView inflates the layout id from
 * tellMeLayout, then runs init, initView and initData in that order. A back-press callback is
 * registered in onAttach and, when triggered, hands the press on to the activity. Activity results
 * go through one launcher registered at construction. Each launch call stores the launcher's
 * callback and its RESULT_OK filter in fields.
 */
package com.garderio.dshop.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.garderio.dshop.ui.listener.OnStartActivityListener
import com.garderio.dshop.ui.viewmodel.BaseViewModel
import com.garderio.dshop.utils.Logger

/**
 * MVVM基类Fragment
 */
abstract class BaseFragment : Fragment(), OnStartActivityListener, View.OnClickListener {

    protected var mSavedInstanceState: Bundle? = null

    /**
     * getView returns this field rather than the framework's own view.
     */
    protected var mView: View? = null

    /**
     * Lazy because requireActivity throws before attachment; it is first read in onAttach, after
     * super.onAttach.
     */
    private val dispatcher by lazy { requireActivity().onBackPressedDispatcher }
    /**
     * Registered with this fragment as lifecycle owner, so it gets presses only while the fragment
     * is started.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    fun onBackPressed() {
        // Disabling first stops the dispatcher from calling this callback again in a loop, so the
        // press reaches the next callback or the activity default; it stays disabled afterwards.
        callback.isEnabled = false
        dispatcher.onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dispatcher.addCallback(this, callback)
    }

    /**
     * 获取ViewModel，传入对应的Activity作为owner时可实现两个Fragment之间通信
     *
     * @param owner 作为ViewModelStoreOwner的对象
     * @param clz ViewModel的类型
     *
     * eg:
     * val vm = createViewModel(requireActivity(), MainViewModel::class.java)
     */
    @Suppress("DEPRECATION")
    open fun <T : BaseViewModel> createViewModel(owner: ViewModelStoreOwner, clz: Class<T>): T {
        // NewInstanceFactory needs a no-argument constructor; an instance already in the owner's
        // store for clz is returned instead of a new one.
        return ViewModelProvider(
            owner,
            ViewModelProvider.NewInstanceFactory()
        )[clz]
    }


    /**
     * Scoped to this fragment's own ViewModelStore, so it is not shared with other fragments.
     */
    open fun <T : BaseViewModel> createViewModel(clz: Class<T>): T {
        return ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[clz]
    }


    fun hasExtras(): Boolean {
        return arguments != null
    }

    override fun getView(): View? = mView

    /**
     * 每次创建, 都会绘制新的View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // A zero id means no layout, so the framework default is used.
            mView = if (tellMeLayout() != 0) {
                inflater.inflate(tellMeLayout(), null)
            } else {
                super.onCreateView(inflater, container, savedInstanceState)
            }
            mSavedInstanceState = savedInstanceState
            // Hooks run synchronously with the possibly null root, before this method returns.
            init(mView, savedInstanceState)
            initView(mView, savedInstanceState)
            initData(mView, savedInstanceState)
        } catch (e: Exception) {
            Logger.e(e)
        }
        return mView
    }


    abstract fun tellMeLayout(): Int

    /**
     * 在 initView 和 initData 之前执行
     */
    open fun init(rootView: View?, savedInstanceState: Bundle?) {
    }


    /**
     * 绘制ui，主动监听数据监听者
     */
    open fun initView(rootView: View?, savedInstanceState: Bundle?) {
    }

    /**
     * 主动请求数据
     */
    open fun initData(rootView: View?, savedInstanceState: Bundle?) {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /***
     *-<p>通过ActivityResultLauncher启动新的Activity。
     *
     * @param clazz 页面类名
     * @param options 填充跳转附带的bundle
     * @param isNeedResultOk 为true时只在RESULT_OK时回调
     */
    open fun launchStartActivityForResult(
        clazz: Class<*>,
        options: ((Bundle) -> Unit)? = null,
        isNeedResultOk: Boolean = true,
        activityForResult: ((ActivityResult) -> Unit)? = null,
    ) {
        val intent = Intent(requireContext(), clazz)
        // options fills a fresh Bundle that becomes the intent's extras; with null options the
        // intent carries none.
        options?.let {
            val bundle = Bundle()
            options(bundle)
            intent.putExtras(bundle)
        }
        launchStartActivityForResult(intent, isNeedResultOk, activityForResult)
    }

    /***
     * -<p>通过ActivityResultLauncher启动新的Activity。
     *
     * @param intent 跳转用的intent
     * @param isNeedResultOk 为true时只在RESULT_OK时回调
     */
    open fun launchStartActivityForResult(
        intent: Intent,
        isNeedResultOk: Boolean = true,
        activityForResult: ((ActivityResult) -> Unit)? = null,
    ) {
        // Only one request is tracked; a second launch before the first result overwrites these,
        // so the later callback gets the result.
        mActivityForResult = activityForResult
        mIsNeedResultOk = isNeedResultOk
        mStartActivityForResultLauncher.launch(intent)
    }

    private var mIsNeedResultOk: Boolean? = null
    private var mActivityForResult: ((ActivityResult) -> Unit)? = null
    /**
     * Registered during construction, as registerForActivityResult requires before the fragment is
     * created.
     */
    private val mStartActivityForResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (mIsNeedResultOk == true) {
            if (result.resultCode == Activity.RESULT_OK) {
                mActivityForResult?.invoke(result)
            }
        } else {
            mActivityForResult?.invoke(result)
        }
    }

    /**
     * -<p>启动Activity
     *
     * @param clazz 页面类名
     * @param bundle 跳转附带的bundle
     */
    @Suppress("DEPRECATION")
    override fun goActicity(clazz: Class<*>, bundle: Bundle?, requestCode: Int?) {
        val intent = Intent(context, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        if (requestCode != null) {
            // The result for this path comes back through onActivityResult, not the launcher's
            // callback.
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }
    }

    /***
     * -<p>启动Acticity并finish当前Activity
     *
     * @param clazz 页面类名
     * @param bundle 跳转附带的bundle
     */
    override fun goActicityFinish(clazz: Class<*>, bundle: Bundle?, requestCode: Int?) {
        goActicity(clazz, bundle, requestCode)
        // The new activity starts before the host finishes.
        activity?.finish()
    }

    /**
     * No-op default that subclasses can override.
     */
    override fun onClick(v: View?) {}

    fun onWindowFocusChanged(hasFocus: Boolean) {}

}
