package src.dcapputils.uicomponent.zoomableimage

/*
 *   Interface definition for a callback to be invoked when the view
 *   is dragged.
 *
 */
interface OnViewDragListener {

    /**
     * Callback for when the view is dragged.
     *
     * @param dx The change of the coordinates in the x-direction
     * @param dy The change of the coordinates in the y-direction
     */
    fun onDrag(dx: Float, dy: Float)
}
