/*
 * Numeric release versions; the header helpers send V20's number as text.
 */
package com.qualetro.data.network.header

enum class HeaderVersion(val version: Int) {

    V3(version = 3),
    V17(version = 17),
    V20(version = 20)
}
