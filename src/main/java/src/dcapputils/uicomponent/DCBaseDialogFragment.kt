/*
 * Open DialogFragment base for subclasses; it adds only a private tag.
 */
package src.dcapputils.uicomponent

import androidx.fragment.app.DialogFragment

open class DCBaseDialogFragment : DialogFragment() {
    private var TAG = "DCBaseDialogFragment"
}
