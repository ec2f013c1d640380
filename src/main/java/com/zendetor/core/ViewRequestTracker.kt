package com.zendetor.core

import android.os.Looper
import android.view.View

import coil.request.ViewTargetRequestDelegate

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

class ViewRequestTracker : View.OnAttachStateChangeListener {

  /**
   * Reuses the current request when the view was just re-attached and this runs on the main thread.
   * Otherwise cancels the pending job and stores a new request for [viweRequest].
   **/
  @Synchronized
  fun obtainRequest(viweRequest: Deferred<*>): ViewRequest {
    val request = request
    // Reuse needs all three conditions. Clearing attached lets one re-attach be consumed by at
    // most one call.
    if (request != null && Looper.myLooper() == Looper.getMainLooper() && attached) {
      attached = false
      request.request = viweRequest
      return request
    }

    // The pending job is cancelled and dropped before the new request replaces the stored one.
    pendingJob?.cancel()
    pendingJob = null

    return ViewRequest().apply { request = viweRequest }.also { this.request = it }
  }

  override fun onViewAttachedToWindow(view: View) {
    // With no delegate, attached stays false and nothing restarts.
    val delegate = delegate ?: return
    attached = true
    delegate.restart()
  }

  override fun onViewDetachedFromWindow(view: View) {
    // The delegate is disposed but kept, so a later attach can restart it.
    delegate?.dispose()
  }

  var request: ViewRequest? = null

  var pendingJob: Job? = null

  var delegate: ViewTargetRequestDelegate? = null

  /** Set when the view was re-attached and [delegate] restarted; consumed by the next [obtainRequest]. */
  var attached = false
}
