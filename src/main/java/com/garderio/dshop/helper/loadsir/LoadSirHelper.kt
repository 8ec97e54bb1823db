/*
 * Builds LoadSir services that wrap a target with switchable state pages and forward taps on those
 * pages to an optional retry lambda. The register variants differ in which callbacks they add and
 * whether a default page is set. changePosition then adjusts a returned service so that its
 * loading, error and empty content sits at a top margin instead of the centre.
 */
package com.garderio.dshop.helper.loadsir

import android.view.View
import android.widget.RelativeLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import com.garderio.dshop.R
import com.garderio.dshop.common.dp2px

object LoadSirHelper {
    /**
     * 注册页面存放的目标 Activity 或 Fragment 中的 View。
     *
     */
    fun registerNotDefault(target:Any, callback: Callback? = null, listener:(()->Unit)? = null):LoadService<*>{
        //注册回调
        val beginBuilder = LoadSir.beginBuilder()
        if(callback!=null){
            beginBuilder.addCallback(callback)
        }
        //设置重试监听
        return  beginBuilder
            .build()
            .register(target,Callback.OnReloadListener{
                // A null listener makes retry taps do nothing instead of failing.
                listener?.invoke()
            })
    }
    fun registerMultipleNotDefault(target:Any, callback: List<Callback>? = null, listener:(()->Unit)? = null):LoadService<*>{
        //注册回调
        val beginBuilder = LoadSir.beginBuilder()
        if(callback!=null){
            callback.forEach {
                beginBuilder.addCallback(it)
            }
        }
        //设置重试监听
        return  beginBuilder
            .build()
            .register(target,Callback.OnReloadListener{
                listener?.invoke()
            })
    }
    /**
     * Caller-supplied callbacks are added before the four stock ones, and the service starts on
     * SuccessCallback, which shows the target's own content.
     */
    fun register(target:Any, callback: ArrayList<Callback>?=null, listener:(()->Unit)? = null):LoadService<*>{
        val builder = LoadSir.beginBuilder()
        if(callback!=null){
            callback.forEach {
                builder.addCallback(it)
            }
        }
        //注册回调
        return builder.addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(NotNetworkCallback())
            //设置默认状态页
            .setDefaultCallback(SuccessCallback::class.java)
            .build()//设置重试监听
            .register(target,Callback.OnReloadListener {
                listener?.invoke()
            })
    }
    fun changePosition(mLoadService: LoadService<*>, topMargin: Int) {
        // Each Transport runs against that callback's view, so the layout must contain the given
        // id with RelativeLayout params, or the cast in doChangePosition throws.
        mLoadService.setCallBack(LoadingCallback::class.java, Transport { context, view -> doChangePosition(view.findViewById(R.id.ll_loading), topMargin) })

        mLoadService.setCallBack(
            ErrorCallback::class.java,
            Transport { context, view -> doChangePosition(view.findViewById(R.id.llError), topMargin) }
        )
        mLoadService.setCallBack(
            EmptyCallback::class.java,
            Transport { context, view -> doChangePosition(view.findViewById(R.id.ll_text), topMargin) }
        )
    }
    fun doChangePosition(view: View, topMargin: Int) {
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
        // CENTER_IN_PARENT must be dropped; otherwise vertical centring would still place the view
        // and topMargin would have no effect. Horizontal centring is added back.
        layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        // topMargin is in dp, so 80 becomes dp2px(80) pixels from the parent's top.
        layoutParams.topMargin = dp2px(topMargin)
    }
}
