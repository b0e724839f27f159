/*
 * Binds one row of a user list to a DCUserAdapterPVM view model and a DCValidation helper: texts,
 * visibilities, a checkbox state and a click handler on the dialog icon. Setters and observed
 * property changes OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the values whose bits are set, and pushes them to
 * the views. Bit 0x40 marks a full refresh and is part of every mask that executeBindings checks.
 * A click on the icon is routed through _internalCallbackOnClick to the view model's itemClick.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public class DcAdapterUserCommunityBindingImpl extends DcAdapterUserCommunityBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the remaining view ids to slots 10 to 15 of the bindings array, and the private
        // constructor casts each slot back to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv, 10);
        sViewsWithIds.put(R.id.textDialogNameLayout, 11);
        sViewsWithIds.put(R.id.tvCreatorName, 12);
        sViewsWithIds.put(R.id.imgTabConnection, 13);
        sViewsWithIds.put(R.id.tvMemberRole, 14);
        sViewsWithIds.put(R.id.linear_right, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView3;
    @NonNull
    private final src.dcapputils.uicomponent.DCCircle mboundView5;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback160;

    public DcAdapterUserCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indexes 0 to 15. Slots 0 to 9 are views the layout marks for
        // binding, and slots 10 to 15 are found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DcAdapterUserCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single id 0 that setViewModel
        // registers. Slots are passed in the order the parent binding's constructor declares its
        // views, so reordering them would mis-assign views.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DcCheckBox) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[10]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[13]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[14]
            );
        // Clearing the tags removes the markers mapBindings used to locate the bound views.
        this.checkBox.setTag(null);
        this.imageDialogIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCCircle) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (src.dcapputils.uicomponent.DCSeparator) bindings[9];
        this.mboundView9.setTag(null);
        this.textDialogDesc.setTag(null);
        this.textDialogName.setTag(null);
        this.textDialogSubDesc.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback160 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // This must come after every view and the callback are assigned, because the rebind it
        // requests may run executeBindings, which uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x40 alone. Every mask in executeBindings
                // includes 0x40, so the next pass rewrites every view and reinstalls the click
                // listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched exactly as given, and an unknown id returns false with no state changed.
        // Example: setVariable(18, v) calls setDcValidation(v) and returns true. A value of the
        // wrong type throws ClassCastException from the cast.
        if (15 == variableId) {
            setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (1 == variableId) {
            setActivityViewModel((src.dcapputils.viewmodel.DCParentVM) variable);
        }
        else if (18 == variableId) {
            setDcValidation((com.qualetro.utilres.DCValidation) variable);
        }
        else if (122 == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }
    @Override
    public void setActivityViewModel(@Nullable src.dcapputils.viewmodel.DCParentVM ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
    }
    @Override
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        // Bit 0x8 is included only in masks 0x49 and 0x79, so the next pass recomputes only the
        // visibility of the description and sub-description views.
        this.mDcValidation = DcValidation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 18 changed, then schedules a rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel) {
        // Moves observation under local field id 0 from any earlier view model to this one, so its
        // later property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new view model refreshes all its bound views.
            // 0x40 stays clear, so the click listener is not reassigned.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed, and other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a new view model, which refreshes every view driven by
        // the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other field id returns false, and no rebind follows from it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so bits set by another thread during
        // this pass are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works with one view model and
        // one helper even if a setter runs meanwhile.
        com.qualetro.utilres.DCValidation dcValidation = mDcValidation;
        java.lang.String viewModelMName = null;
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelMDesc1 = null;
        int viewModelShowConnectedIconViewVISIBLEViewGONE = 0;
        boolean viewModelMisSelected = false;
        java.lang.String viewModelMSubDesc1 = null;
        java.lang.String viewModelTime = null;
        int viewModelShowTimeViewVISIBLEViewGONE = 0;
        int viewModelShowBottomLineViewVISIBLEViewGONE = 0;
        boolean viewModelShowTime = false;
        boolean viewModelIsShowBottomLine = false;
        int viewModelShowCircleViewVISIBLEViewGONE = 0;
        boolean viewModelShowCircle = false;
        boolean dcValidationIsEmptyStringMDesc1 = false;
        boolean dcValidationIsEmptyStringMSubDesc1 = false;
        int dcValidationIsEmptyStringMDesc1ViewGONEViewVISIBLE = 0;
        int dcValidationIsEmptyStringMSubDesc1ViewGONEViewVISIBLE = 0;
        boolean viewModelShowConnectedIcon = false;

        // 0x79 is the union of every bit the setters and field changes can set, so when it is
        // clear the pass writes nothing.
        if ((dirtyFlags & 0x79L) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {
                // A null view model leaves the strings null and the booleans false, so the views
                // below get null text and GONE visibility.
                if (viewModel != null) {
                    // read viewModel.mName
                    viewModelMName = viewModel.getMName();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                    // read viewModel.showTime
                    viewModelShowTime = viewModel.isShowTime();
                    // read viewModel.showBottomLine
                    viewModelIsShowBottomLine = viewModel.isShowBottomLine();
                    // read viewModel.showCircle
                    viewModelShowCircle = viewModel.isShowCircle();
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelShowTime) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelIsShowBottomLine) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelShowCircle) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Each boolean maps to VISIBLE when true and GONE otherwise. For example,
                // isShowTime() returning false hides mboundView6, the time text.
                if (viewModelShowTime) {
                    viewModelShowTimeViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelShowTimeViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (viewModelIsShowBottomLine) {
                    viewModelShowBottomLineViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelShowBottomLineViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (viewModelShowCircle) {
                    viewModelShowCircleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelShowCircleViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }

            // 0x49 is 0x1 | 0x8 | 0x40, so this block runs when either the view model or the
            // validation helper changed.
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mDesc1
                    viewModelMDesc1 = viewModel.getMDesc1();
                    // read viewModel.mSubDesc1
                    viewModelMSubDesc1 = viewModel.getMSubDesc1();
                }
                // A null helper leaves both empty checks false, so both description views stay
                // VISIBLE whatever their text.
                if (dcValidation != null) {
                    // read dcValidation.isEmptyString(viewModel.mDesc1)
                    dcValidationIsEmptyStringMDesc1 = dcValidation.isEmptyString(viewModelMDesc1);
                    // read dcValidation.isEmptyString(viewModel.mSubDesc1)
                    dcValidationIsEmptyStringMSubDesc1 = dcValidation.isEmptyString(viewModelMSubDesc1);
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(dcValidationIsEmptyStringMDesc1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(dcValidationIsEmptyStringMSubDesc1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // This is the inverse of the flags above: a string the helper reports as empty
                // hides its view. For example, isEmptyString true for the description and false
                // for the sub-description gives textDialogDesc GONE and textDialogSubDesc VISIBLE.
                dcValidationIsEmptyStringMDesc1ViewGONEViewVISIBLE = dcValidationIsEmptyStringMDesc1 ? android.view.View.GONE : android.view.View.VISIBLE;
                dcValidationIsEmptyStringMSubDesc1ViewGONEViewVISIBLE = dcValidationIsEmptyStringMSubDesc1 ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // 0x51 adds bit 0x10 to 0x41, so a change to field 83 alone reruns only this block.
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showConnectedIcon
                    viewModelShowConnectedIcon = viewModel.getShowConnectedIcon();
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelShowConnectedIcon) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.showConnectedIcon ? View.VISIBLE : View.GONE
                viewModelShowConnectedIconViewVISIBLEViewGONE = viewModelShowConnectedIcon ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0x61 adds bit 0x20 to 0x41, and only the selection state is read here.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.misSelected
                    viewModelMisSelected = viewModel.getMisSelected();
                }
            }
        }
        // All writes happen after all reads, and each write's mask is covered by the mask under
        // which its value was computed.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelMisSelected);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is set only on a full refresh (0x40), because the callback object never
            // changes after construction.
            this.imageDialogIcon.setOnClickListener(mCallback160);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // mboundView3 shows or hides according to getShowConnectedIcon().
            this.mboundView3.setVisibility(viewModelShowConnectedIconViewVISIBLEViewGONE);
        }
        // One mask drives the circle, time, separator and all three texts, so a new view model or
        // a field 0 change rewrites them together.
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView5.setVisibility(viewModelShowCircleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTime);
            this.mboundView6.setVisibility(viewModelShowTimeViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelShowBottomLineViewVISIBLEViewGONE);
            // The description texts are written under 0x41 although they were read under 0x49. Any
            // bit of 0x41 also satisfies 0x49, so the values are fresh here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogDesc, viewModelMDesc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogName, viewModelMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogSubDesc, viewModelMSubDesc1);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Only a change to the helper or the view model reaches these visibility writes,
            // through bit 0x8 or 0x1.
            this.textDialogDesc.setVisibility(dcValidationIsEmptyStringMDesc1ViewGONEViewVISIBLE);
            this.textDialogSubDesc.setVisibility(dcValidationIsEmptyStringMSubDesc1ViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The view model is read at click time, so a click arriving after setViewModel(null) does
        // nothing. sourceId is not checked, since only one callback, with id 1, is created.
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The flag is true when a view model is present.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Passes the view model's own getCtaTypeIcon() value back into its itemClick.
            viewModel.itemClick(viewModel.getCtaTypeIcon());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
