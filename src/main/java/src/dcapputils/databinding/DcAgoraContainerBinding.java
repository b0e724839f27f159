/*
 * Holds typed references to the views of the dc_agora_container layout. Either inflate overload
 * inflates that layout and hands the result to bind. bind looks up each required child by id in a
 * fixed order and builds the binding only if all twelve are found. The first missing id stops the
 * lookup and is reported in a NullPointerException naming that resource. Callers read the public
 * final fields directly and get the root through getRoot.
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

import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.R;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.DCRelativeLayout;

public final class DcAgoraContainerBinding implements ViewBinding {
    /**
     * The inflated root, kept private and exposed only through getRoot.
     */
    @NonNull
    private final DCRelativeLayout rootView;

    /**
     * Each public view field is the child with the matching R.id; bind finds it, and it is never
     * null after construction.
     */
    @NonNull
    public final DCRelativeLayout parentFullLayout;

    @NonNull
    public final TextView presentingname;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final DCRecyclerView recylerViewFullScreen;

    @NonNull
    public final DCRelativeLayout recylerViewFullScreenLayout;

    @NonNull
    public final DCRecyclerView recylerViewSpeakerOnly;

    @NonNull
    public final DCRelativeLayout recylerViewSpeakerOnlyLayout;

    @NonNull
    public final DCRecyclerView recylerViewSponsor;

    @NonNull
    public final TextView speakernameleft;

    @NonNull
    public final DCRelativeLayout speakernameleftlayout;

    @NonNull
    public final TextView speakernameright;

    @NonNull
    public final DCRelativeLayout speakerpresenterright;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private DcAgoraContainerBinding(@NonNull DCRelativeLayout rootView,
            @NonNull DCRelativeLayout parentFullLayout,
            @NonNull TextView presentingname,
            @NonNull ProgressBar progressBar,
            @NonNull DCRecyclerView recylerViewFullScreen,
            @NonNull DCRelativeLayout recylerViewFullScreenLayout,
            @NonNull DCRecyclerView recylerViewSpeakerOnly,
            @NonNull DCRelativeLayout recylerViewSpeakerOnlyLayout,
            @NonNull DCRecyclerView recylerViewSponsor,
            @NonNull TextView speakernameleft,
            @NonNull DCRelativeLayout speakernameleftlayout,
            @NonNull TextView speakernameright,
            @NonNull DCRelativeLayout speakerpresenterright) {
        this.rootView = rootView;
        this.parentFullLayout = parentFullLayout;
        this.presentingname = presentingname;
        this.progressBar = progressBar;
        this.recylerViewFullScreen = recylerViewFullScreen;
        this.recylerViewFullScreenLayout = recylerViewFullScreenLayout;
        this.recylerViewSpeakerOnly = recylerViewSpeakerOnly;
        this.recylerViewSpeakerOnlyLayout = recylerViewSpeakerOnlyLayout;
        this.recylerViewSponsor = recylerViewSponsor;
        this.speakernameleft = speakernameleft;
        this.speakernameleftlayout = speakernameleftlayout;
        this.speakernameright = speakernameright;
        this.speakerpresenterright = speakerpresenterright;
    }

    @Override
    @NonNull
    public DCRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static DcAgoraContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DcAgoraContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it, while attaching is
        // left to addView below so bind always receives the layout root. With attachToParent true,
        // parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dc_agora_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DcAgoraContainerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the error path with one break. id
        // always holds the id last tried, so after a break it names the missing view.
        missingId: {
            id = R.id.parentFullLayout;
            // findChildViewById searches below rootView for the id and returns null when nothing
            // matches.
            DCRelativeLayout parentFullLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentFullLayout == null) {
                break missingId;
            }
            id = R.id.presentingname;
            TextView presentingname = ViewBindings.findChildViewById(rootView, id);
            if (presentingname == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recylerViewFullScreen;
            DCRecyclerView recylerViewFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (recylerViewFullScreen == null) {
                break missingId;
            }
            id = R.id.recylerViewFullScreenLayout;
            DCRelativeLayout recylerViewFullScreenLayout = ViewBindings.findChildViewById(rootView, id);
            if (recylerViewFullScreenLayout == null) {
                break missingId;
            }
            id = R.id.recylerViewSpeakerOnly;
            DCRecyclerView recylerViewSpeakerOnly = ViewBindings.findChildViewById(rootView, id);
            if (recylerViewSpeakerOnly == null) {
                break missingId;
            }
            id = R.id.recylerViewSpeakerOnlyLayout;
            DCRelativeLayout recylerViewSpeakerOnlyLayout = ViewBindings.findChildViewById(rootView, id);
            if (recylerViewSpeakerOnlyLayout == null) {
                break missingId;
            }
            id = R.id.recylerViewSponsor;
            DCRecyclerView recylerViewSponsor = ViewBindings.findChildViewById(rootView, id);
            if (recylerViewSponsor == null) {
                break missingId;
            }
            id = R.id.speakernameleft;
            TextView speakernameleft = ViewBindings.findChildViewById(rootView, id);
            if (speakernameleft == null) {
                break missingId;
            }
            id = R.id.speakernameleftlayout;
            DCRelativeLayout speakernameleftlayout = ViewBindings.findChildViewById(rootView, id);
            if (speakernameleftlayout == null) {
                break missingId;
            }
            id = R.id.speakernameright;
            TextView speakernameright = ViewBindings.findChildViewById(rootView, id);
            if (speakernameright == null) {
                break missingId;
            }
            id = R.id.speakerpresenterright;
            DCRelativeLayout speakerpresenterright = ViewBindings.findChildViewById(rootView, id);
            if (speakerpresenterright == null) {
                break missingId;
            }
            // rootView is cast to DCRelativeLayout, so a root of another type throws
            // ClassCastException even when all children are found.
            return new DcAgoraContainerBinding((DCRelativeLayout) rootView, parentFullLayout,
                    presentingname, progressBar, recylerViewFullScreen, recylerViewFullScreenLayout,
                    recylerViewSpeakerOnly, recylerViewSpeakerOnlyLayout, recylerViewSponsor,
                    speakernameleft, speakernameleftlayout, speakernameright,
                    speakerpresenterright);
        }
        // Example: if speakernameleft is absent, the eight earlier lookups pass, id holds
        // R.id.speakernameleft, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
