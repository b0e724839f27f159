package src.dcapputils.uicomponent

import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments. The host screens ask the fragments in their frame, from the top,
 * whether back may go on.
 */
open class DCFragment : Fragment() {

    /** false when the fragment has handled back itself and the host must stop there. */
    open fun onBackPressed(): Boolean = true

    open fun handleAnalytics() {}
}
