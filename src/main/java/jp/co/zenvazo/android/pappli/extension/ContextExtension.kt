/*
 * Opens a URL in whichever activity handles ACTION_VIEW. The string-resource overload resolves the
 * text before opening it. If nothing can handle the URI, the error is logged rather than thrown.
 */
package jp.co.zenvazo.android.pappli.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import timber.log.Timber

fun Context.startWebBrowser(url: String) {
    try {
        ContextCompat.startActivity(this, webBrowserIntent(url), null)
    } catch (e: ActivityNotFoundException) {
        // No installed app can view this URI, so the call just returns.
        Timber.e(e)
    }
}

fun Context.startWebBrowser(@StringRes urlRes: Int) {
    startWebBrowser(getString(urlRes))
}

private fun webBrowserIntent(url: String): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse(url))
