package com.qualetro.feature.core.extensions

/**
 * Converts a Unicode codepoint (e.g., 0x1D67) to its corresponding string (e.g., "ᵧ").
 */
fun Int.getStringFromUnicode():String{
    // Code points above 0xFFFF become two chars (a surrogate pair), and invalid values throw
    // IllegalArgumentException.
    return String(Character.toChars(this))
}
