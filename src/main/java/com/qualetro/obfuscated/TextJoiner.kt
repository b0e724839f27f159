package com.qualetro.obfuscated

object TextJoiner {

    /** Joins the three parts as text; a null part shows as "null". */
    @JvmStatic
    fun concat(first: Any?, second: String?, third: String?): String = "$first$second$third"
}
