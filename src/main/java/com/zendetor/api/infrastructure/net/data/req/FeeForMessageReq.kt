/*
 * Holds a nullable commitment and a nullable minimum context slot held as BigInteger.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class FeeForMessageReq(val commitment: String?, val minContextSlot: BigInteger?)
