/*
 * Returns the first, highest-priority locale from the context's current resource configuration.
 */
package jp.co.zenvazo.android.pappli.utils

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

object LocaleUtil {
    fun getLocale(context: Context): Locale? {
        return ConfigurationCompat.getLocales(context.resources.configuration).get(0)
    }
}
