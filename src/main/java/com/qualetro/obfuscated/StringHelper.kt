package com.qualetro.obfuscated

object StringHelper {

    @JvmStatic
    fun concatStrings(prefix: String, text: String?): String = prefix + text
}
