/*
 * Converts loosely typed values to numbers, returning zero for null.
 */
package com.quarero.kotlinmpform.shared

class Utils {
    companion object{
        fun convertToInteger(value: Any?): Int {
            if (value == null) {
                return 0
            }
            // Parses the string form, so an Int or a numeric String works, but a Double such as
            // 3.0 throws NumberFormatException.
            return (value).toString().toInt()
        }

        fun convertToLong(value: Any?): Long {
            if (value == null) {
                return 0L
            }
            return (value).toString().toLong()
        }

        fun convertToDouble(value: Any?): Double {
            if (value == null) {
                return 0.0
            }
            // Casts rather than parses, so only a boxed Double passes, and an Int or String throws
            // ClassCastException.
            return value as Double
        }

        fun convertToFloat(value: Any?): Float {
            KNPlatformUtil().log("valueFloat $value")
            if (value == null) {
                return 0.0F
            }
            return value.toString().toFloat()
        }
    }
}
