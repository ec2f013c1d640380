/*
 * The offset and length of a data slice, both non-null BigInteger values.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class DataSliceReq(
    val offset: BigInteger,
    val length: BigInteger
)
