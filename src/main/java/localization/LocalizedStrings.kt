package localization

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The string [res] in [locale] (not the app's own language), formatted with [args]. */
fun getLocalizedString(res: Int, context: Context, locale: Locale, vararg args: Any?): String {
    val configuration = Configuration(context.resources.configuration).apply { setLocale(locale) }
    return context.createConfigurationContext(configuration).getString(res, *args)
}
