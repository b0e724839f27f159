/*
 * Hands the NavController of its NavHostFragment to the injected navigator on create and unbinds
 * the navigator on destroy.
 */
package com.qualetro.navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.qualetro.mychat.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NavigationActivity : Hilt_NavigationActivity() {
    @Inject
    lateinit var navigator: AppNavigator
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, since the nav host fragment is looked up by id inside it.
        setContentView(R.layout.activity_navigation)
        bindNavController()
    }
    private fun getNavigationController(): NavController {
        // The cast throws if the id is missing or holds another fragment type.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHost.findNavController()
    }

    private fun bindNavController(){
        navigator.bind(getNavigationController())
    }

    override fun onDestroy() {
        // Unbinding before super.onDestroy matches each bind made in onCreate.
        navigator.unbind()
        super.onDestroy()
    }

    // Back closes the whole activity instead of popping the navigation stack.
    override fun onBackPressed() {
        finish()
    }
}
