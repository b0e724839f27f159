/*
 * Gives typed access to the views of the dc_doc_download_list_fragment layout: a state-managing
 * constraint layout, a recycler view and a heading text view. The layout declares no variables, so
 * this binding has no view model field, getter or setter. The non-deprecated bind and inflate
 * overloads add DataBindingUtil's default component and defer to the deprecated ones. Those pass
 * the layout id to ViewDataBinding to create the concrete class.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcDocDownloadListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DcStateManagerConstraintLayout layoutState;
    @NonNull
    public final DCRecyclerView recyclerView;
    @NonNull
    public final TextView textHeading;

    /**
     * The int is passed to ViewDataBinding as the count of locally observed fields. The subclass
     * passes 0.
     */
    public DcDocDownloadListFragmentBinding(Object obj, View view, int i, DcStateManagerConstraintLayout layoutState, DCRecyclerView recyclerView, TextView textHeading) { super(obj, view, i); this.layoutState = layoutState; this.recyclerView = recyclerView; this.textHeading = textHeading; }

    public static DcDocDownloadListFragmentBinding bind(@NonNull View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }

    @NonNull
    public static DcDocDownloadListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) { return inflate(layoutInflater, DataBindingUtil.getDefaultComponent()); }

    /**
     * When z is true, the inflated root is attached to viewGroup. Otherwise viewGroup only
     * supplies layout params.
     */
    @NonNull
    public static DcDocDownloadListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) { return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent()); }

    /**
     * The cast holds only for a root inflated from dc_doc_download_list_fragment.
     */
    @Deprecated
    public static DcDocDownloadListFragmentBinding bind(@NonNull View view, @Nullable Object obj) { return (DcDocDownloadListFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.dc_doc_download_list_fragment); }

    @Deprecated
    @NonNull
    public static DcDocDownloadListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) { return (DcDocDownloadListFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_doc_download_list_fragment, viewGroup, z, obj); }

    /**
     * Passes a null parent and false, so the returned root is not attached anywhere.
     */
    @Deprecated
    @NonNull
    public static DcDocDownloadListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) { return (DcDocDownloadListFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_doc_download_list_fragment, null, false, obj); }
}
