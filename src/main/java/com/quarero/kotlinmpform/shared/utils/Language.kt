/*
 * Holds the AM and PM marker strings as shared companion constants.
 */
package com.quarero.kotlinmpform.shared.utils

class Language {

    companion object{
        val PM = "PM"
        val AM = "AM"
    }

}
