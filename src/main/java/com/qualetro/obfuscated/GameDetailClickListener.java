/*
 * Routes clicks on the game detail screen to one of five static handlers of the fragment, chosen
 * by a code set at construction, so one listener type serves back, play, share, leaderboard and
 * rules.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.game.fragments.DCGameDetailFragment;

public final class GameDetailClickListener implements View.OnClickListener {
    // Selects which handler of the fragment this listener calls
    public final int action;
    public final DCGameDetailFragment fragment;

    public GameDetailClickListener(DCGameDetailFragment dCGameDetailFragment, int i) {
        this.action = i;
        this.fragment = dCGameDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 3 map to back, play, share and leaderboard; 4 and any other value, including
        // negatives, call onRulesClick.
        switch (this.action) {
            case 0:
                DCGameDetailFragment.onBackClick(this.fragment, view);
                break;
            case 1:
                DCGameDetailFragment.onPlayClick(this.fragment, view);
                break;
            case 2:
                DCGameDetailFragment.onShareClick(this.fragment, view);
                break;
            case 3:
                DCGameDetailFragment.onLeaderboardClick(this.fragment, view);
                break;
            default:
                DCGameDetailFragment.onRulesClick(this.fragment, view);
                break;
        }
    }
}
