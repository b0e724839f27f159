/*
 * Companion holds a private endPoint helper whose result ignores its integer argument.
 */
package com.qualetro.mychat.appconfig.utils

class Utils {
    companion object {
        private fun endPoint(endPoint: Int): String {
            return ""
        }
    }
}
