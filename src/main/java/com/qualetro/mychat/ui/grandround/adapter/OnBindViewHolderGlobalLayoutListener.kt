/*
 * Waits until a RecyclerView item is laid out taller than 70 pixels, then passes its on-screen top
 * and its height to the shared tutorial hook in StoryUtils.
 */
package com.qualetro.mychat.ui.grandround.adapter

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.ui.story.utils.StoryUtils

class OnBindViewHolderGlobalLayoutListener( private val holder: RecyclerView.ViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val cardHeight = holder.itemView.height
        if (cardHeight > 70) {
            val r = Rect()
            holder.itemView.getGlobalVisibleRect(r)
            val startingBubblePositionY = r.top
            // Unregistering happens only after a tall enough layout, so shorter layout passes keep
            // listening, and the tutorial call then runs once.
            holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            StoryUtils.showTutorial?.showTutorial(startingBubblePositionY, cardHeight)
        }
    }
}
