/*
 * Dispatches dialog button presses to an alert helper or to one of two track selection dialog
 * builders. It holds two untyped objects whose classes depend on type. The dialog and the pressed
 * button index are forwarded unchanged.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.qualetro.api.model.action_global.Target;
import com.qualetro.mychat.ui.inapp.DCAlertCustomUtil;
import com.qualetro.mychat.ui.video_componet.player_utils.DCTrackSelectionDialogBuilder;
import com.qualetro.mychat.ui.video_componet.player_utils.DCTrackSelectionView;

public final class TrackSelectionDialogListener implements DialogInterface.OnClickListener {
    /** Selects which dialog handler runs; the held objects are cast accordingly. */
    public final int type;
    /**
     * The class depends on type: a Target for 0, a DCTrackSelectionDialogBuilder for 1 and a
     * TrackSelectionDialogBuilder otherwise.
     */
    public final Object primary;
    public final Object secondary;

    public TrackSelectionDialogListener(Object primary, Object secondary, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                Target target = (Target) this.primary;
                // Here the Target comes first and the helper second, the reverse of the builder
                // cases, where the builder object leads.
                DCAlertCustomUtil.onDialogButtonClick(target, (DCAlertCustomUtil) this.secondary, dialogInterface, which);
                return;
            case 1:
                DCTrackSelectionDialogBuilder.applyTrackSelection((DCTrackSelectionDialogBuilder) this.primary, (DCTrackSelectionView) this.secondary, dialogInterface, which);
                return;
            // Type 2 and any unmatched value use the ExoPlayer dialog builder with its
            // TrackSelectionView.
            default:
                TrackSelectionDialogBuilder.b((TrackSelectionDialogBuilder) this.primary, (TrackSelectionView) this.secondary, dialogInterface, which);
                return;
        }
    }
}
