/*
 * Adapts the Umeng auth listener interface to four optional lambdas. They are vars, so they can be
 * set after construction. Each callback forwards to its lambda only when the lambda is set.
 */
package com.garderio.dshop.ui.listener

import com.umeng.socialize.bean.SHARE_MEDIA

class UMAuthListener(
    var onStart: ((platform: SHARE_MEDIA) -> Unit)? = null,
    var onError: ((platform: SHARE_MEDIA, t: Throwable) -> Unit)? = null,
    var onCancel: ((platform: SHARE_MEDIA) -> Unit)? = null,
    var onComplete: ((platform: SHARE_MEDIA, data: Map<String, String>) -> Unit)? = null
) : com.umeng.socialize.UMAuthListener {

    /**
     * The action code is dropped here and in onCancel and onError, so callers see only the
     * platform, data or error.
     */
    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
        onComplete?.invoke(platform, data)
    }

    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
        onCancel?.invoke(platform)
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, error: Throwable) {
        onError?.invoke(platform, error)
    }

    override fun onStart(platform: SHARE_MEDIA) {
        onStart?.invoke(platform)
    }

}
