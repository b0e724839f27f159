/*
 * One object that carries a type code, an int index and a target, and can act as a Realm
 * transaction, a Realm success callback, a future resolver, an accessibility command, a player
 * listener event or a track-selection callback. The role in use depends on which interface the
 * caller invokes. execute and invoke then branch on the type code, while the other four callbacks
 * ignore it and cast the target directly. The target must fit the role: a Realm transaction with
 * type 0 needs a String target, and any other type needs a post view model.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.qualetro.core.realm.DCRealmController;
import com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundVM;
import com.qualetro.mychat.ui.newpost.viewmodel.DQPostFragmentVM;

import io.realm.Realm;

import java.util.Map;

public final class CompositeActionHandler implements Realm.Transaction, Realm.Transaction.OnSuccess, CallbackToFutureAdapter.Resolver, AccessibilityViewCommand, ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback {
    public final int type;
    public final Object target;
    /**
     * Passed as the int argument to every forwarded call; what it means depends on the receiving
     * helper.
     */
    public final int index;

    /**
     * The two constructors differ only in argument order; both store the last int as the type code
     * and the other int as the index.
     */
    public CompositeActionHandler(int i, Object obj, int i2) {
        this.type = i2;
        this.index = i;
        this.target = obj;
    }

    /**
     * Fills the same fields as the first constructor, with the target given before the index.
     */
    public CompositeActionHandler(Object obj, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.index = i;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Ignores the type code; the target must be an ExposureControl or the cast throws.
        ExposureControl exposureControl = (ExposureControl) this.target;
        return ExposureControl.b(this.index, exposureControl, completer);
    }

    @Override
    public void execute(Realm realm) {
        switch (this.type) {
            case 0:
                // Only type 0 treats the target as a String; every other type takes the view model
                // branch.
                DCRealmController.runSetWebinarData(this.index, (String) this.target, realm);
                return;
            default:
                DQPostFragmentVM dQPostFragmentVM = (DQPostFragmentVM) this.target;
                DQPostFragmentVM.deleteFeedForViewModel(this.index, dQPostFragmentVM, realm);
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Codes 5, 6 and 7 pick the ExoPlayer2 state, ExoPlayer2 media item and media3 media item
        // cases. Any other code, including 0 and 1, reaches the media3 state case.
        switch (this.type) {
            case 5: {
                Player.Listener listener = (Player.Listener) obj;
                SimpleBasePlayer.b((SimpleBasePlayer.State) this.target, this.index, listener);
                return;
            }
            case 6: {
                Player.Listener listener = (Player.Listener) obj;
                SimpleBasePlayer.d((MediaItem) this.target, this.index, listener);
                return;
            }
            case 7: {
                androidx.media3.common.Player.Listener listener = (androidx.media3.common.Player.Listener) obj;
                androidx.media3.common.SimpleBasePlayer.B((androidx.media3.common.MediaItem) this.target, this.index, listener);
                return;
            }
            default: {
                androidx.media3.common.Player.Listener listener = (androidx.media3.common.Player.Listener) obj;
                androidx.media3.common.SimpleBasePlayer.W((androidx.media3.common.SimpleBasePlayer.State) this.target, this.index, listener);
                return;
            }
        }
    }

    @Override // io.realm.Realm.Transaction.OnSuccess
    public void onSuccess() {
        // Runs after a Realm transaction succeeds; it does not read the type code and expects a
        // DcGrandRoundVM target.
        DcGrandRoundVM.removePostCard$lambda$16(this.index, (DcGrandRoundVM) this.target);
    }

    @Override // com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder.DialogCallback
    public void onTracksSelected(boolean z, Map map) {
        // Passes the dialog's flag and track map unchanged, together with the stored player and
        // index.
        TrackSelectionDialogBuilder.a((Player) this.target, this.index, z, map);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The side sheet helper's boolean is returned as is, and it tells the accessibility
        // framework whether the command was handled.
        return SideSheetBehavior.a((SideSheetBehavior) this.target, this.index, view, commandArguments);
    }
}
