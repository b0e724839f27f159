/*
 * Holds the app's color palette as hex color strings in one shared singleton object. Every field
 * is a mutable var, so assigning one anywhere changes what all later readers get.
 */
package src.dcapputils.utilities

// DCColorPicker provides all the colors for different states, views and components.
object DCColorPicker {
    var PRIMARY = "#EE3B4C"
    var SECONDARY = "#1B4A52"

    /**
     * Eight-digit values carry an alpha pair before the red, green and blue pairs, so this one is
     * fully transparent, while six-digit values are opaque.
     */
    var TRANSPARENT= "#00000000"
    var TRANSPARENT_WHITE = "#AAFFFFFF"
    var WHITE = "#ffffff"
    var BLACK_TRANSPARENT_50 = "#50000000"
    var BLACK_TRANSPARENT_80 = "#AA000000"
    var BLACK_PURE = "#000000"

    var GRAY_50 = "#A0A0A1"
    var GRAY_25 = "#CFD0D1"
    var CONSENT_GRAY = "#737476"

    var BLUE = "#0066cc"
    var LINK_COLOR = "#256fff"
    var ERROR = "#F58C2A"
    var EC_TITLE_COLOR= "#333333"

    var LIGHT_GRAY = "#DCDCDC"
    var LIGHT_GRAY_10 = "#26CFD0D1"
    var GRAY_PALE = "#f6f7f8"
    var GRAY_LIGHT = "#EEEEEE"
    var GRAY_75 = "#737475"
    var BLACK = "#444445"
    var BACKGROUND_IMAGE_COLOR =  "#444445"
    var BACKGROUND_LIST_COLOR = "#e8e8e8"
    var SEPERATOR_COLOR_TWO = "#CFD0D1"
    var SEPERATOR_COLOR = "#D0D0D0"
    var ERROR_RED = "#DC1313"
    var GREEN_DARK = "#99D8A7"
    /**
     * The six RANDOM_COLOR fields are the only nullable ones, so callers reading them must handle
     * null.
     */
    var RANDOM_COLOR_1: String? = "#749c47"
    var RANDOM_COLOR_2: String? = "#e1732c"
    var RANDOM_COLOR_3: String? = "#775cbc"
    var RANDOM_COLOR_4: String? = "#3486ca"
    var RANDOM_COLOR_5: String? = "#dc507a"
    var RANDOM_COLOR_6: String? = "#7c8e9b"
    var TRANSPARENT_SECONDARY = "#704FAE59"
    var TRANSPARENT_BLACK = "#70000000"
    var TRANSPARENT_BLACK_70 = "#B3000000"
    var TRANSPARENT_WHITE_90 = "#EFFFFFFF"
}
