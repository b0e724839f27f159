/*
 * A listener-set event that delivers a SimpleBasePlayer state snapshot to each Player.Listener. It
 * forwards the state and the listener to one of twenty-seven static SimpleBasePlayer routines,
 * chosen by a kind fixed at construction. The object holds only the state and the kind, so one
 * instance can serve every listener in the set.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerListenerEvent implements ListenerSet.Event {
    /**
     * Values 0 to 25 select a named case, and any other value falls through to O.
     */
    public final int kind;
    /**
     * The same state reference is handed to the routine for every listener the event reaches.
     */
    public final SimpleBasePlayer.State state;

    public PlayerListenerEvent(SimpleBasePlayer.State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        SimpleBasePlayer.State state = this.state;
        // The cast comes before the switch, so a set holding anything other than Player.Listener
        // fails for every kind.
        Player.Listener listener = (Player.Listener) obj;
        // The mapping from kind to routine is purely positional. Inserting or reordering a case
        // changes which routine every existing kind number reaches, so creators must be updated in
        // step.
        switch (i) {
            case 0:
                SimpleBasePlayer.K(state, listener);
                return;
            case 1:
                SimpleBasePlayer.F(state, listener);
                return;
            case 2:
                SimpleBasePlayer.k(state, listener);
                return;
            case 3:
                SimpleBasePlayer.c(state, listener);
                return;
            case 4:
                SimpleBasePlayer.V(state, listener);
                return;
            case 5:
                SimpleBasePlayer.f0(state, listener);
                return;
            case 6:
                SimpleBasePlayer.P(state, listener);
                return;
            case 7:
                SimpleBasePlayer.w(state, listener);
                return;
            case 8:
                SimpleBasePlayer.X(state, listener);
                return;
            case 9:
                SimpleBasePlayer.j(state, listener);
                return;
            case 10:
                SimpleBasePlayer.Y(state, listener);
                return;
            case 11:
                SimpleBasePlayer.S(state, listener);
                return;
            case 12:
                SimpleBasePlayer.g0(state, listener);
                return;
            case 13:
                SimpleBasePlayer.e(state, listener);
                return;
            case 14:
                SimpleBasePlayer.y(state, listener);
                return;
            case 15:
                SimpleBasePlayer.l0(state, listener);
                return;
            case 16:
                SimpleBasePlayer.D(state, listener);
                return;
            case 17:
                SimpleBasePlayer.h0(state, listener);
                return;
            case 18:
                SimpleBasePlayer.U(state, listener);
                return;
            case 19:
                SimpleBasePlayer.C(state, listener);
                return;
            case 20:
                SimpleBasePlayer.e0(state, listener);
                return;
            case 21:
                SimpleBasePlayer.i0(state, listener);
                return;
            case 22:
                SimpleBasePlayer.Q(state, listener);
                return;
            case 23:
                SimpleBasePlayer.i(state, listener);
                return;
            case 24:
                SimpleBasePlayer.l(state, listener);
                return;
            case 25:
                SimpleBasePlayer.r(state, listener);
                return;
            default:
                SimpleBasePlayer.O(state, listener);
                return;
        }
    }
}
