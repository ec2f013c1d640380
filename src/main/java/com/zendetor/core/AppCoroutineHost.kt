/*
 * Acts as a Scarlet Lifecycle by forwarding subscribe and combineWith to the supplied registry. It
 * also owns an app-wide coroutine scope on the Default dispatcher, which its activity observer
 * uses while pushing states into that registry.
 */
package com.zendetor.core

import android.app.Application
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import org.reactivestreams.Subscriber
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AppCoroutineHost(
    application: Application,
    val lifecycleRegistry: LifecycleRegistry
) : Lifecycle {

    override fun subscribe(observer: Subscriber<in Lifecycle.State>) {
        lifecycleRegistry.subscribe(observer)
    }

    override fun combineWith(vararg others: Lifecycle): Lifecycle = lifecycleRegistry.combineWith(*others)

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope.
     */
    val supervisorJob: CompletableJob = SupervisorJob()
    val scope = CoroutineScope(supervisorJob + Dispatchers.Default)

    /**
     * Kotlin runs initializers in declaration order, so supervisorJob and scope already exist when
     * the observer is registered.
     */
    init {
        application.registerActivityLifecycleCallbacks(AppLifecycleObserver(this))
    }
}
