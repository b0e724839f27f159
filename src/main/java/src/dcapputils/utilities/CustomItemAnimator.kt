package src.dcapputils.utilities

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The item animator of the app's lists; the lists turn its change cross-fade off so that rows
 * updated in place do not blink.
 */
class CustomItemAnimator : DefaultItemAnimator()
