/*
 * Chooses grid span sizes from the item count, so 5 to 8 items fill rows in different patterns;
 * any other count gives every item 2.
 */
package com.qualetro.mychat.ui.video_componet

import androidx.recyclerview.widget.GridLayoutManager
import com.qualetro.mychat.ui.video_componet.model.DCAgoraItemBModel
import java.util.ArrayList

class LargeGridSpanLookup(private val items: ArrayList<DCAgoraItemBModel>) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        when {
            // With 5 items, positions 0 to 2 take 2 spans each (6 in total) and positions 3 and 4
            // take 3 each (6 in total).
            items.size == 5 -> {
                return if (position == 0||position ==1||position ==2) {
                    2
                } else {
                    3
                }
            }
            items.size == 6 -> {
                return 2
            }
            // With 7 items, the first six take 2 each (12 in total) and the last takes 6 alone.
            items.size == 7 -> {
                return if (position==0||position==1||position==2||position==3||position==4||position==5) {
                    2
                } else {
                    6
                }
            }
            items.size == 8 -> {
                // With 8 items, the first six take 2 each and the last two take 3 each (6 in
                // total).
                return if (position==0||position==1||position==2||position==3||position==4||position==5) {
                    2
                } else {
                    3
                }
            }
            else -> return 2
        }
    }
}
