/*
 * Context helpers for clearing an ad container, looking up strings through the application, and
 * checking the locale region. clearAdContainer destroys the banner before removing the container's
 * views, and either argument may be null.
 */
@file:JvmName("ContextUtils")

package app.util3

import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView as AdBanner
import host.AdHost

internal fun Context.clearAdContainer(container: FrameLayout?, banner: AdBanner?) {
    banner?.destroy()
    container?.removeAllViews()
}

/**
 * Returns text only when the application object implements AdHost; otherwise it returns an empty
 * string.
 */
internal fun Context.getStringResource(id: Int): String = getApplicationOrNull().takeIf { it is AdHost }?.run {
    (this as AdHost).get(id)
}.orEmpty()

internal fun Context.getApplicationOrNull(): Application? = applicationContext as? Application

/**
 * Uses the default locale's country code only, so the result follows the locale setting: a country
 * of "cn" or "CN" gives true.
 */
internal fun Context.isChinaRegion(): Boolean {
    val currentCountry = java.util.Locale.getDefault().country
    val locale = java.util.Locale.getDefault()
    return currentCountry.uppercase(locale) == "CN"
}
