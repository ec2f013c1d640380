package com.alvalix.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Scope of the adapters' background work; one failed job does not cancel the others.
 */
object ConnectScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main)
