package com.qualetro.obfuscated

object StringConcat {

    /** Joins the three parts as text; a null part shows as "null". */
    @JvmStatic
    fun concatThree(first: Any?, second: String?, third: String?): String = "$first$second$third"
}
