/*
 * Base data-binding class for the dc_attachment_list_item layout. It holds the rounded image view
 * and a bindable view model of type DCMRMeetingListAdapterPVM. The static bind and inflate methods
 * hand the layout id to ViewDataBinding, which builds the concrete subclass. setViewModel is
 * abstract, so storing the model is left to that subclass, and getViewModel reads back whatever
 * the subclass stored.
 */
package com.app.dcmrconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.R;
import com.app.dcmrconnect.ui.main.DCMRMeetingListAdapterPVM;
import com.qualetro.atomdesign.component.RoundedImageView;

public abstract class DcAttachmentListItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView itemImageView;

    @Bindable
    protected DCMRMeetingListAdapterPVM viewModel;

    /**
     * Receives the image view already resolved from the layout and keeps it as a final field.
     */
    protected DcAttachmentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView itemImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImageView = itemImageView;
    }

    public static DcAttachmentListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcAttachmentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DCMRMeetingListAdapterPVM getViewModel() {
        // Returns null until a model has been set.
        return viewModel;
    }

    @Deprecated
    public static DcAttachmentListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from dc_attachment_list_item.
        return (DcAttachmentListItemBinding)ViewDataBinding.bind(component, view, R.layout.dc_attachment_list_item);
    }

    @Deprecated
    @NonNull
    public static DcAttachmentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (DcAttachmentListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_attachment_list_item, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static DcAttachmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcAttachmentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates standalone with no parent and no attachment, so the root gets no container
        // layout params.
        return (DcAttachmentListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dc_attachment_list_item, null, false, component);
    }

    public abstract void setViewModel(@Nullable DCMRMeetingListAdapterPVM viewModel);
}
