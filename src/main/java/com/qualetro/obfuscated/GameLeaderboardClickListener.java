/*
 * Binds a click on one leaderboard entry to DCGameLeaderboardFragment. The constructor captures
 * the fragment, the leaderboard list and a position. onClick passes all three, together with the
 * view, to one of three static handlers chosen by the selector.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.game.fragments.DCGameLeaderboardFragment;

import java.util.List;

public final class GameLeaderboardClickListener implements View.OnClickListener {

    // Selects which click handler runs.
    public final int kind;

    public final DCGameLeaderboardFragment fragment;

    /**
     * Stored by reference. If the list is changed after construction, handlers see the changed
     * contents.
     */
    public final List leaderboards;

    /**
     * Fixed when the listener is created and not checked against the list size here. After the
     * list shrinks, it may no longer be a valid index.
     */
    public final int position;

    public GameLeaderboardClickListener(DCGameLeaderboardFragment dCGameLeaderboardFragment, List list, int position, int kind) {
        this.kind = kind;
        this.fragment = dCGameLeaderboardFragment;
        this.leaderboards = list;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 name specific handlers. All other values go to onLeaderboardTertiaryClick.
        switch (this.kind) {
            case 0:
                DCGameLeaderboardFragment.onLeaderboardItemClick(this.fragment, this.leaderboards, this.position, view);
                break;
            case 1:
                DCGameLeaderboardFragment.onLeaderboardSecondaryClick(this.fragment, this.leaderboards, this.position, view);
                break;
            default:
                DCGameLeaderboardFragment.onLeaderboardTertiaryClick(this.fragment, this.leaderboards, this.position, view);
                break;
        }
    }
}
