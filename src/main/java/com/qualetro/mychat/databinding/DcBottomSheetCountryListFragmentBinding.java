/*
 * Declares the typed binding for the country-list bottom sheet layout. It exposes the search
 * field, the close and search icons, the state layout, the recycler view and the title. It also
 * holds a bindable dialog toolbar view model, which the subclass reads for the title and hint text
 * and calls on close taps. The static factories work in pairs: the non-deprecated ones fill in the
 * default component, and the deprecated ones pass the layout id to ViewDataBinding, which builds
 * the concrete subclass.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public abstract class DcBottomSheetCountryListFragmentBinding extends ViewDataBinding {

    /**
     * This is the imported component ImageView, whereas ivSearch is the platform
     * android.widget.ImageView; the two simple names clash, so ivSearch is written with its full
     * name.
     */
    @NonNull
    public final ImageView imgCrossLeft;

    /**
     * Null until setViewModel runs. While it is null, the subclass shows no title or hint and
     * ignores close taps.
     */
    @Bindable
    protected DCDialogToolbarPVM mViewModel;

    @NonNull
    public final AppCompatEditText edtTxtSearch;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final DcStateManagerConstraintLayout layoutState;

    @NonNull
    public final DCRecyclerView recyclerView;

    @NonNull
    public final TextView txtTitle;

    /**
     * The parameter order differs from the order of the field declarations. The subclass passes
     * views by slot, for example the search field from slot 3 and the title from slot 2, so its
     * call must keep this argument order.
     */
    public DcBottomSheetCountryListFragmentBinding(Object component, View view, int localFieldCount, ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, ImageView crossImageView, android.widget.ImageView searchImageView, DcStateManagerConstraintLayout stateLayout, DCRecyclerView recyclerView, TextView textView) {
        super(component, view, localFieldCount);
        this.cl = constraintLayout;
        this.edtTxtSearch = appCompatEditText;
        this.imgCrossLeft = crossImageView;
        this.ivSearch = searchImageView;
        this.layoutState = stateLayout;
        this.recyclerView = recyclerView;
        this.txtTitle = textView;
    }

    public static DcBottomSheetCountryListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcBottomSheetCountryListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DCDialogToolbarPVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * The implementation stores the model, sets bit 1 and requests a rebind, so the title and hint
     * are refreshed on the next binding pass.
     */
    public abstract void setViewModel(@Nullable DCDialogToolbarPVM viewModel);

    @Deprecated
    public static DcBottomSheetCountryListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DcBottomSheetCountryListFragmentBinding) bind(component, view, R.layout.dc_bottom_sheet_country_list_fragment);
    }

    @Deprecated
    @NonNull
    public static DcBottomSheetCountryListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Passes the layout id to ViewDataBinding, which inflates the layout and returns the
        // concrete binding cast to this type.
        return (DcBottomSheetCountryListFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_bottom_sheet_country_list_fragment, viewGroup, attachToParent, component);
    }

    @NonNull
    public static DcBottomSheetCountryListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcBottomSheetCountryListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and attachToParent false, so the caller must attach the returned root
        // itself.
        return (DcBottomSheetCountryListFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dc_bottom_sheet_country_list_fragment, null, false, component);
    }
}
