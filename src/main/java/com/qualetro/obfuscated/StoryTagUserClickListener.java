/*
 * Dispatches a click to one of three static handlers on DcStoryTagUserFrag. Each handler gets the
 * fragment and the FragmentStoryTagUserBinding captured at construction, plus the clicked view.
 * The selector fixed at construction picks the handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.databinding.FragmentStoryTagUserBinding;
import com.qualetro.mychat.ui.story.ui.DcStoryTagUserFrag;

public final class StoryTagUserClickListener implements View.OnClickListener {

    // Selects which click handler runs.
    public final int kind;

    public final DcStoryTagUserFrag frag;

    /**
     * Captured when the listener is created. Handlers therefore act on this binding instance, not
     * on whatever binding the fragment holds at click time.
     */
    public final FragmentStoryTagUserBinding binding;

    public StoryTagUserClickListener(DcStoryTagUserFrag dcStoryTagUserFrag, FragmentStoryTagUserBinding fragmentStoryTagUserBinding, int kind) {
        this.kind = kind;
        this.frag = dcStoryTagUserFrag;
        this.binding = fragmentStoryTagUserBinding;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 1 reach the two nested handlers. Any other value runs
        // setClickListener$lambda$3.
        switch (this.kind) {
            case 0:
                DcStoryTagUserFrag.setClickListener$lambda$2$lambda$0(this.frag, this.binding, view);
                break;
            case 1:
                DcStoryTagUserFrag.setClickListener$lambda$2$lambda$1(this.frag, this.binding, view);
                break;
            default:
                DcStoryTagUserFrag.setClickListener$lambda$3(this.frag, this.binding, view);
                break;
        }
    }
}
