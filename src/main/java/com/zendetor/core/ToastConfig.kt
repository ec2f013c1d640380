package com.zendetor.core

import android.view.Gravity

/** Where and how the auth toasts show; commit() makes the settings current. */
class ToastConfig private constructor() {
    var allowQueue = true
    var gravity = Gravity.BOTTOM
    var offsetX = 0
    var offsetY = 0

    fun commit() {
        current = this
    }

    companion object {
        var current = ToastConfig()
            private set

        @JvmStatic
        fun getInstance(): ToastConfig = ToastConfig()
    }
}
