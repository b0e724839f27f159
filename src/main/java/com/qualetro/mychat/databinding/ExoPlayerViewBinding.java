/*
 * Holds typed references to seven player views, found by id under a root: artwork, content frame,
 * controller, controller placeholder, overlay, shutter and subtitles. inflate adds the layout into
 * a parent and then binds against that parent, so getRoot returns the parent itself; bind can also
 * be called on a view that is already inflated. All seven views are required, and bind throws an
 * exception naming the first id it cannot find.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.qualetro.mychat.R;

public final class ExoPlayerViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView exoArtwork;

    @NonNull
    public final AspectRatioFrameLayout exoContentFrame;

    @NonNull
    public final PlayerControlView exoController;

    @NonNull
    public final View exoControllerPlaceholder;

    @NonNull
    public final FrameLayout exoOverlay;

    @NonNull
    public final View exoShutter;

    @NonNull
    public final SubtitleView exoSubtitles;

    private ExoPlayerViewBinding(@NonNull View rootView, @NonNull ImageView exoArtwork,
                                 @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull PlayerControlView exoController,
                                 @NonNull View exoControllerPlaceholder, @NonNull FrameLayout exoOverlay, @NonNull View exoShutter,
                                 @NonNull SubtitleView exoSubtitles) {
        this.rootView = rootView;
        this.exoArtwork = exoArtwork;
        this.exoContentFrame = exoContentFrame;
        this.exoController = exoController;
        this.exoControllerPlaceholder = exoControllerPlaceholder;
        this.exoOverlay = exoOverlay;
        this.exoShutter = exoShutter;
        this.exoSubtitles = exoSubtitles;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument inflate attaches the layout directly into parent, and bind then searches
     * parent, so the returned root is parent and not a new view.
     */
    @NonNull
    public static ExoPlayerViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails at once with the message "parent" instead of failing later inside
        // inflate or bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.exo_player_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ExoPlayerViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup misses, the break leaves it holding the
        // id that failed; lookups run in field order and only the first missing view is reported.
        int id;
        missingId: {
            id = R.id.exo_artwork;
            ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
            if (exoArtwork == null) {
                break missingId;
            }

            id = R.id.exo_content_frame;
            AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
            if (exoContentFrame == null) {
                break missingId;
            }

            id = R.id.exo_controller;
            PlayerControlView exoController = ViewBindings.findChildViewById(rootView, id);
            if (exoController == null) {
                break missingId;
            }

            id = R.id.exo_controller_placeholder;
            View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (exoControllerPlaceholder == null) {
                break missingId;
            }

            id = R.id.exo_overlay;
            FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
            if (exoOverlay == null) {
                break missingId;
            }

            id = R.id.exo_shutter;
            View exoShutter = ViewBindings.findChildViewById(rootView, id);
            if (exoShutter == null) {
                break missingId;
            }

            id = R.id.exo_subtitles;
            SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
            if (exoSubtitles == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view.
            return new ExoPlayerViewBinding(rootView, exoArtwork, exoContentFrame, exoController,
                    exoControllerPlaceholder, exoOverlay, exoShutter, exoSubtitles);
        }
        // getResourceName gives the id in package:type/name form, which makes the message
        // readable; an id with no resource name would make this call itself throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
