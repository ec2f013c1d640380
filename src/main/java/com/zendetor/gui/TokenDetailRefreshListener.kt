package com.zendetor.gui

/** Told by the token options sheet that the token detail must be reloaded (e.g. after hiding it). */
fun interface TokenDetailRefreshListener {
    fun execute()
}
