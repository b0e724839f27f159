/*
 * Typed view binding for the dc_agora_player layout, exposing seven child views plus the root.
 * inflate inflates the layout without attaching it, optionally adds it to the parent, and then
 * calls bind. bind resolves each required id in turn and throws a NullPointerException naming the
 * first one it cannot find.
 */
package src.dcapputils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import src.dcapputils.R;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public final class DcAgoraPlayerBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot.
     */
    @NonNull
    private final DCRelativeLayout rootView;

    /**
     * Each public field holds the child with the matching R.id and is set once, in the
     * constructor, from bind's lookups.
     */
    @NonNull
    public final DCImageView audioIconFirst;

    @NonNull
    public final DCImageView endImageBannerOnlyForFullScreen;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final DCFrameLayout screenLayout;

    @NonNull
    public final DCFrameLayout speakerLayout;

    @NonNull
    public final DCImageView videoIconFirst;

    @NonNull
    public final DCImageView videoIconSecond;

    /**
     * Only bind calls this constructor, after all seven lookups have returned non-null views.
     */
    private DcAgoraPlayerBinding(@NonNull DCRelativeLayout rootView,
            @NonNull DCImageView audioIconFirst,
            @NonNull DCImageView endImageBannerOnlyForFullScreen,
            @NonNull ProgressBar progressBar,
            @NonNull DCFrameLayout screenLayout,
            @NonNull DCFrameLayout speakerLayout,
            @NonNull DCImageView videoIconFirst,
            @NonNull DCImageView videoIconSecond) {
        this.rootView = rootView;
        this.audioIconFirst = audioIconFirst;
        this.endImageBannerOnlyForFullScreen = endImageBannerOnlyForFullScreen;
        this.progressBar = progressBar;
        this.screenLayout = screenLayout;
        this.speakerLayout = speakerLayout;
        this.videoIconFirst = videoIconFirst;
        this.videoIconSecond = videoIconSecond;
    }

    @Override
    @NonNull
    public DCRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent, and nothing is attached.
     */
    @NonNull
    public static DcAgoraPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DcAgoraPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching yields layout params for that parent while
        // returning the layout root itself; the explicit addView then attaches it. A null parent
        // with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.dc_agora_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DcAgoraPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the error path, and id keeps the id being
        // tried so the message can name it. The order is fixed, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.audioIconFirst;
            DCImageView audioIconFirst = ViewBindings.findChildViewById(rootView, id);
            if (audioIconFirst == null) {
                break missingId;
            }
            id = R.id.endImageBannerOnlyForFullScreen;
            DCImageView endImageBannerOnlyForFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (endImageBannerOnlyForFullScreen == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.screenLayout;
            DCFrameLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
            if (screenLayout == null) {
                break missingId;
            }
            id = R.id.speakerLayout;
            DCFrameLayout speakerLayout = ViewBindings.findChildViewById(rootView, id);
            if (speakerLayout == null) {
                break missingId;
            }
            id = R.id.videoIconFirst;
            DCImageView videoIconFirst = ViewBindings.findChildViewById(rootView, id);
            if (videoIconFirst == null) {
                break missingId;
            }
            id = R.id.videoIconSecond;
            DCImageView videoIconSecond = ViewBindings.findChildViewById(rootView, id);
            if (videoIconSecond == null) {
                break missingId;
            }
            // The cast requires the layout root to be a DCRelativeLayout, or it throws
            // ClassCastException.
            return new DcAgoraPlayerBinding((DCRelativeLayout) rootView, audioIconFirst,
                    endImageBannerOnlyForFullScreen, progressBar, screenLayout, speakerLayout,
                    videoIconFirst, videoIconSecond);
        }
        // Example: if only videoIconSecond is missing, the first six lookups succeed and the
        // exception message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
