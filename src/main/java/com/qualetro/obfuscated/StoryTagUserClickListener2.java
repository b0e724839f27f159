/*
 * Routes a click on the story tag-user screen to one of three static fragment handlers, each
 * receiving the fragment, its view binding and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.databinding.CreateStoryTagUserFragmentBinding;
import com.qualetro.mychat.ui.story.ui.DcStoryTagUserFragment;

/**
 * Click listener for {@link DcStoryTagUserFragment}; {@code kind} selects the handler.
 */
public final class StoryTagUserClickListener2 implements View.OnClickListener {

    public final int kind;
    public final DcStoryTagUserFragment fragment;
    /**
     * Captured at construction, so every handler receives this binding instance, whatever binding
     * the fragment holds at click time.
     */
    public final CreateStoryTagUserFragmentBinding binding;

    public StoryTagUserClickListener2(DcStoryTagUserFragment fragment, CreateStoryTagUserFragmentBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls onDoneTagClick, kind 1 calls onCloseButtonClick, and 2 or any other value
        // calls onResetTagsClick.
        switch (kind) {
            case 0:
                DcStoryTagUserFragment.onDoneTagClick(fragment, binding, view);
                break;
            case 1:
                DcStoryTagUserFragment.onCloseButtonClick(fragment, binding, view);
                break;
            default:
                DcStoryTagUserFragment.onResetTagsClick(fragment, binding, view);
                break;
        }
    }
}
