package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounding of the amounts the wallet shows. */
object DecimalRounder {
    /**
     * Cuts the value to at most [scale] decimals (rounding toward zero, so a balance or a maximum
     * is never overstated) and drops trailing zeros: 0.0100 with scale 4 gives 0.01.
     */
    @JvmStatic
    fun round(value: BigDecimal, scale: Int): BigDecimal {
        val cut = value.setScale(scale, RoundingMode.DOWN)
        return if (cut.signum() == 0) BigDecimal.ZERO else cut.stripTrailingZeros()
    }
}
