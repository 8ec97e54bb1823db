/*
 * Shows the activity_image_status layout as a plain screen; onCreate does only the base setup and
 * inflates that layout.
 */
package com.garderio.dshop.ui.activity.common

import android.os.Bundle

import com.garderio.dshop.R
import com.garderio.dshop.ui.activity.BaseActivity

class ImageStatusActivity : BaseActivity() {

	private var imageIds: Int = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_image_status)
	}

	companion object {
		private const val IMAGE = "image"
	}
}
