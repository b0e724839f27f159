/*
 * Keeps one app-wide mutable country string, starting as "+91", shared by every caller.
 */
package com.qualetro.utilres

object GlobalInstance {
    var currentCountry: String = "+91"
}
