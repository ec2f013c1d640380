package com.zendetor.core

/**
 * One row of the sign details list; [type] picks the row layout (0 all text, 1 label and value,
 * 3 line).
 */
class TransDetailItem(val type: Int) {
    @JvmField var text: String? = null
    @JvmField var label: String? = null
    @JvmField var value: String? = null
    @JvmField var copyText: String? = null
    @JvmField var valueColor: Int? = null
    @JvmField var bold: Boolean? = null
}
