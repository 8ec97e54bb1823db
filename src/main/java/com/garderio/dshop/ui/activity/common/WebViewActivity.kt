/*
 * Loads one URL from the launch intent into a JavaScript-enabled WebView, after moving URLs whose
 * host is shop.example or vendor.example, or a subdomain of either, onto the configured H5 server.
 * The page title feeds the title bar, and back steps through the WebView's history before closing
 * the activity.
 */
package com.garderio.dshop.ui.activity.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garderio.dshop.config.ServiceConfig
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
                // Runs after each page finishes loading, including after going back, so the title
                // bar follows the page currently shown.
                override fun onPageFinished(view: WebView, url: String?) {
                    mViewBinding.titleView.setTitle(view.title)
                }
            }
            // A missing extra becomes an empty string, which h5 returns unchanged.
            loadUrl(h5(intent.getStringExtra(KEY_URL) ?: ""))
        }
    }

    /** The app's own pages (protocols, rules, teaching) are read from the configured H5 server. */
    private fun h5(url: String): String {
        val uri = Uri.parse(url)
        // matches needs the whole host to fit, so shop.example and m.vendor.example are rewritten
        // while shop.example.org is not. A URL without a host gives an empty string and is
        // returned as is.
        return if (uri.host.orEmpty().matches(Regex("(.+\\.)?(shop|vendor)\\.example"))) {
            // Scheme, host and port come from h5Url, while path, encoded query and fragment are
            // kept. For example, host m.shop.example with path /rule and query id=3 becomes h5Url
            // without its trailing slash followed by /rule?id=3.
            ServiceConfig.getCurrentServiceConfig().h5Url.trimEnd('/') + uri.path +
                (uri.encodedQuery?.let { "?$it" } ?: "") + (uri.encodedFragment?.let { "#$it" } ?: "")
        } else url
    }

    override fun onBackPressed() {
        // Back first steps through pages visited inside the WebView, and the activity closes only
        // when there is no history left.
        if (mViewBinding.webview.canGoBack()) mViewBinding.webview.goBack() else super.onBackPressed()
    }

    companion object {
        private const val KEY_URL = "url"

        fun open(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(KEY_URL, url))
        }
    }
}
