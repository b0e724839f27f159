/*
 * Holds shared color values as mutable ints, all zero until assigned.
 */
package com.app.agorautil.galaxy

object RGColorConstants {
    var color_primary = 0
    var color_primary_2 = 0
    var color_error = 0
    var color_success = 0
    var color_warning = 0

}
