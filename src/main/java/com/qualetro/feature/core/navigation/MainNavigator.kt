/*
 * Navigation contract that goes forward to a deep link string and also goes back.
 */
package com.qualetro.feature.core.navigation

interface MainNavigator {
    fun navigate(deepLink: String)
    fun back()
}
