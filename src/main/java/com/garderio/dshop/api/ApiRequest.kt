/*
 * Runs a suspend request block in the given scope and reports its stages through optional error
 * and completion callbacks and an ApiObserver. Each call pushes an initial ApiProcess before
 * launching, then SUCCESS with the result or ERROR with the throwable, then COMPLETE. A
 * CoroutineExceptionHandler handles whatever escapes these try blocks.
 */
package com.garderio.dshop.api

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 标明当前Api请求的处理过程（可解耦）
 */
class ApiRequest constructor(private var scope: CoroutineScope) {


    /**
     * 最大重试次数
     */
    private val maxRetries = 3

    /**
     * 重试请求之间的延迟时间（单位：毫秒）
     */
    private val retryDelayMillis = 2000


    /**
     * @param block 请求方法体
     * @param error 错误回调
     * @param complete 完成回调
     */
    fun <T> launchUI(
         block: suspend CoroutineScope.() -> T,
         error: ((Throwable) -> Unit)? = null,
         complete: (() -> Unit)? = null
    ): Job {
        // Delegates with no observer, so only the callbacks receive the outcome.
        return launchUI(block, error, complete, null)
    }

    /**
     * @param block 请求方法体
     * @param error 错误回调
     * @param complete 完成回调
     * @param apiObserver 将回调推送给其它对象
     */
    fun <T> launchUI(
         block: suspend CoroutineScope.() -> T,
         error: ((Throwable) -> Unit)? = null,
         complete: (() -> Unit)? = null,
         apiObserver: ApiObserver<T>? = null
    ): Job {
        // Sent before the launch, so the observer sees the start state on the calling thread
        // before any work runs.
        apiObserver?.onChanged(ApiProcess())
        // 异常处理
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            error?.invoke(exception)
            apiObserver?.onChanged(ApiProcess(ApiCode.ERROR, throwable = exception))
        }
        return scope.launch(context = exceptionHandler) {
            try {
                // Because Throwable is caught here, a cancellation of the scope while block runs
                // is also reported as ERROR.
                val result = block.invoke(this@launch)
                apiObserver?.onChanged(ApiProcess(ApiCode.SUCCESS, result))

            }catch (e : Throwable){
                try {
                    // 开启协程作用域大片段并不能全部捕获异常，一旦出现异常必须要在这里
                    error?.invoke(e)
                    apiObserver?.onChanged(ApiProcess(ApiCode.ERROR, throwable = e))

                }catch (e:Exception){
                    // If the error callback throws, the observer gets ERROR with the callback's
                    // exception instead of the original one.
                    apiObserver?.onChanged(ApiProcess(ApiCode.ERROR, throwable = e))
                }
            }
            try {
                complete?.invoke()
                apiObserver?.onChanged(ApiProcess(ApiCode.COMPLETE))
            }catch (e:Exception){
                apiObserver?.onChanged(ApiProcess(ApiCode.COMPLETE))
            }
        }
    }

    companion object {
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY_MILLIS = 2000
    }
}
