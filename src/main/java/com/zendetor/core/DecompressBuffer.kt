package com.zendetor.core

/** The output window that WalletKeyManager's decoder appends to and copies back-references from. */
object DecompressBuffer {
    var buffer: ByteArray? = null
    var size: Int = 0
    var pending: ByteArray? = null

    fun append(b: Byte) {
        val current = buffer ?: ByteArray(1024).also { buffer = it }
        if (size == current.size) {
            buffer = current.copyOf(current.size * 2)
        }
        buffer!![size++] = b
    }
}
