/*
 * Declares the binding for the dc_epharma_channel_expandable_parent layout. It exposes six of the
 * layout's views as final fields and holds a DCEPharmaParentCardPVM that a subclass supplies
 * through setViewModel. The static inflate and bind methods pass the layout id to the binding
 * framework and cast the result to this type.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

public abstract class DcEpharmaChannelExpandableParentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final DCRoundedImageView channelBanner;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final DCRecyclerView recylerViewTop;
    @NonNull
    public final DCImageView right;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView viewaAll;
    /**
     * Set only by the subclass's setViewModel; it may be null before that call or after a null is
     * passed.
     */
    @Bindable
    protected DCEPharmaParentCardPVM mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks; the view arguments
     * arrive already cast from the mapped bindings array.
     */
    public DcEpharmaChannelExpandableParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DCRoundedImageView channelBanner
        , TextView headingText
        , DCRecyclerView recylerViewTop
        , DCImageView right
        , TextView titleText
        , TextView viewaAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelBanner = channelBanner;
        this.headingText = headingText;
        this.recylerViewTop = recylerViewTop;
        this.right = right;
        this.titleText = titleText;
        this.viewaAll = viewaAll;
    }
    public abstract void setViewModel(@Nullable DCEPharmaParentCardPVM viewModel);

    @Nullable
    public DCEPharmaParentCardPVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static DcEpharmaChannelExpandableParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout parameters from a container are not applied.
     */
    @NonNull
    public static DcEpharmaChannelExpandableParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Passes an explicit component. The cast fails if the framework maps the layout to a different
     * binding type.
     */
    @NonNull
    @Deprecated
    public static DcEpharmaChannelExpandableParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DcEpharmaChannelExpandableParentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dc_epharma_channel_expandable_parent, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DcEpharmaChannelExpandableParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DcEpharmaChannelExpandableParentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dc_epharma_channel_expandable_parent, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static DcEpharmaChannelExpandableParentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcEpharmaChannelExpandableParentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcEpharmaChannelExpandableParentBinding)bind(component, view, R.layout.dc_epharma_channel_expandable_parent);
    }
}
