package src.dcapputils.model

import android.view.View
import androidx.fragment.app.FragmentManager

/**
 * The frame of a host screen: the container view its fragments go into and the FragmentManager
 * that holds them.
 */
class DCModelFlow(val container: View, val fragmentManager: FragmentManager)
