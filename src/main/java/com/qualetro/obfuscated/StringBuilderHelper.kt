package com.qualetro.obfuscated

object StringBuilderHelper {

    @JvmStatic
    fun newBuilderFive(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}
