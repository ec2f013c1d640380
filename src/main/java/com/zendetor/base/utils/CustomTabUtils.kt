/*
 * Picks the browser package to use for Custom Tabs: the system default browser if it also offers a
 * Custom Tabs service, otherwise the first such service, with Chrome-named packages placed first.
 */
package com.zendetor.base.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.browser.customtabs.CustomTabsService

val ALLOWED_CUSTOM_TABS_PACKAGES = arrayOf(
    "com.android.chrome",
    "com.google.android.apps.chrome",
    "com.chrome.beta",
    "com.chrome.dev",
)

fun Context.getCustomTabsBrowsers(): List<String> {
    val pkgList = mutableListOf<String>()
    val intent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
    val resolveInfoList = packageManager.queryIntentServices(intent, 0)
    for (resolveInfo in resolveInfoList) {
        val packageName = resolveInfo.serviceInfo.packageName
        pkgList.add(packageName)
    }
    // Packages whose name contains chrome sort ahead of the rest, so index 0 in
    // getDefaultBrowserPkg favours Chrome.
    return pkgList.sortedWith { a, b -> if (a.contains("chrome")) -1 else if (b.contains("chrome")) 1 else 0 }
}

fun Context.getDefaultBrowser(): String? {
    // Resolving a generic https view intent shows which app opens web links by default; the result
    // is null when none does.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://browser-probe.example/"))
    return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        ?.activityInfo
        ?.packageName
}

fun Context.getDefaultBrowserPkg(): String {
    val defaultBrowserPkg = getDefaultBrowser()
    val browserPkgs = getCustomTabsBrowsers()
    // contains is true only for a non-null default, because the list holds queried package names;
    // with no Custom Tabs service at all, the string no_customTab is returned.
    return if (browserPkgs.contains(defaultBrowserPkg)) defaultBrowserPkg!!
    else {
        if (browserPkgs.isNotEmpty()) browserPkgs[0]
        else "no_customTab"
    }
}
