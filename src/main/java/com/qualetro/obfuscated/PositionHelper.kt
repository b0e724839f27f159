package com.qualetro.obfuscated

object PositionHelper {

    @JvmStatic
    fun offset(amount: Int, position: Int): Int = position + amount
}
