/*
 * Binds one survey search-result row to a DCSurveyAdapterPVM. The constructor finds the row's
 * views. setViewModel or invalidateAll then mark dirty bits and request a rebind. Later,
 * executeBindings copies the view model's five strings into text views and attaches the row click
 * listener. mDirtyFlags is the shared state: setters OR bits into it under the object lock, and
 * executeBindings takes and clears them in one locked step, so changes that arrive mid-pass wait
 * for the next pass. Clicks on the inner linear layout come back through _internalCallbackOnClick
 * and call openDetail on whichever view model is current at click time.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;

/**
 * Implementing OnClickListener.Listener lets one shared callback type send clicks, tagged with a
 * numeric source id, into _internalCallbackOnClick.
 */
public class DcSearchAdapterSurveyBindingImpl extends DcSearchAdapterSurveyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an android id but no binding expression get fixed slots 7 to 11 in the
        // bindings array; slots 0 to 6 are filled from views that carry binding tags in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearPoints, 7);
        sViewsWithIds.put(R.id.linearPoweredBy, 8);
        sViewsWithIds.put(R.id.imgViewAccreditation, 9);
        sViewsWithIds.put(R.id.sepratorTiny, 10);
        sViewsWithIds.put(R.id.sepratorNormal, 11);
    }
    // views
    @NonNull
    private final DCRelativeLayout mboundView0;
    @NonNull
    private final DCLinearLayout mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback740;

    public DcSearchAdapterSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns a 12-slot array, enough for
        // indices 0 through 11. sIncludes is null because no other binding layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DcSearchAdapterSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, at local id 0, is
        // watched. Slot 6 holds the powered-by text view, which the base class exposes as
        // textPoweredByText.
        super(bindingComponent, root, 1
            , (DCImageView) bindings[9]
            , (DCLinearLayout) bindings[7]
            , (DCRelativeLayout) bindings[8]
            , (DCSeparator) bindings[11]
            , (DCSeparator) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            );
        this.mboundView0 = (DCRelativeLayout) bindings[0];
        // The binding tags were only needed to locate the views, so each one is reset to null;
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textPoweredByText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback740 = new OnClickListener(this, 1);
        // By now the field initializer has set mDirtyFlags to all ones; this call replaces that
        // value with bit 0x2, so the first pass both sets the texts and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone is enough because both masks tested
                // in executeBindings, 0x3 and 0x2, contain it, so one pass refreshes every view.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException here; any other variable id is
            // left alone and reported by returning false.
            setViewModel((com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM ViewModel) {
        // Registers the new view model as observed local field 0 and drops the previous
        // registration, so its change notices reach onFieldChange; passing null simply stops
        // observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only a rebind is requested; the views change on the next executeBindings pass, not
        // before this method returns.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty; a notice for one named
        // property returns false and leaves the texts as they are.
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
            // Reading and zeroing under one lock means a setter running during this pass sets
            // fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextTitle = null;
        java.lang.String viewModelTextAccreditationText = null;
        java.lang.String viewModelTextExpireDate = null;
        java.lang.String viewModelTextCreditPoint = null;
        java.lang.String viewModelTextTotalQuestions = null;
        com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM viewModel = mViewModel;

        // Mask 0x3 is true for a view model change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all five strings stay null, so every text view below is
                // given null text and shows nothing.
                if (viewModel != null) {
                    // read viewModel.textTitle
                    viewModelTextTitle = viewModel.getTextTitle();
                    // read viewModel.textAccreditationText
                    viewModelTextAccreditationText = viewModel.getTextAccreditationText();
                    // read viewModel.textExpireDate
                    viewModelTextExpireDate = viewModel.getTextExpireDate();
                    // read viewModel.textCreditPoint
                    viewModelTextCreditPoint = viewModel.getTextCreditPoint();
                    // read viewModel.textTotalQuestions
                    viewModelTextTotalQuestions = viewModel.getTextTotalQuestions();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full invalidate and does not depend on the view
            // model, because the click handler reads mViewModel when the click happens.
            this.mboundView1.setOnClickListener(mCallback740);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Credit points go to slot 2, expiry date to slot 3, title to slot 4, total questions
            // to slot 5 and accreditation text to the powered-by view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextCreditPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTextExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTextTotalQuestions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPoweredByText, viewModelTextAccreditationText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCSurveyAdapterPVM viewModel = mViewModel;

        // A click before any view model is set, or after it is set to null, does nothing.
        if (viewModel != null) {
            viewModel.openDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
