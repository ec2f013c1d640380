package com.zendetor.core

/**
 * One row of the sign details list; [type] picks the row layout (0 all text, 1 from/to, 3 line).
 */
class TransDetailItem(val type: Int) {
    @JvmField var allText: String? = null
    @JvmField var startText: String? = null
    @JvmField var endText: String? = null
    @JvmField var copyText: String? = null
    @JvmField var endColor: Int? = null
    @JvmField var startBold: Boolean? = null
}
