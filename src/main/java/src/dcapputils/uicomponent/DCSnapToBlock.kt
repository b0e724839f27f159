package src.dcapputils.uicomponent

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list to item starts, and a fling moves it by at most [maxFlingItems] items
 * from the item that was snapped before the fling.
 */
class DCSnapToBlock(private val maxFlingItems: Int) : LinearSnapHelper() {

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        if (target == RecyclerView.NO_POSITION) return target
        val current = findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: return target
        return target.coerceIn(current - maxFlingItems, current + maxFlingItems)
            .coerceIn(0, maxOf(layoutManager.itemCount - 1, 0))
    }
}
