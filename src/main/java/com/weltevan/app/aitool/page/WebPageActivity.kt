/*
 * Shows a web page whose URL and title arrive as intent extras, using a WebView that is built in
 * code and added to a container view. initView creates the view and starts the load. initEvent
 * then attaches a client that toggles a loading indicator, keeps non-http navigation out of the
 * view and cancels on certificate errors. The back-press and teardown methods use the same
 * nullable webView field.
 */
package com.weltevan.app.aitool.page

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.databinding.ActivityWebpageBinding
import com.weltevan.app.aitool.utils.hideLoading
import com.weltevan.app.aitool.utils.showLoading

class WebPageActivity : BaseActivity<ActivityWebpageBinding>() {

    companion object {

        /**
         * These are the intent extra keys that callers must use to pass the page title and URL.
         */
        const val TITLE = "title"
        const val URL = "url"
    }

    /**
     * The field is null until initView runs, so every later use goes through a safe call.
     */
    private var webView: WebView? = null

    override fun getLayoutId() = R.layout.activity_webpage

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra(TITLE)
        // A missing URL becomes an empty string, which is still passed to loadUrl.
        val url = intent.getStringExtra(URL) ?: ""

        dataBinding.title.setTitle(title ?: "")
        webView = WebView(this)
        dataBinding.container.addView(webView)

        webView?.settings?.apply {
            javaScriptEnabled = true
            // This lets http subresources load inside https pages.
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        webView?.loadUrl(url)
    }

    override fun initEvent() {
        webView?.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hiding is delayed by 500 ms after the page finishes, so the indicator stays
                // visible a little longer. The posted block calls the activity, not the view.
                view?.postDelayed({
                    this@WebPageActivity.hideLoading()
                }, 500)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                //只在webview中加载http/https链接，其他协议拦截
                if (url?.startsWith("http") == true || url?.startsWith("https") == true) {
                    return super.shouldOverrideUrlLoading(view, url)
                }

                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // This overload forwards the request's URL to the String version, so both callback
                // forms apply one rule.
                return shouldOverrideUrlLoading(view, request?.url?.toString())
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The load is cancelled on any certificate error, so the page is not shown.
                handler?.cancel()
            }
        }
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's history. The activity handles it only when there
        // is no history or no WebView.
        webView?.apply {
            if (canGoBack()) goBack()
            else super.onBackPressed()
        } ?: super.onBackPressed()
    }

    override fun onDestroy() {
        // The view is removed from its container and destroyed before the superclass teardown
        // runs.
        webView?.apply {
            dataBinding.container.removeView(this)
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }
}
