/*
 * Guava Supplier that defers one two-argument static call until get is invoked, holding both
 * arguments as plain Objects. Selector 0 passes them untyped to AbstractNetwork.c. The other
 * selectors pass them to SimpleBasePlayer helpers, which take a State plus one value such as a
 * surface, metadata, audio attributes, playback parameters or track selection parameters. Nothing
 * is cached, so each get repeats the call and returns its result as is.
 */
package com.qualetro.obfuscated;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Size;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class MultiSupplier implements Supplier {
    public final int selector;
    public final Object first;
    public final Object second;

    public MultiSupplier(Object obj, Object obj2, int i) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object get() {
        // Arguments are cast only here, so a mismatched pair fails at get rather than at
        // construction. In case 6 the order is reversed, with the player first and the State
        // second. Any selector outside 0 to 7 falls to L with TrackSelectionParameters.
        switch (this.selector) {
            case 0:
                return AbstractNetwork.c(this.first, this.second);
            case 1:
                return SimpleBasePlayer.j0((SimpleBasePlayer.State) this.first, (Size) this.second);
            case 2:
                return SimpleBasePlayer.m((SimpleBasePlayer.State) this.first, (MediaMetadata) this.second);
            case 3:
                return SimpleBasePlayer.a0((SimpleBasePlayer.State) this.first, (SurfaceHolder) this.second);
            case 4:
                return SimpleBasePlayer.Z((SimpleBasePlayer.State) this.first, (SurfaceView) this.second);
            case 5:
                return SimpleBasePlayer.A((SimpleBasePlayer.State) this.first, (AudioAttributes) this.second);
            case 6:
                return SimpleBasePlayer.R((SimpleBasePlayer) this.first, (SimpleBasePlayer.State) this.second);
            case 7:
                return SimpleBasePlayer.u((SimpleBasePlayer.State) this.first, (PlaybackParameters) this.second);
            default:
                return SimpleBasePlayer.L((SimpleBasePlayer.State) this.first, (TrackSelectionParameters) this.second);
        }
    }
}
