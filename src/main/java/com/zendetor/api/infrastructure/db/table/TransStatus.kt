package com.zendetor.api.infrastructure.db.table

import java.io.Serializable

/**
 * The history filters of the records screens.
 */
enum class TransStatus : Serializable {
    ALL, IN, OUT, FAILED
}
