package src.dcapputils.uicomponent

/**
 * Base of the fragments that are pages of a pager.
 */
open class DCFragmentPagger : DCFragment()
