package com.qualetro.feature.core.extensions

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.qualetro.obfuscated.PlatformCompatUtils2
import com.qualetro.obfuscated.PlatformCompatUtils3

/**
 * Extension function to add a fragment to an AppCompatActivity.
 *
 * @param fragment The fragment to be added.
 * @param containerId The ID of the container to which the fragment will be added.
 * @param addToBackStack Whether the transaction should be added to the back stack (default is false).
 */
fun AppCompatActivity.addFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean = false) {
    // commit() is asynchronous and throws IllegalStateException if the activity state is already
    // saved.
    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(containerId, fragment)
    if (addToBackStack) {
        // An unnamed back stack entry, so Back reverses this add.
        transaction.addToBackStack(null)
    }
    transaction.commit()
}

/**
 * Extension function to replace the current fragment in the specified container with the provided fragment.
 *
 * @param fragment The fragment to be replaced.
 * @param containerId The ID of the container in which the fragment will be replaced.
 * @param addToBackStack Whether the transaction should be added to the back stack (default is false).
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean = false) {
    val transaction = supportFragmentManager.beginTransaction()
    // Removes every fragment currently in containerId before adding this one.
    transaction.replace(containerId, fragment)
    if (addToBackStack) {
        transaction.addToBackStack(null)
    }
    transaction.commit()
}

/**
 * Extension function to remove a fragment from an AppCompatActivity.
 *
 * @param fragment The fragment to be removed.
 */
fun AppCompatActivity.removeFragment(fragment: Fragment) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.remove(fragment)
    transaction.commit()
}

/**
 * Extension function to hide a fragment in an AppCompatActivity.
 *
 * @param fragment The fragment to be hidden.
 */
fun AppCompatActivity.hideFragment(fragment: Fragment) {
    val transaction = supportFragmentManager.beginTransaction()
    // The fragment stays added with its view kept; only visibility changes.
    transaction.hide(fragment)
    transaction.commit()
}

/**
 * Extension function to show a hidden fragment in an AppCompatActivity.
 *
 * @param fragment The fragment to be shown.
 */
fun AppCompatActivity.showFragment(fragment: Fragment) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.show(fragment)
    transaction.commit()
}

/**
 * Extension function to attach a detached fragment in an AppCompatActivity.
 *
 * @param fragment The fragment to be attached.
 */
fun AppCompatActivity.attachFragment(fragment: Fragment) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.attach(fragment)
    transaction.commit()
}

/**
 * Extension function to detach a fragment in an AppCompatActivity.
 *
 * @param fragment The fragment to be detached.
 */
fun AppCompatActivity.detachFragment(fragment: Fragment) {
    val transaction = supportFragmentManager.beginTransaction()
    // Detach destroys the view but keeps the fragment; attachFragment recreates the view.
    transaction.detach(fragment)
    transaction.commit()
}

/**
 * Helper function to get the status bar height.
 */
private fun getStatusBarHeight(context: Context): Int {
    // getIdentifier returns 0 when the dimen is missing.
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        context.resources.getDimensionPixelSize(resourceId)
    } else {
        // Default status bar height is about 24dp
        (24 * context.resources.displayMetrics.density).toInt()
    }
}
/**
 * A one-argument call resolves here rather than to the overload below, because Kotlin prefers the
 * candidate needing no defaults; on API 35+ it hands off to that overload.
 */
fun Fragment.setStatusBarColor(@ColorInt color: Int) {
   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
       setStatusBarColor(color, false)
       return
   }
   activity?.window?.setStatusBarColor(color)
}

/**
 * Sets a custom color for the status bar in a fragment.
 *
 * This function uses different approaches based on the API level:
 * - For API 35+: Adds a custom view to the status bar area
 * - Below API 35: Sets the window's status bar color directly
 * Icon appearance is set through WindowInsetsController on API 30+ and WindowInsetsControllerCompat below.
 *
 * @param color The color to be applied to the status bar.
 * @param darkIcons Inverted flag: true gives light status bar icons, false gives dark icons.
 */
fun Fragment.setStatusBarColor(@ColorInt color: Int, darkIcons: Boolean = false) {
    val window = activity?.window ?: return
    val windowDecorView = window.decorView as? ViewGroup ?: return

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        // For API 35+, add a status bar background view
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Remove existing status bar view if it exists
        val tag = "statusBarBackground"
        // The tag lets repeated calls replace the earlier view instead of stacking new ones.
        val existingView = windowDecorView.findViewWithTag<View>(tag)
        if (existingView != null) {
            windowDecorView.removeView(existingView)
        }
        // The old view is already removed here, so an early return leaves no status bar view.
        val statusBarHeight = activity?.let { getStatusBarHeight(it) } ?: return

        val statusBarView = activity?.let { View(it) }
        statusBarView?.tag = tag
        statusBarView?.setBackgroundColor(color)
        statusBarView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            statusBarHeight
        )

        // Add the new status bar view
        windowDecorView.addView(statusBarView, 0)

        // Set status bar icons color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Inside this branch the SDK is at least 35, so this check and the Q check always
            // pass.
            window.insetsController?.let {
                PlatformCompatUtils3.setStatusBarAppearance(
                    it,
                    if (darkIcons) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            // Use compat library for older versions
            WindowInsetsControllerCompat(window, windowDecorView).apply {
                isAppearanceLightStatusBars = !darkIcons  // Note the inverted logic: darkIcons=true means we want light icons
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Guarded because this call needs API 29.
            PlatformCompatUtils2.disableStatusBarContrastEnforcement(window)
        }
    } else {
        // For API 34 and below, use the traditional approach
        @Suppress("DEPRECATION")
        window.apply {
            // Lets the window draw the status bar background
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The window paints statusBarColor only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Set the status bar color
            statusBarColor = color
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let {
                // Same inverted mapping as above: darkIcons true gives light icons.
                PlatformCompatUtils3.setStatusBarAppearance(
                    it,
                    if (darkIcons) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            // Use compat library for older versions
            WindowInsetsControllerCompat(window, windowDecorView).apply {
                isAppearanceLightStatusBars = !darkIcons  // Note the inverted logic: darkIcons=true means we want light icons
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PlatformCompatUtils2.disableStatusBarContrastEnforcement(window)
        }
    }
}
