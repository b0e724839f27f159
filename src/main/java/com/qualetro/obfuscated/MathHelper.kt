package com.qualetro.obfuscated

object MathHelper {

    @JvmStatic
    fun subtractInt(amount: Int, value: Int?): Int = value!! - amount
}
