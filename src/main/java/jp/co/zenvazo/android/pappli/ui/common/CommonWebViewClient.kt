/*
 * Relays a WebView's page events to three caller-supplied callbacks: page start and finish map one
 * to one, while network, HTTP and SSL failures all go to the one error callback. The callbacks
 * take no arguments, so callers learn that something happened but not which URL or error.
 */
package jp.co.zenvazo.android.pappli.ui.common

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class CommonWebViewClient(
    private val onPageStarted: () -> Unit,
    private val onPageFinished: () -> Unit,
    private val onReceivedError: () -> Unit
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        onPageStarted.invoke()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        onPageFinished.invoke()
    }

    /**
     * This older signature has no request object, so it cannot filter out subresource failures and
     * reports each one.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        onReceivedError.invoke()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Main Frameの場合のみエラーレスポンスを出す
        if (request.isForMainFrame) {
            onReceivedError.invoke()
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        // HTTP error statuses on images or scripts are ignored, and only the page itself raises
        // the error.
        if (request.isForMainFrame) {
            onReceivedError.invoke()
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The base implementation cancels the load. The error callback then fires for every SSL
        // error, with no main-frame check.
        super.onReceivedSslError(view, handler, error)
        onReceivedError.invoke()
    }
}
