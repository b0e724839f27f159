/*
 * Defers a Context-based factory call behind a Guava Supplier, so a value is produced only when
 * get is called, and afresh on every call because nothing is cached. The kind picks one of fifteen
 * static factories spread over DefaultPreloadManager.Builder, the media3 ExoPlayer.Builder and the
 * com.google.android.exoplayer2 ExoPlayer.Builder.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier4 implements Supplier {
    public final int kind;
    public final Context context;

    public PlayerBuilderSupplier4(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Kinds 0 to 2 go to DefaultPreloadManager.Builder. Kinds 3, 6, 7, 8, 10 and 11 go to the
        // exoplayer2 builder, and kinds 4, 5, 9, 12 and 13 go to the media3 builder. Any other
        // value, such as 14 or -1, also lands on the media3 builder.
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.d(this.context);
            case 1:
                return DefaultPreloadManager.Builder.b(this.context);
            case 2:
                return DefaultPreloadManager.Builder.e(this.context);
            case 3:
                return ExoPlayer.Builder.b(this.context);
            case 4:
                return androidx.media3.exoplayer.ExoPlayer.Builder.b(this.context);
            case 5:
                return androidx.media3.exoplayer.ExoPlayer.Builder.e(this.context);
            case 6:
                return ExoPlayer.Builder.m(this.context);
            case 7:
                return ExoPlayer.Builder.i(this.context);
            case 8:
                return ExoPlayer.Builder.p(this.context);
            case 9:
                return androidx.media3.exoplayer.ExoPlayer.Builder.d(this.context);
            case 10:
                return ExoPlayer.Builder.k(this.context);
            case 11:
                return ExoPlayer.Builder.j(this.context);
            case 12:
                return androidx.media3.exoplayer.ExoPlayer.Builder.u(this.context);
            case 13:
                return androidx.media3.exoplayer.ExoPlayer.Builder.l(this.context);
            default:
                return androidx.media3.exoplayer.ExoPlayer.Builder.k(this.context);
        }
    }
}
