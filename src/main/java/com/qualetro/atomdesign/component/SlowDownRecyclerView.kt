/*
 * A RecyclerView that multiplies the vertical fling velocity by a fixed factor before normal fling
 * handling and leaves horizontal velocity untouched.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SlowDownRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    companion object {
        private const val FLING_SPEED_FACTOR = 1f
    }

    // Scales the vertical fling velocity by FLING_SPEED_FACTOR
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // With the factor at 1f, a velocityY of 2400 passes on as 2400.
        return super.fling(velocityX, (velocityY * FLING_SPEED_FACTOR).toInt())
    }
}
