/*
 * An activity whose onCreate only defers to BaseActivity and sets no content view.
 */
package com.garderio.dshop.ui.activity.login

import android.os.Bundle
import com.garderio.dshop.ui.activity.BaseActivity

class LauncherActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
