/*
 * ListenerSet event that delivers one SimpleBasePlayer state to each registered Player.Listener,
 * the kind fixed at construction picking which of twenty-five static SimpleBasePlayer helpers does
 * the delivery. A caller wanting several notifications from the same state builds one instance per
 * kind. The state is held rather than recomputed, so every listener the event reaches is handed
 * the same state object.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerStateEventDispatcher implements ListenerSet.Event {
    public final int kind;
    /**
     * Passed to whichever helper the kind selects, along with the listener.
     */
    public final SimpleBasePlayer.State state;

    public PlayerStateEventDispatcher(SimpleBasePlayer.State state, int i) {
        this.kind = i;
        this.state = state;
    }

    /**
     * Called by the ListenerSet once per listener, with that listener as obj; the cast requires
     * every member of the set to be a Player.Listener.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The mapping from kind to helper follows no pattern: for example 0 reaches F, 1 reaches u
        // and 6 reaches a. Values 24 and above, and negatives, all reach w, so an out-of-range
        // kind calls w instead of failing.
        switch (this.kind) {
            case 0:
                SimpleBasePlayer.F(this.state, (Player.Listener) obj);
                return;
            case 1:
                SimpleBasePlayer.u(this.state, (Player.Listener) obj);
                return;
            case 2:
                SimpleBasePlayer.p(this.state, (Player.Listener) obj);
                return;
            case 3:
                SimpleBasePlayer.x(this.state, (Player.Listener) obj);
                return;
            case 4:
                SimpleBasePlayer.k(this.state, (Player.Listener) obj);
                return;
            case 5:
                SimpleBasePlayer.f(this.state, (Player.Listener) obj);
                return;
            case 6:
                SimpleBasePlayer.a(this.state, (Player.Listener) obj);
                return;
            case 7:
                SimpleBasePlayer.y(this.state, (Player.Listener) obj);
                return;
            case 8:
                SimpleBasePlayer.l(this.state, (Player.Listener) obj);
                return;
            case 9:
                SimpleBasePlayer.D(this.state, (Player.Listener) obj);
                return;
            case 10:
                SimpleBasePlayer.o(this.state, (Player.Listener) obj);
                return;
            case 11:
                SimpleBasePlayer.t(this.state, (Player.Listener) obj);
                return;
            case 12:
                SimpleBasePlayer.e(this.state, (Player.Listener) obj);
                return;
            case 13:
                SimpleBasePlayer.q(this.state, (Player.Listener) obj);
                return;
            case 14:
                SimpleBasePlayer.i(this.state, (Player.Listener) obj);
                return;
            case 15:
                SimpleBasePlayer.E(this.state, (Player.Listener) obj);
                return;
            case 16:
                SimpleBasePlayer.g(this.state, (Player.Listener) obj);
                return;
            case 17:
                SimpleBasePlayer.B(this.state, (Player.Listener) obj);
                return;
            case 18:
                SimpleBasePlayer.j(this.state, (Player.Listener) obj);
                return;
            case 19:
                SimpleBasePlayer.m(this.state, (Player.Listener) obj);
                return;
            case 20:
                SimpleBasePlayer.r(this.state, (Player.Listener) obj);
                return;
            case 21:
                SimpleBasePlayer.A(this.state, (Player.Listener) obj);
                return;
            case 22:
                SimpleBasePlayer.n(this.state, (Player.Listener) obj);
                return;
            case 23:
                SimpleBasePlayer.s(this.state, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.w(this.state, (Player.Listener) obj);
                return;
        }
    }
}
