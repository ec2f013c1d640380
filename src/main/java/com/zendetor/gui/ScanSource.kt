package com.zendetor.gui

/** Which screen opened the QR scanner (extra "from"). */
enum class ScanSource {
    HOME,
}
