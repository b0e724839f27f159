package com.qualetro.obfuscated

object IntStringConcat {

    /** Joins the three parts as text; a null part shows as "null". */
    @JvmStatic
    fun concatIntAndStrings(first: Any?, second: String?, third: String?): String = "$first$second$third"
}
