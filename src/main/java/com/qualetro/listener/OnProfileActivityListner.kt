package com.qualetro.listener

import android.view.View

/**
 * Profile activity callbacks for back, next and share clicks, and a more click anchored on a View.
 */
interface OnProfileActivityListner {
    fun onBackpress()
    fun nextButtonClick()
    fun shareButtonClick()
    fun moreButtonClick(imageView: View)
}
