/*
 * Names three gas fee levels, ordered from lowest to highest.
 */
package com.zendetor.api.service.data

enum class TransGasFeeMode {
    low,
    medium,
    high
}
