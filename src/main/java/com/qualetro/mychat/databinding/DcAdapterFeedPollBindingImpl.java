/*
 * Binds one poll option row to a DCPollAdapterPVM. It reads the option's text, percentage text and
 * integer poll type, shows one of three sub-layouts by that type, and sends taps on the row root
 * to the view model's selectPoll. Setters and observable callbacks set bits in one shared
 * dirty-flag word under the binding's lock and ask for a rebind. executeBindings then takes and
 * clears those bits in one step and writes only the views they cover. Bit 0x1 means the view model
 * changed and 0x8 means a full invalidate, which the constructor triggers so the first pass also
 * attaches the click listener.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implementing the Listener interface lets the click callback object built in the constructor
 * route taps back into _internalCallbackOnClick.
 */
public class DcAdapterFeedPollBindingImpl extends DcAdapterFeedPollBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id rather than by binding tag: layoutProgress goes to slot 8 and
        // imageView to slot 9, after slots 0–7 taken by tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutProgress, 8);
        sViewsWithIds.put(R.id.imageView, 9);
    }
    /**
     * Root DCRelativeLayout from slot 0; it is the only view that receives the click listener.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    /**
     * Created once in the constructor and attached in executeBindings only on a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback157;

    public DcAdapterFeedPollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the binding-array size and must be the highest slot index plus one (9 + 1), or
        // slot 9 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DcAdapterFeedPollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, covering only the view model in slot 0.
        // Each cast must match the view type in the layout, or it throws ClassCastException here.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[9]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // Clears the marker tags that mapBindings matched on, so they do not stay on the views.
        this.layoutImageOption.setTag(null);
        this.layoutTextOptionSelected.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCenter.setTag(null);
        this.textImage.setTag(null);
        this.textImagePercentage.setTag(null);
        this.textPercentage.setTag(null);
        this.textSelected.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback157 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass both
        // reads the view model and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x8 alone still
                // passes the 0x9 test and every view model value is reread.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a generic caller can
        // tell the value was not applied; for example, BR.viewModel goes to setViewModel and
        // returns true.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM) variable);
        }
        else if (BR.constant == variableId) {
            setConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM ViewModel) {
        // Moves the change observer in slot 0 from the old view model to this one, so its later
        // notifications reach onFieldChange; passing null only drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls are merged into one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setConstant(@Nullable com.qualetro.utilres.DCAppConstant Constant) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mConstant or mView (nor does setView).
        this.mConstant = Constant;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty; a notification for a
        // single property id returns false and leaves the row as it is.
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
            // Reads and clears the flags together under the lock, so a bit set by another thread
            // during binding starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPollText = null;
        java.lang.Integer viewModelPollType = null;
        com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM viewModel = mViewModel;
        boolean viewModelPollTypeSelected = false;
        java.lang.String viewModelPollPercentageText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPollType = 0;
        boolean viewModelPollTypeText = false;
        boolean viewModelPollTypeImage = false;

        // 0x9 is the view model bit (0x1) combined with the full-invalidate bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null view model, text, type and percentage all stay null.
                if (viewModel != null) {
                    // read viewModel.pollText
                    viewModelPollText = viewModel.getPollText();
                    // read viewModel.pollType
                    viewModelPollType = viewModel.getPollType();
                    // read viewModel.pollPercentageText
                    viewModelPollPercentageText = viewModel.getPollPercentageText();
                }


                // read ViewDataBinding.safeUnbox(viewModel.pollType)
                androidxDatabindingViewDataBindingSafeUnboxViewModelPollType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPollType);


                // read (ViewDataBinding.safeUnbox(viewModel.pollType)) == (1)
                viewModelPollTypeSelected = (androidxDatabindingViewDataBindingSafeUnboxViewModelPollType) == (1);
                // read (ViewDataBinding.safeUnbox(viewModel.pollType)) == (0)
                viewModelPollTypeText = (androidxDatabindingViewDataBindingSafeUnboxViewModelPollType) == (0);
                // read (ViewDataBinding.safeUnbox(viewModel.pollType)) == (2)
                viewModelPollTypeImage = (androidxDatabindingViewDataBindingSafeUnboxViewModelPollType) == (2);
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelPollTypeSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelPollTypeText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelPollTypeImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // For types 0, 1 and 2 exactly one of the three targets becomes VISIBLE; for any other
        // value all three are GONE. For example, a null pollType unboxes to 0, so textCenter is
        // VISIBLE; type 2 shows only layoutImageOption, and type 5 hides all three.
        int viewModelPollTypeSelectedViewVISIBLEViewGONE = 0;
        int viewModelPollTypeTextViewVISIBLEViewGONE = 0;
        int viewModelPollTypeImageViewVISIBLEViewGONE = 0;
        if((dirtyFlags & 0x9L) != 0) {
                if(viewModelPollTypeSelected) {
                        viewModelPollTypeSelectedViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        viewModelPollTypeSelectedViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(viewModelPollTypeText) {
                        viewModelPollTypeTextViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        viewModelPollTypeTextViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(viewModelPollTypeImage) {
                        viewModelPollTypeImageViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        viewModelPollTypeImageViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.layoutImageOption.setVisibility(viewModelPollTypeImageViewVISIBLEViewGONE);
            this.layoutTextOptionSelected.setVisibility(viewModelPollTypeSelectedViewVISIBLEViewGONE);
            // pollText goes to three views and the percentage to two whatever the type is; the
            // visibility set above decides which of them the user sees.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCenter, viewModelPollText);
            this.textCenter.setVisibility(viewModelPollTypeTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textImage, viewModelPollText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textImagePercentage, viewModelPollPercentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPercentage, viewModelPollPercentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSelected, viewModelPollText);
        }
        // A view model swap alone does not reattach the listener, because the click handler reads
        // mViewModel at the moment of the tap.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback157);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs meanwhile; with no view model the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectPoll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
