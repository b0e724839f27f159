@file:JvmName("CmeCreditPointUiModelKt")

package com.qualetro.feature.composite.cme.model

import java.math.BigDecimal
import java.math.BigInteger

fun Double.truncateZeros(): String {
    // Returns early for zero; -0.0 also lands here and gives "0".
    if (this == 0.0) {
        return "0"
    }

    val s = this.toString()

    // Plain notation: drop trailing zeros and a dangling decimal point.
    // Scientific notation (e.g. "1.0E-7"): expand it through BigDecimal.
    return if (!s.contains("E") && !s.contains("e")) {
        s.trimEnd('0').trimEnd('.')
    } else {
        // 1.0E7 expands to "10000000".
        val decimal = BigDecimal(this.toString())
        (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
            .toPlainString()
    }
}
