/*
 * Click listener over a post fragment and its media list, where the constructor picked, not an
 * argument, sets the type. The (list, fragment) constructor gives 0, which calls bindMediaLayout,
 * and the (fragment, list) constructor gives 1, which calls forwardMediaLayoutClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.newpost.fragment.DQPostFragment;

import java.util.ArrayList;

public final class PostClickListener implements View.OnClickListener {
    public final int type;
    public final ArrayList mediaList;
    public final DQPostFragment fragment;

    public PostClickListener(ArrayList arrayList, DQPostFragment dQPostFragment) {
        this.type = 0;
        this.mediaList = arrayList;
        this.fragment = dQPostFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ArrayList arrayList = this.mediaList;
                DQPostFragment.bindMediaLayout(view, this.fragment, arrayList);
                return;
            default:
                DQPostFragment.forwardMediaLayoutClick(view, this.fragment, this.mediaList);
                return;
        }
    }

    /**
     * Stores the same fields as the other constructor, and only the swapped parameter order tells
     * the two apart, so swapping arguments at a call site changes which handler runs.
     */
    public PostClickListener(DQPostFragment dQPostFragment, ArrayList arrayList) {
        this.type = 1;
        this.mediaList = arrayList;
        this.fragment = dQPostFragment;
    }
}
