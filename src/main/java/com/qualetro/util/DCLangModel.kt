/*
 * Holds one key/value pair of strings, both defaulting to empty.
 */
package com.qualetro.util

data class DCLangModel(var key: String = "", var value: String = "")
