/*
 * Holds an optional NavController that the host binds and later unbinds; navigate parses the deep
 * link into a Uri and back navigates up, and both do nothing while no controller is bound.
 */
package com.qualetro.navigation

import android.net.Uri
import androidx.navigation.NavController
import com.qualetro.feature.core.navigation.MainNavigator
import javax.inject.Inject

class AppNavigator @Inject constructor() : MainNavigator {

    private var navController: NavController? = null

    fun bind(navController: NavController) {
        this.navController = navController
    }

    fun unbind() {
        this.navController = null
    }

    override fun navigate(deepLink: String) {
        navController?.navigate(Uri.parse(deepLink))
    }

    override fun back() {
        navController?.navigateUp()
    }
}
