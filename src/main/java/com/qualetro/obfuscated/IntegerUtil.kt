package com.qualetro.obfuscated

object IntegerUtil {

    @JvmStatic
    fun addIntegers(amount: Int, value: Int?): Int = value!! + amount
}
