package com.qualetro.obfuscated

object MathHelpers {

    @JvmStatic
    fun subtractInt(amount: Int, value: Int?): Int = value!! - amount
}
