/*
 * Declares the typed handle for a layout of fourteen views, each held in a final field that the
 * subclass constructor fills from the mapped view tree. It also declares one bindable DCLocale
 * variable, whose setter the subclass supplies. Callers get an instance through the static inflate
 * or bind methods. The short overloads fill in DataBindingUtil's default component and delegate to
 * the deprecated ones, which hand R.layout.create_story_tag_user_fragment to ViewDataBinding.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.story.utils.CustomTagEditText;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCImageView;

public abstract class CreateStoryTagUserFragmentBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, so they stay tied to the same
     * views for the binding's lifetime.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final Button doneBtn;

    @NonNull
    public final CustomTagEditText etTagged;

    @NonNull
    public final TextView heading;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final DCImageView ivCross;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ImageView noConnectionIcon;

    @NonNull
    public final LinearLayout noConnectionLayout;

    @NonNull
    public final RecyclerView rvTaggedUser;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvNoConnection;

    @Bindable
    protected DCLocale mDcLocal;

    /**
     * The view arguments arrive in the same order as the fields and are stored unchanged.
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers.
     */
    public CreateStoryTagUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, ConstraintLayout bottomLayout, Button doneBtn, CustomTagEditText etTagged,
        TextView heading, ImageView ivCancel, DCImageView ivCross, ImageView ivDelete,
        ConstraintLayout mainLayout, ImageView noConnectionIcon, LinearLayout noConnectionLayout,
        RecyclerView rvTaggedUser, TextView tvDelete, TextView tvNoConnection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.bottomLayout = bottomLayout;
        this.doneBtn = doneBtn;
        this.etTagged = etTagged;
        this.heading = heading;
        this.ivCancel = ivCancel;
        this.ivCross = ivCross;
        this.ivDelete = ivDelete;
        this.mainLayout = mainLayout;
        this.noConnectionIcon = noConnectionIcon;
        this.noConnectionLayout = noConnectionLayout;
        this.rvTaggedUser = rvTaggedUser;
        this.tvDelete = tvDelete;
        this.tvNoConnection = tvNoConnection;
    }

    /**
     * Implemented by the subclass, which decides whether a new locale triggers a rebind.
     */
    public abstract void setDcLocal(@Nullable DCLocale DcLocal);

    @Nullable
    public DCLocale getDcLocal() {
        // Null until a locale has been set.
        return mDcLocal;
    }

    @NonNull
    public static CreateStoryTagUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. If attachToRoot is true, the inflated view is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateStoryTagUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateStoryTagUserFragmentBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateStoryTagUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.create_story_tag_user_fragment and returns the binding
        // created for its root.
        return ViewDataBinding.<CreateStoryTagUserFragmentBinding>inflateInternal(inflater, R.layout.create_story_tag_user_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CreateStoryTagUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<CreateStoryTagUserFragmentBinding>inflateInternal(inflater, R.layout.create_story_tag_user_fragment, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CreateStoryTagUserFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout, since the layout id
        // selects the binding class.
        return (CreateStoryTagUserFragmentBinding)bind(component, view, R.layout.create_story_tag_user_fragment);
    }
}
