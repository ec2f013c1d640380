/*
 * Hosts the authentication web flow. onCreate sets a transparent status bar and a light or dark
 * loading animation, then finishes at once if the SDK is not initialized. Otherwise it runs
 * openAuthPage in the lifecycle scope with a CompletionCallback attached and registers this
 * activity and its result launcher with CallbackHolder. onNewIntent handles the third-party login
 * redirect and always finishes the activity, while onResume runs resumeCheck unless the current
 * route is the first in RouteState.routes. The lifecycle flags record what has happened and are
 * logged on each resume.
 */
package com.zendetor.auth.controller

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.gyf.immersionbar.ImmersionBar
import com.zendetor.auth.data.req.SocialLoginRedirectReq
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.utils.GsonUtils
import com.zendetor.core.CallbackHolder
import com.zendetor.core.CompletionCallback
import com.zendetor.core.DeferredTask
import com.zendetor.core.ErrorLogHandler
import com.zendetor.core.LayoutIds
import com.zendetor.core.openAuthPage
import com.zendetor.core.Logger3
import com.zendetor.core.resumeCheck
import com.zendetor.core.RouteState
import com.zendetor.core.socialLoginRedirect
import com.zendetor.core.ThirdpartyAuthState
import com.zendetor.core.ViewIds

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.p2p.solanaj.utils.crypto.Base64Utils

@Keep
class AuthCoreWebActivity : AppCompatActivity() {

    /**
     * Set in onRestart and not cleared in this class; onResume logs it with the other flags.
     */
    @JvmField
    var isRestart: Boolean = false
    @JvmField
    var isNewIntent: Boolean = false
    /**
     * True from onResume until onPause.
     */
    var isOnResume: Boolean = false
    @JvmField
    var isActivityResult = false

    /**
     * Runs the block 500 ms later in lifecycleScope, so it is dropped if the activity is destroyed
     * first.
     */
    private fun delayRun(block: () -> Unit) {
        lifecycleScope.launch {
            delay(500)
            block.invoke()
        }
    }

    /**
     * Must run during onCreate, because registerForActivityResult has to be called before the
     * activity is started; the result callback only sets isActivityResult and logs the result code
     * and data.
     */
    private fun setObserver() {
        launcherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                run {
                    isActivityResult = true
                    Logger3.log("onActivityResult", it.resultCode, it.data)
                }
            }
    }

    private lateinit var launcherResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.ac_activity_web)
        ImmersionBar.with(this).statusBarColor(android.R.color.transparent).init()
        // Runs before the SDK check, so launcherResult is initialized even on the early finish;
        // onDestroy unregisters it unconditionally and would throw on an uninitialized lateinit.
        setObserver()
        Logger3.log("onCreate", intent.extras, intent.data)
        val lottieAnimationView = findViewById<LottieAnimationView>(ViewIds.lottieLoading)
        if (!ParticleNetwork.isDarkMode()) {
            lottieAnimationView.setAnimation(com.zendetor.base.R.raw.loading_light)
        } else {
            lottieAnimationView.setAnimation(com.zendetor.base.R.raw.loading_dark)
        }
        try {
            if (!ParticleNetwork.isSdkInitialized()) {
                finish()
                return
            }
            val rlMain = findViewById<RelativeLayout>(ViewIds.rlMain)
            lifecycleScope.launch {
                openAuthPage()
            }.invokeOnCompletion(CompletionCallback(2, rlMain, this))
            CallbackHolder.register(this, launcherResult)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        launcherResult.unregister()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger3.log("onNewIntent",intent.data)
        isNewIntent = true
        val uri = intent.data
        try {
            // Missing intent data or a missing query parameter makes the !! below throw, which
            // lands in the catch block and reports a failure.
            val queryParameter = uri?.getQueryParameter("particleThirdpartyParams")
            val req = GsonUtils.fromJson<SocialLoginRedirectReq>(
                Base64Utils.decodeToString(queryParameter!!),
                SocialLoginRedirectReq::class.java
            )
            // A user cancel is handed to DeferredTask on the main looper; otherwise
            // socialLoginRedirect runs on an IO scope that is not tied to this activity, so it
            // keeps running after finish below.
            if (req.isCancelByUser) {
                Handler(Looper.getMainLooper()).post(DeferredTask(3))
            } else {
                CoroutineScope(Dispatchers.IO + ErrorLogHandler(CoroutineExceptionHandler.Key)).launch {
                    socialLoginRedirect(req)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse or decode error is reported with code 10000, using the message or a
            // default text, and the callback is then cleared.
            ThirdpartyAuthState.callback
                ?.failure(ErrorInfo(e.message ?: "an error occurred", 10000))
            ThirdpartyAuthState.callback = null
        }
        // Finishes in every case: success, cancel or failure.
        finish()
    }

    override fun onPause() {
        super.onPause()
        isOnResume = false
    }

    override fun onRestart() {
        super.onRestart()
        Logger3.log("onRestart")
        isRestart = true
    }

    override fun onResume() {
        super.onResume()
        isOnResume = true
        Logger3.log(
            "onResume",
            "isRestart:$isRestart, isNewIntent:$isNewIntent, isActivityResult:$isActivityResult,isFinishing:$isFinishing"
        )
        // On the first route, resumeCheck is skipped; any other route runs it in the lifecycle
        // scope.
        if (RouteState.routes[0] == RouteState.current().route) {
            return
        }
        lifecycleScope.launch {
            resumeCheck(this@AuthCoreWebActivity)
        }
    }

    companion object {

        private const val key = "key"

    }
}
