package src.dcapputils.uicomponent

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments. The host screens ask the fragments in their frame, from the top,
 * whether back may go on.
 */
open class DCFragment : Fragment() {

    /** false when the fragment has handled back itself and the host must stop there. */
    open fun onBackPressed(): Boolean = true

    open fun handleAnalytics() {}

    /** The host sends the entry and exit analytics of the screen on top; a screen that logs them overrides these. */
    open fun triggerEntryEvent() {}

    open fun triggerExitEvent() {}

    /** Hides the keyboard of the activity's window; nothing happens without an activity. */
    fun hideSoftKeyboard(activity: Activity?) {
        val content = activity?.findViewById<View>(android.R.id.content) ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(content.windowToken, 0)
    }

    /** Focuses the field and shows the keyboard for it. */
    fun setFocus(editText: EditText, activity: Activity? = null) {
        editText.requestFocus()
        (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
