/*
 * Declares the binding for the speaker listing screen. It holds final references to the list
 * container, the no-data layout, the recycler view, the state layout and the included toolbar
 * binding, plus two bindable view models whose setters a concrete subclass supplies. The static
 * inflate and bind methods create or attach an instance for the dc_event_speaker_listing_fragment
 * layout. Each short form delegates to a longer one with DataBindingUtil's default component.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;
import com.qualetro.mychat.ui.event.pvm.DCEventSpeakerListingPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;
import src.dcapputils.viewmodel.DCToolBarPVM;

public abstract class DcEventSpeakerListingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DCLinearLayout llRvSpeaker;
    @NonNull
    public final DCLinearLayout noDataScreen;
    @NonNull
    public final DCRecyclerView rvSpeaker;
    @NonNull
    public final DcStateManagerConstraintLayout stateLayout;
    /**
     * Toolbar view model; the getter returns whatever the subclass's setPvm stored, and null until
     * then.
     */
    @Bindable
    protected DCToolBarPVM mPvm;
    @Bindable
    protected DCEventSpeakerListingPVM mViewModel;
    /**
     * Binding of the included toolbar layout, exposed so its own views and variables can be
     * reached.
     */
    @NonNull
    public final ToolbarGlobalBinding toolBar;

    /**
     * The view arguments come from the bindings array filled by the subclass; this constructor
     * only stores them.
     */
    public DcEventSpeakerListingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, DCLinearLayout llRvSpeaker, DCLinearLayout noDataScreen, DCRecyclerView rvSpeaker, DcStateManagerConstraintLayout stateLayout, ToolbarGlobalBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRvSpeaker = llRvSpeaker;
        this.noDataScreen = noDataScreen;
        this.rvSpeaker = rvSpeaker;
        this.stateLayout = stateLayout;
        this.toolBar = toolBar;
    }

    @Nullable
    public DCToolBarPVM getPvm() {
        return mPvm;
    }

    public abstract void setPvm(@Nullable DCToolBarPVM pvm);

    @Nullable
    public DCEventSpeakerListingPVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DCEventSpeakerListingPVM viewModel);

    @NonNull
    public static DcEventSpeakerListingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcEventSpeakerListingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through the data binding library and returns the binding instance
        // tied to the new views.
        return ViewDataBinding.<DcEventSpeakerListingFragmentBinding>inflateInternal(inflater, R.layout.dc_event_speaker_listing_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DcEventSpeakerListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DcEventSpeakerListingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent and
        // the caller must add it.
        return ViewDataBinding.<DcEventSpeakerListingFragmentBinding>inflateInternal(inflater, R.layout.dc_event_speaker_listing_fragment, null, false, component);
    }

    public static DcEventSpeakerListingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcEventSpeakerListingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout, then casts
        // it to this type.
        return (DcEventSpeakerListingFragmentBinding)bind(component, view, R.layout.dc_event_speaker_listing_fragment);
    }
}
