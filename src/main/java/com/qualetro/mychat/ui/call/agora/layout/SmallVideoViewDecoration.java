/*
 * Sets horizontal spacing in pixels around each thumbnail in a RecyclerView, with wider outer
 * margins at the two ends of the list.
 */
package com.qualetro.mychat.ui.call.agora.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SmallVideoViewDecoration extends RecyclerView.ItemDecoration {
    private static final int header = 10;
    private static final int footer = 10;
    private static final int divider = 12;

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // This holds the last adapter position, not a count; for 3 items it is 2, so position 0
        // gets 10/6, position 1 gets 6/6 and position 2 gets 6/10.
        int itemCount = recyclerView.getAdapter().getItemCount() - 1;
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // With a single item, position 0 equals the last index, and this branch wins with 10 left
        // and 6 right.
        if (childAdapterPosition == 0) {
            rect.left = 10;
            rect.right = 6;
        } else if (childAdapterPosition == itemCount) {
            rect.left = 6;
            rect.right = 10;
        } else {
            rect.left = 6;
            rect.right = 6;
        }
    }
}
