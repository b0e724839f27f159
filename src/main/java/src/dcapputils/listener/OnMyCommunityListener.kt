/*
 * Callback that passes a non-null untyped data object for updating a carousel.
 */
package src.dcapputils.listener

interface OnMyCommunityListener {
    fun updateMyCommunityCarousel(data: Any)
}
