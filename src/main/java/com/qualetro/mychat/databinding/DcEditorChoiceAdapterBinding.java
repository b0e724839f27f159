/*
 * Ties the dc_editor_choice_adapter layout to a DCEditorChoiceAdapterPVM through Android data
 * binding. The binding holds final references to fifteen views from that layout and the bound view
 * model. The static inflate and bind factories hand the layout id to ViewDataBinding, which
 * creates the concrete subclass. That subclass fills the view fields through this constructor and
 * supplies setViewModel.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.utilities.DCUProfileImageView;

/**
 * A concrete subclass must implement setViewModel. The fields below are assigned once in the
 * constructor, and the subclass then works on them directly.
 */
public abstract class DcEditorChoiceAdapterBinding extends ViewDataBinding {

    @NonNull
    
    public final TextView authorName;

    @NonNull
    
    public final Button btnBookmarkEditorChoice;

    @NonNull
    
    public final Button btnViewAll;

    @NonNull
    
    public final TextView descriptionText;

    @NonNull
    
    public final DCLinearLayout ecDetailsLayout;

    @NonNull
    
    public final DCImageView ecImageIcon;

    @NonNull
    
    public final DCImageView ecImageRightGr;

    @NonNull
    
    public final TextView editorName;

    @NonNull
    
    public final LinearLayout header;

    @NonNull
    
    public final TextView headingText;

    @NonNull
    
    public final DCUProfileImageView imageDialogIcon;

    @NonNull
    
    public final RecyclerView recyclerView;

    @NonNull
    
    public final DcStateManagerConstraintLayout stateLayout;

    @NonNull
    
    public final TextView taggedSpeciality;

    @NonNull
    
    public final TextView titleText;

    /**
     * This field is null until setViewModel is called. getViewModel reads it, and the subclass
     * reads it when rebinding and when handling clicks.
     */
    @Bindable
    protected DCEditorChoiceAdapterPVM mViewModel;

    /**
     * The views arrive already located in the inflated tree. _localFieldCount is the number of
     * observable slots the base class tracks; the subclass passes 1, for the view model.
     */
    public DcEditorChoiceAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView authorName, Button btnBookmarkEditorChoice, Button btnViewAll,
        TextView descriptionText, DCLinearLayout ecDetailsLayout, DCImageView ecImageIcon,
        DCImageView ecImageRightGr, TextView editorName, LinearLayout header, TextView headingText,
        DCUProfileImageView imageDialogIcon, RecyclerView recyclerView,
        DcStateManagerConstraintLayout stateLayout, TextView taggedSpeciality, TextView titleText) {
        // The base constructor must run before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
        this.btnBookmarkEditorChoice = btnBookmarkEditorChoice;
        this.btnViewAll = btnViewAll;
        this.descriptionText = descriptionText;
        this.ecDetailsLayout = ecDetailsLayout;
        this.ecImageIcon = ecImageIcon;
        this.ecImageRightGr = ecImageRightGr;
        this.editorName = editorName;
        this.header = header;
        this.headingText = headingText;
        this.imageDialogIcon = imageDialogIcon;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.taggedSpeciality = taggedSpeciality;
        this.titleText = titleText;
    }

    /**
     * An implementation must record the model in mViewModel and schedule a rebind so that the
     * views reflect it.
     */
    public abstract void setViewModel(@Nullable DCEditorChoiceAdapterPVM viewModel);

    @Nullable
    public DCEditorChoiceAdapterPVM getViewModel() {
        return mViewModel;
    }

    /**
     * The view is inflated with no parent, so the caller adds binding.getRoot() to a container.
     */
    @NonNull
    public static DcEditorChoiceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcEditorChoiceAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false inflates the layout without parent layout
        // parameters.
        return ViewDataBinding.<DcEditorChoiceAdapterBinding>inflateInternal(inflater, R.layout.dc_editor_choice_adapter, null, false, component);
    }

    /**
     * Pass attachToRoot false inside a RecyclerView adapter, because the RecyclerView itself adds
     * and removes item views.
     */
    @NonNull
    public static DcEditorChoiceAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcEditorChoiceAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcEditorChoiceAdapterBinding>inflateInternal(inflater, R.layout.dc_editor_choice_adapter, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated. The view must come from dc_editor_choice_adapter for
     * the lookup by layout id to succeed.
     */
    public static DcEditorChoiceAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcEditorChoiceAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding chosen by the layout id, so the cast
        // narrows it to this type.
        return (DcEditorChoiceAdapterBinding)bind(component, view, R.layout.dc_editor_choice_adapter);
    }
}
