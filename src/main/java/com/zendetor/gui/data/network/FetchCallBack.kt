package com.zendetor.gui.data.network

/** Told when a network fetch for a list starts and when it ends (either way). */
interface FetchCallBack {
    fun start()

    fun finish()
}
