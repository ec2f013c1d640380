package com.zendetor.core

import java.util.concurrent.TimeUnit
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.ShutdownReason

import kotlinx.coroutines.delay

// Reports an error when the app is still in the background after 30 seconds.
suspend fun pauseTimeoutTask(observer: AppLifecycleObserver, scope: AppCoroutineHost){delay(TimeUnit.SECONDS.toMillis(30L))
// Nothing is posted or cleared if the app returned to the foreground during the wait.
if(!observer.isForeground){scope.lifecycleRegistry.onNext(Lifecycle.State.Stopped.WithReason(ShutdownReason(1000,"App is paused")))
observer.pauseJob=null}}
