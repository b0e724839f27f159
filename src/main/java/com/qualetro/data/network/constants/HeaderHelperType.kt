/*
 * Two-value selector, V1 or V2, for the header helper type.
 */
package com.qualetro.data.network.constants

enum class HeaderHelperType {
    V1,
    V2
}
