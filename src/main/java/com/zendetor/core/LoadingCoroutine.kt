package com.zendetor.core

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.delay

/** Opens the provider's sign-in page (the social login's auth URL) from the OAuth web screen. */
suspend fun openAuthPage() {
    delay(300)
    val url = ThirdpartyAuthState.authUrl ?: return
    RouteState.moveTo(RouteState.routes[1])
    CallbackHolder.launcher?.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
