package com.qualetro.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard. A null activity or view does nothing.
 */
object KeyboardUtils {

    /** Hides the keyboard from the activity's focused view. */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        inputManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard even when no view has the focus, and keeps it hidden for the window. */
    fun hideKeyboardForceFully(activity: Activity?) {
        activity ?: return
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        inputManager(activity).hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    /** Hides the keyboard and takes the focus off the field that had it. */
    fun hideSoftKeyboardOutSideEditText(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        inputManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /** Hides the keyboard of a field inside a dialog, whose window is not the activity's. */
    fun hideDialogFragmentKeyboard(view: View?) {
        view ?: return
        inputManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows the keyboard for the activity's focused view. */
    fun showKeyboard(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window.decorView
        inputManager(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Gives the field the focus and shows the keyboard for it. */
    fun showKeyboardWithEditFocus(view: View?, activity: Activity?) {
        view ?: return
        view.requestFocus()
        inputManager(activity ?: view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun inputManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
