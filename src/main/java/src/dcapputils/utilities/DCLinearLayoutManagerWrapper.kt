package src.dcapputils.utilities

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical LinearLayoutManager for lists whose data can change between an adapter notification
 * and the next layout: an inconsistency found while laying out is logged and the layout is
 * skipped instead of crashing the screen.
 */
open class DCLinearLayoutManagerWrapper : LinearLayoutManager {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("DCLinearLayoutManager", "inconsistent list data", e)
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
