/*
 * Declares typed handles for the drugs grid item layout and its bindable sub-child card view
 * model. It also offers static helpers that inflate dc_epharma_drugs_grid_item or bind to a view
 * built from it. The constructor receives eight views (a button, three text views, two linear
 * layouts, a rounded image view and a constraint layout) and stores each in a final field. Every
 * overload without a component argument fetches DataBindingUtil's default and delegates. The
 * deprecated overloads call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DcEpharmaDrugsGridItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM mViewModel;
    @androidx.annotation.NonNull
    
    public final src.dcapputils.uicomponent.DCButton btnMaskAction;
    @androidx.annotation.NonNull
    
    public final com.qualetro.atomdesign.component.TextView headerText;
    @androidx.annotation.NonNull
    
    public final src.dcapputils.uicomponent.DCLinearLayout layoutMain;
    @androidx.annotation.NonNull
    
    public final src.dcapputils.uicomponent.DCLinearLayout layoutMask;
    @androidx.annotation.NonNull
    
    public final com.qualetro.atomdesign.component.RoundedImageView logoImage;
    /**
     * This field named root is not getRoot(). getRoot() returns the _root constructor argument,
     * while this field holds whatever view is passed as the root parameter.
     */
    @androidx.annotation.NonNull
    
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @androidx.annotation.NonNull
    
    public final com.qualetro.atomdesign.component.TextView textMaskMessage;
    @androidx.annotation.NonNull
    
    public final com.qualetro.atomdesign.component.TextView titleText;

    /**
     * The views arrive in the same order as the fields are assigned. The three TextView parameters
     * share one type, so misordering them would compile and bind the wrong views.
     */
    public DcEpharmaDrugsGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , src.dcapputils.uicomponent.DCButton btnMaskAction
        , com.qualetro.atomdesign.component.TextView headerText
        , src.dcapputils.uicomponent.DCLinearLayout layoutMain
        , src.dcapputils.uicomponent.DCLinearLayout layoutMask
        , com.qualetro.atomdesign.component.RoundedImageView logoImage
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.qualetro.atomdesign.component.TextView textMaskMessage
        , com.qualetro.atomdesign.component.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMaskAction = btnMaskAction;
        this.headerText = headerText;
        this.layoutMain = layoutMain;
        this.layoutMask = layoutMask;
        this.logoImage = logoImage;
        this.root = root;
        this.textMaskMessage = textMaskMessage;
        this.titleText = titleText;
    }
    /**
     * Takes the sub-child card model, unlike the parent card model used by the section and card
     * bindings.
     */
    public abstract void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM viewModel);
    @Nullable
    public com.qualetro.mychat.parentviewmodel.DCEPharmaSubChildCardPVM getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static DcEpharmaDrugsGridItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static DcEpharmaDrugsGridItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent and no attach, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DcEpharmaDrugsGridItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns the item without attaching it, which suits
        // list adapters that attach items themselves.
        return (DcEpharmaDrugsGridItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_epharma_drugs_grid_item, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DcEpharmaDrugsGridItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true the item is added to root during inflation.
        return (DcEpharmaDrugsGridItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qualetro.mychat.R.layout.dc_epharma_drugs_grid_item, root, attachToRoot, bindingComponent);
    }
    public static DcEpharmaDrugsGridItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default component; the view passed in must have been built from
        // dc_epharma_drugs_grid_item.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DcEpharmaDrugsGridItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding.bind choose the binding class, and the cast then
        // narrows the result to this type.
        return (DcEpharmaDrugsGridItemBinding)bind(bindingComponent, view, com.qualetro.mychat.R.layout.dc_epharma_drugs_grid_item);
    }
}
