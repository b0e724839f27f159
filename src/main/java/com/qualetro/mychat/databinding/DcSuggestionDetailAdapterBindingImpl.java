/*
 * Binds a suggestion item view model and a validation helper to a list row. The view model
 * supplies heading and description text and the text of two tag buttons; the helper decides
 * whether each tag button shows, and a click on the row container goes back to the view model.
 * setViewModel registers the view model as observed local field 0, so both a new view model and a
 * change notification from the current one set flag 0x1. The helper sets 0x2 and the first pass
 * sets 0x4. executeBindings uses these bits to choose which reads and view updates to repeat.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcSuggestionDetailAdapterBindingImpl extends DcSuggestionDetailAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. frameLayout and coverImage are located by id into slots 6 and
        // 7, and slots 0 to 5 hold the views that carry bound expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.coverImage, 7);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final DCRelativeLayout mboundView1;
    @NonNull
    private final DCButton mboundView2;
    @NonNull
    private final DCButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback296;

    public DcSuggestionDetailAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 5 for the views with bound expressions, and 6 and 7 for the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcSuggestionDetailAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0 for the view model, which setViewModel registers.
        super(bindingComponent, root, 1
            , (DCImageView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (DCFrameLayout) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            );
        this.desc.setTag(null);
        this.heading.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (DCButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DCButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback296 = new OnClickListener(this, 1);
        // Starts with flag 0x4, so the first pass reads every value, sets both visibilities and
        // attaches the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies every mask used in executeBindings (0x4, 0x5 and 0x7).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // dcValidation and viewModel are the only ids accepted; any other id returns false.
        if (BR.dcValidation == variableId) {
            setDcValidation((com.qualetro.utilres.DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        // The helper is not observed. It only affects tag visibility, so it sets flag 0x2 rather
        // than 0x1.
        this.mDcValidation = DcValidation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dcValidation);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM ViewModel) {
        // Moves observed slot 0 to the new object: the previous view model stops being watched and
        // the new one, if non-null, starts, so its notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM ViewModel, int fieldId) {
        // A whole-object notification from the view model is treated like a newly set view model:
        // flag 0x1 makes every value be read again. Other field ids return false without marking
        // anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.utilres.DCValidation dcValidation = mDcValidation;
        java.lang.String viewModelTag1 = null;
        java.lang.String viewModelHeading = null;
        boolean dcValidationIsInputPurelyEmptyViewModelTag1 = false;
        com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM viewModel = mViewModel;
        java.lang.String viewModelTag2 = null;
        boolean dcValidationIsInputPurelyEmptyViewModelTag2 = false;
        java.lang.String viewModelDescription = null;
        int dcValidationIsInputPurelyEmptyViewModelTag1ViewGONEViewVISIBLE = 0;
        int dcValidationIsInputPurelyEmptyViewModelTag2ViewGONEViewVISIBLE = 0;

        // 0x7 means that any change recomputes tag visibility, because visibility depends on both
        // the view model (the tag text) and the helper.
        if ((dirtyFlags & 0x7L) != 0) {

            // Heading and description depend only on the view model, so a helper-only change skips
            // them: with flags 0x2, 0x2 & 0x5 is 0.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heading
                    viewModelHeading = viewModel.getHeading();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            }

                // The tags are read again on every pass, including helper-only ones, because the
                // visibility checks need them.
                if (viewModel != null) {
                    // read viewModel.tag1
                    viewModelTag1 = viewModel.getTag1();
                    // read viewModel.tag2
                    viewModelTag2 = viewModel.getTag2();
                }


                // With no helper both checks stay false, so both tag buttons show. If the helper
                // reports tag1 as purely empty and tag2 as not, the first tag button becomes GONE
                // and the second stays VISIBLE.
                if (dcValidation != null) {
                    // read dcValidation.isInputPurelyEmpty(viewModel.tag1)
                    dcValidationIsInputPurelyEmptyViewModelTag1 = dcValidation.isInputPurelyEmpty(viewModelTag1);
                    // read dcValidation.isInputPurelyEmpty(viewModel.tag2)
                    dcValidationIsInputPurelyEmptyViewModelTag2 = dcValidation.isInputPurelyEmpty(viewModelTag2);
                }


                // read dcValidation.isInputPurelyEmpty(viewModel.tag1) ? View.GONE : View.VISIBLE
                dcValidationIsInputPurelyEmptyViewModelTag1ViewGONEViewVISIBLE = ((dcValidationIsInputPurelyEmptyViewModelTag1)? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read dcValidation.isInputPurelyEmpty(viewModel.tag2) ? View.GONE : View.VISIBLE
                dcValidationIsInputPurelyEmptyViewModelTag2ViewGONEViewVISIBLE = ((dcValidationIsInputPurelyEmptyViewModelTag2)? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Text, including the tag labels, is rewritten only when the view model changed or on the
        // first pass; a helper-only pass leaves it as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, viewModelHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTag2);
        }
        // The row listener is attached once, on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback296);
        }
        // Visibility is applied on every pass that had any flag set.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(dcValidationIsInputPurelyEmptyViewModelTag1ViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(dcValidationIsInputPurelyEmptyViewModelTag2ViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only id; it was created for the row container in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy keeps the field from changing between the null check and the
                // call. Clicks while no view model is set do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): dcValidation
        flag 2 (0x4L): null
    flag mapping end*/
}
