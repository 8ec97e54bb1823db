/*
 * Creates a new, empty image preview adapter each time it is invoked.
 */
package com.garderio.dshop.ui.activity.card

import com.garderio.dshop.ui.adapter.ImagePreviewAdapter

internal object EnvironmentImagePreviewAdapterFactory : () -> ImagePreviewAdapter {
    override fun invoke(): ImagePreviewAdapter = ImagePreviewAdapter()
}
