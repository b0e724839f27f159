package src.dcapputils.uicomponent

import android.content.Context
import src.dcapputils.utilities.DCLinearLayoutManagerWrapper

/**
 * LinearLayoutManager for wrap-content lists whose data can change under a pending layout.
 */
class DCWrapContentLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    DCLinearLayoutManagerWrapper(context, orientation, reverseLayout)
