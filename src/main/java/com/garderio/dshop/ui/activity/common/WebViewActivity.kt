package com.garderio.dshop.ui.activity.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garderio.dshop.databinding.ActivityWebviewBinding
import com.garderio.dshop.ui.activity.BaseActivity

/**
 * Shows a web page (protocols, rules, teaching), with the page's title in the title bar.
 */
class WebViewActivity : BaseActivity() {
    private lateinit var mViewBinding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        mViewBinding.webview.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    mViewBinding.titleView.setTitle(view.title)
                }
            }
            loadUrl(intent.getStringExtra(KEY_URL) ?: "")
        }
    }

    override fun onBackPressed() {
        if (mViewBinding.webview.canGoBack()) mViewBinding.webview.goBack() else super.onBackPressed()
    }

    companion object {
        private const val KEY_URL = "url"

        fun open(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(KEY_URL, url))
        }
    }
}
