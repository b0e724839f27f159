/*
 * Sends a click on the story tutorial to its tutorial-opening handler for kind 0, or to its close
 * handler for any other kind.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.story.ui.StoryTutorialGR;

public final class StoryTutorialClickListener2 implements View.OnClickListener {
    public final int kind;
    public final StoryTutorialGR tutorial;

    public StoryTutorialClickListener2(StoryTutorialGR tutorial, int kind) {
        this.kind = kind;
        this.tutorial = tutorial;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            default:
                StoryTutorialGR.onCloseClick(this.tutorial, view);
                return;
            // Empty case 0 exits the switch and reaches the call below.
            case 0:
        }
        StoryTutorialGR.openTutorialActivity(this.tutorial, view);
    }
}
