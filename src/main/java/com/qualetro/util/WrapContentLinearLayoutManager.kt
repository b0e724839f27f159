package com.qualetro.util

import android.content.Context
import src.dcapputils.utilities.DCLinearLayoutManagerWrapper

/**
 * The linear layout manager of the lists whose rows are added off the main thread and notified
 * after (the chat bot's, the doctalk and player lists): the same as [DCLinearLayoutManagerWrapper].
 */
class WrapContentLinearLayoutManager : DCLinearLayoutManagerWrapper {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
}
