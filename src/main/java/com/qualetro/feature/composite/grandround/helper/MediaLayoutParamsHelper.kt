/*
 * Computes MarginLayoutParams for media cells in a grid, sized from screen dimensions and grid
 * heights stored in SharedPrefManager. getMediaLayoutParams is the only entry point: it sends
 * single feed images with known dimensions to an aspect-ratio path and everything else to
 * getMultiGridLayoutParams. That method picks full-width, one-item, two-column or
 * large-plus-stacked layouts by item count.
 */
package com.qualetro.feature.composite.grandround.helper

import android.content.Context
import android.content.res.Configuration
import android.view.ViewGroup.MarginLayoutParams
import com.qualetro.atomdesign.component.extensions.dimenPixelSize
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.feature.composite.R
import com.qualetro.feature.core.extensions.getOrientation
import com.qualetro.feature.core.model.Dimension
import com.qualetro.util.core.isNotNullOrZero
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MediaLayoutParamsHelper @Inject constructor(
        @ApplicationContext private val context: Context,
        private val prefManager: SharedPrefManager
    ) {

    /**
     * Read once at construction, so later rotation is not reflected in any result from this
     * instance.
     */
    private val isLandscape = context.getOrientation() == Configuration.ORIENTATION_LANDSCAPE

    private fun getSingleGridLayoutParams(orgWidth: Int, orgHeight: Int, screenWidth: Int) : MarginLayoutParams{
        // Resolves to the same pref value the caller passes as screenWidth, so the height argument
        // below is 1.2 times the width.
        val screenHeight = if (isLandscape){
            prefManager.screenHeight }
        else {
            prefManager.screenWidth
        }
        // Example: screenWidth 1000 passes 1000 and 1200 to getAspectRatio, and only the returned
        // height is used.
        val aspectRatio : Dimension = Dimension(orgWidth, orgHeight).getAspectRatio(screenWidth, (screenHeight * 1.2).toInt())
        return MarginLayoutParams(screenWidth, aspectRatio.height)
    }

    private fun getThreeOrMoreGridLayoutParams (marginPixels: Int, screenWidth: Int, heightPixels: Int, adapterPosition: Int, layoutParams: MarginLayoutParams) : MarginLayoutParams{
        // Position 0 fills the left two thirds at full height, and later positions stack in the
        // right third at half height. Example: width 900, margin 16, height 600 gives position 0 a
        // 576x568 cell.
        if (adapterPosition == 0) {
            layoutParams.width = (2 * screenWidth / 3) - (marginPixels + marginPixels / 2)
            layoutParams.height = heightPixels - (marginPixels + marginPixels)
            layoutParams.setMargins(marginPixels, marginPixels, marginPixels / 2, marginPixels)
        } else {
            layoutParams.width = (screenWidth / 3) - (marginPixels + marginPixels / 2)
            layoutParams.height = (heightPixels / 2) - (marginPixels + marginPixels / 2)
            // Position 1 gets the full top margin and position 2 the full bottom one, so the gap
            // between them totals one margin. Any position above 2 gets position 2's margins.
            layoutParams.setMargins(0, if (adapterPosition == 1) marginPixels else marginPixels / 2, marginPixels, if (adapterPosition == 1) marginPixels / 2 else marginPixels)
        }
        return layoutParams;
    }

    private fun getTwoGridLayoutParams (screenWidth: Int, marginPixels: Int, heightPixels: Int, adapterPosition: Int, layoutParams: MarginLayoutParams) : MarginLayoutParams{
        // Outer margins are full and inner margins half, so the two cells are separated by one
        // margin in total.
        layoutParams.width = (screenWidth / 2) - (marginPixels + marginPixels / 2)
        layoutParams.height = heightPixels - (marginPixels + marginPixels)
        if (adapterPosition == 0)
            layoutParams.setMargins(marginPixels, marginPixels, marginPixels / 2, marginPixels)
        else
            layoutParams.setMargins(marginPixels / 2, marginPixels, marginPixels, marginPixels)
        return layoutParams;
    }

    private fun getMultiGridLayoutParams(mediaSize: Int, marginPixels: Int, screenWidth: Int, isLandscape: Boolean, setFullWidth: Boolean, adapterPosition: Int, layoutParams: MarginLayoutParams) : MarginLayoutParams{
        val heightPixels : Int = if (isLandscape) { prefManager.mediaGridHeightLandscapeMode }
                                else { prefManager.mediaGridHeight }
        // setFullWidth overrides the item count entirely.
        if (setFullWidth) {
            layoutParams.height = heightPixels
            layoutParams.width = screenWidth
            layoutParams.setMargins(0, 0, 0, 0)
        } else {
            if (mediaSize == 1) {
                layoutParams.height = if (isLandscape) prefManager.mediaGridSingleFeedHeightLandscapeMode else prefManager.mediaGridSingleFeedHeight
                layoutParams.width = screenWidth
                layoutParams.setMargins(0, 0, 0, 0)
            }else if (mediaSize == 2) { //setting left and right margin
                return getTwoGridLayoutParams(screenWidth, marginPixels, heightPixels, adapterPosition, layoutParams)
            }  else {
                return getThreeOrMoreGridLayoutParams(marginPixels, screenWidth, heightPixels, adapterPosition, layoutParams)
            }
        }
        return layoutParams
    }

    fun getMediaLayoutParams(
            isSingleFeedImage: Boolean = false,
            setFullWidth: Boolean = false,
            size: Int,
            width: Int = 0,
            height: Int = 0,
            adapterPosition: Int
        ): MarginLayoutParams {
            // Starts as MATCH_PARENT by WRAP_CONTENT, but every returned branch replaces both
            // values.
            val layoutParams = MarginLayoutParams(-1, -2)
            val marginPixels = context.dimenPixelSize(R.dimen.media_layout_grid_item_margin)
            val screenWidth =
                if (isLandscape) prefManager.screenHeight else prefManager.screenWidth

            //if only single image
            if (isSingleFeedImage && width.isNotNullOrZero && height.isNotNullOrZero
                && size.isNotNullOrZero
            ){
                return getSingleGridLayoutParams(width, height, screenWidth)
            }else {
                return getMultiGridLayoutParams(size, marginPixels, screenWidth, isLandscape, setFullWidth, adapterPosition, layoutParams)
            }
        }

    /**
     * Exposes the orientation captured at construction.
     */
    fun isLandscape(): Boolean = isLandscape

}
