/*
 * Navigation contract that receives the Destination as a lambda rather than as a ready value.
 */
package com.qualetro.feature.core.navigation

import com.qualetro.feature.core.navigation.model.Destination

interface NavigationManager {
    fun navigate(destination: () -> Destination)
}
