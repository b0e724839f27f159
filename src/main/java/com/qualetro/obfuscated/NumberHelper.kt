package com.qualetro.obfuscated

object NumberHelper {

    @JvmStatic
    fun addIntegers(amount: Int, value: Int?): Int = value!! + amount
}
