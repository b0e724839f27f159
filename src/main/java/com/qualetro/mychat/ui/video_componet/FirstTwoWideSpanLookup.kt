/*
 * Makes the first two grid positions two spans wide and every later position four spans wide.
 */
package com.qualetro.mychat.ui.video_componet

import androidx.recyclerview.widget.GridLayoutManager

class FirstTwoWideSpanLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
         if (position == 0||position == 1 ) {
             return 2
         }
        return 4
    }
}
