/*
 * Shows an event row from a view model that it observes: five texts, a right-hand container that
 * is shown or hidden, and three clickable areas. setViewModel registers the view model as
 * observable field 0, so a notified change lands in onFieldChange and sets bit 0x1; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under synchronized(this), rereads every
 * view model value when 0x1 or 0x2 is set, and attaches listeners only on 0x2. Each of the three
 * listeners forwards its click to a different view model method and skips the call while the view
 * model is null.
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

/**
 * Implements OnClickListener.Listener so the three listeners built in the constructor call back
 * into _internalCallbackOnClick with ids 1 to 3.
 */
public class DcEventActivityAdapterBindingImpl extends DcEventActivityAdapterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so sIncludes stays null when passed to mapBindings.
        sIncludes = null;
        // Only the separator is found by id, at slot 10; slots 0 to 9 hold tagged views, for 11
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSeparator, 10);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback474;
    @Nullable
    private final android.view.View.OnClickListener mCallback473;
    @Nullable
    private final android.view.View.OnClickListener mCallback472;

    public DcEventActivityAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 matches the slot count above, and the casts below index into those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DcEventActivityAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setViewModel fills with the view model as
        // local field 0.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCSeparator) bindings[10]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[2]
            );
        // Clearing the tag on each bound view removes the markers that mapBindings matched on.
        this.layoutRight.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root, so later bind calls on that view reuse it.
        setRootTag(root);
        // listeners
        mCallback474 = new OnClickListener(this, 3);
        mCallback473 = new OnClickListener(this, 2);
        mCallback472 = new OnClickListener(this, 1);
        // Runs last so the first pass sees all three listeners created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment: only 0x2 remains, which still passes both the 0x3
                // value mask and the 0x2 listener mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No nested bindings exist here, so pending work means any nonzero bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false with no effect; a value of the wrong type for the view model id
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEventActivityAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventActivityAdapterPVM ViewModel) {
        // Stops listening to any previous view model and listens to the new one as local field 0;
        // a null argument only removes the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: starting from 0 this yields 0x1, which passes the 0x3 value mask but not
            // the 0x2 mask, so the listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel; other ids return false, so
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEventActivityAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEventActivityAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a change reported
        // for one property id returns false and leaves the row unchanged.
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
        // Taking and zeroing the bits under the lock means a change that arrives mid-pass sets new
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRightButtonVisibility = 0;
        boolean viewModelIsToShowRightButton = false;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelTextViewVault = null;
        java.lang.String viewModelRightButtonText = null;
        java.lang.String viewModelTextViewAllDetails = null;
        java.lang.String viewModelTextViewStats = null;
        // One local read keeps every getter below on the same view model.
        com.qualetro.mychat.parentviewmodel.DCEventActivityAdapterPVM viewModel = mViewModel;

        // 0x3 covers a view model change (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the strings stay null and the flag stays false, so the
                // texts clear and the right container becomes GONE.
                if (viewModel != null) {
                    // read viewModel.isToShowRightButton()
                    viewModelIsToShowRightButton = viewModel.isToShowRightButton();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.textViewVault
                    viewModelTextViewVault = viewModel.getTextViewVault();
                    // read viewModel.rightButtonText
                    viewModelRightButtonText = viewModel.getRightButtonText();
                    // read viewModel.textViewAllDetails
                    viewModelTextViewAllDetails = viewModel.getTextViewAllDetails();
                    // read viewModel.textViewStats
                    viewModelTextViewStats = viewModel.getTextViewStats();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowRightButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isToShowRightButton() ? View.VISIBLE : View.GONE
                viewModelRightButtonVisibility = ((viewModelIsToShowRightButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isToShowRightButton() true gives View.VISIBLE; false, or a null view model,
            // gives View.GONE, which also takes the container out of the layout space.
            this.layoutRight.setVisibility(viewModelRightButtonVisibility);
            // Slot 1 shows the title and slot 3 the right button text; slots 5, 7 and 9 show the
            // stats, vault and all-details texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRightButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTextViewStats);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTextViewVault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTextViewAllDetails);
        }
        // Only invalidateAll sets 0x2, so listeners are attached on the first pass; since they
        // read mViewModel on each click, a new view model needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            // Area 4 leads to viewStats, area 6 to viewVault, and area 8 to viewAllDetails,
            // through ids 1, 2 and 3.
            this.mboundView4.setOnClickListener(mCallback472);
            this.mboundView6.setOnClickListener(mCallback473);
            this.mboundView8.setOnClickListener(mCallback474);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventActivityAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before a view model is set, or after it is set to null, is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.viewStats();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventActivityAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.viewVault();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCEventActivityAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.viewAllDetails();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowRightButton() is false
        flag 3 (0x8L): viewModel.isToShowRightButton() is true
    flag mapping end*/
}
