/*
 * A coroutine scope that an owner can close to cancel every running child, while the SupervisorJob
 * keeps one child's failure from cancelling its siblings.
 */
package com.garderio.dshop.api

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * 定义一个网络请求协程作用域，让其具有自动Close能力
 */
class SafeCoroutineScope(context: CoroutineContext) : CoroutineScope, Closeable {
    override val coroutineContext: CoroutineContext = SupervisorJob() + context
    override fun close() {
        coroutineContext.cancelChildren()
    }

}
