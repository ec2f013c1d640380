/*
 * Carries a slot number as a BigInteger, so values beyond Long's range still fit.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class SlotContext(val slot: BigInteger)
