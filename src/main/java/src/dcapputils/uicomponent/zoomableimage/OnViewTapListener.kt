package src.dcapputils.uicomponent.zoomableimage

import android.view.View

/*
 *   Interface definition for a callback to be invoked when the view is
 *   tapped.
 *
 */
interface OnViewTapListener {

    /**
     * x and y are the tap position; view may be null.
     */
    fun onViewTap(view: View?, x: Float, y: Float)
}
