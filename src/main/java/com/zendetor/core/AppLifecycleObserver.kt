/*
 * Turns activity resume and pause events into lifecycle signals for the host's registry. A pause
 * launches pauseTimeoutTask in the host scope and keeps its Job. A later resume cancels that job
 * if it is still active, then publishes Started. The remaining callbacks do nothing.
 */
package com.zendetor.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tinder.scarlet.Lifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppLifecycleObserver(val owner: AppCoroutineHost) : Application.ActivityLifecycleCallbacks {

    var isForeground: Boolean = false
    var pauseJob: Job? = null

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {

        isForeground = true
        // Cancelling here drops the pending pause handling when an activity resumes before that
        // task has finished.
        pauseJob?.let {
            if (it.isActive) {
                pauseJob?.cancel()
                pauseJob = null
            }
        }
        owner.lifecycleRegistry.onNext(Lifecycle.State.Started)
    }

    override fun onActivityPaused(activity: Activity) {
        isForeground = false
        val scope = owner.scope
        pauseJob = scope.launch {
            pauseTimeoutTask(this@AppLifecycleObserver, owner)
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
