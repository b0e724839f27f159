/*
 * Binds the sample-request form layout to a DCSampleRequestFragmentPVM. It fills labels, values
 * and hints from the view model's getters, enables or disables the name, mobile, email, comment
 * and address/post-code fields from the view model's Boolean LiveData, and forwards text edits and
 * clicks back to the view model. State flows through mDirtyFlags: setViewModel, invalidateAll and
 * LiveData change callbacks arriving through onFieldChange set bits, requestRebind schedules a
 * pass, and executeBindings snapshots and clears the bits, then refreshes only the views whose
 * masks match. Text and click listeners are attached only on a full rebind and look up mViewModel
 * when they fire, while the included toolbar binding is invalidated, lifecycle-linked and executed
 * alongside this one.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

/**
 * Implements both callback listener interfaces so the OnClickListener and OnTextChanged wrappers
 * built in the constructor call back into this instance, passing their source id.
 */
public class DcSampleRequestFragmentBindingImpl extends DcSampleRequestFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    /**
     * Records that the view in slot 0 includes toolbar_global, whose binding lands in slot 20 of
     * the 25-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21-24 for views found by id; none of them is touched in
     * executeBindings, but they are handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 25 must match the slot count passed to mapBindings in the public constructor;
        // slots 0-24 cover the bound views, the toolbar include and the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {20},
            new int[] {com.qualetro.mychat.R.layout.toolbar_global});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id name botttomLayout is used as declared; it fills slot 24, which the private
        // constructor casts to DCLinearLayout.
        sViewsWithIds.put(com.qualetro.mychat.R.id.stateLayout, 21);
        sViewsWithIds.put(com.qualetro.mychat.R.id.parentLayout, 22);
        sViewsWithIds.put(com.qualetro.mychat.R.id.consentLayout, 23);
        sViewsWithIds.put(com.qualetro.mychat.R.id.botttomLayout, 24);
    }
    // bits 0-5: observed fields, 6: viewModel, 7: full rebind
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * These views carry expressions but are held only by this class, each taken from a fixed slot
     * in the private constructor; mboundView0 above is slot 0, the root.
     */
    @androidx.annotation.NonNull
    private final com.qualetro.atomdesign.component.TextView nameLabel;
    @androidx.annotation.NonNull
    private final com.qualetro.atomdesign.component.TextView dateLabel;
    @androidx.annotation.NonNull
    private final com.qualetro.atomdesign.component.TextView timeLabel;
    @androidx.annotation.NonNull
    private final com.qualetro.atomdesign.component.TextView commentLabel;
    /**
     * Watched by mCallback9 for text changes and enabled by isCommentEditable.
     */
    @androidx.annotation.NonNull
    private final src.dcapputils.uicomponent.DCEditText commentEditText;
    /**
     * Watched by mCallback1 and enabled by isNameEditable.
     */
    @androidx.annotation.NonNull
    private final src.dcapputils.uicomponent.DCEditText nameEditText;
    @androidx.annotation.NonNull
    private final com.qualetro.atomdesign.component.TextView mobileNumberLabel;
    /**
     * Watched by mCallback2 and enabled by isMobileEditable.
     */
    @androidx.annotation.NonNull
    private final src.dcapputils.uicomponent.DCEditText mobileNumberEditText;
    @androidx.annotation.NonNull
    private final com.qualetro.atomdesign.component.TextView emailLabel;
    /**
     * Watched by mCallback3 and enabled by isEmailEditable.
     */
    @androidx.annotation.NonNull
    private final src.dcapputils.uicomponent.DCEditText emailEditText;
    @androidx.annotation.NonNull
    private final com.qualetro.atomdesign.component.TextView addressLabel;
    /**
     * Shows postCodeHeader; the post-code input itself is the inherited postEditText.
     */
    @androidx.annotation.NonNull
    private final com.qualetro.atomdesign.component.TextView postCodeLabel;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Source ids are fixed at construction and must match the cases in _internalCallbackOnClick
     * and _internalCallbackOnTextChanged; mCallback6 is the click on btnCurrentLocation, and
     * mCallback10 above is the click on bottomButton.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Text changes of mobileNumberEditText.
     */
    @androidx.annotation.Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    /**
     * Clicks on dateText.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Text changes of emailEditText.
     */
    @androidx.annotation.Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    /**
     * Clicks on timeText.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Text changes of addressEditText.
     */
    @androidx.annotation.Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    /**
     * Text changes of commentEditText.
     */
    @androidx.annotation.Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback9;
    /**
     * Text changes of postEditText.
     */
    @androidx.annotation.Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback5;
    /**
     * Text changes of nameEditText.
     */
    @androidx.annotation.Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;

    public DcSampleRequestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree under root and fills a 25-element array by slot, using
        // sIncludes for the toolbar include and sViewsWithIds for the id-only views, then hands
        // the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so a layout whose views don't match these types fails here
     * with ClassCastException.
     */
    private DcSampleRequestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, slots 0-5, matching the cases in
        // onFieldChange and the low six dirty bits.
        super(bindingComponent, root, 6
            , (src.dcapputils.uicomponent.DCEditText) bindings[8]
            , (com.qualetro.atomdesign.component.Button) bindings[19]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[24]
            , (com.qualetro.atomdesign.component.Button) bindings[11]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[23]
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[22]
            , (src.dcapputils.uicomponent.DCEditText) bindings[10]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[21]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[20]
            );
        // Clears the tag that mapBindings used to locate this view, leaving the tag free; the same
        // is done for every bound view below.
        this.addressEditText.setTag(null);
        this.bottomButton.setTag(null);
        this.btnCurrentLocation.setTag(null);
        this.consentText.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameLabel = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.nameLabel.setTag(null);
        this.dateLabel = (com.qualetro.atomdesign.component.TextView) bindings[12];
        this.dateLabel.setTag(null);
        this.timeLabel = (com.qualetro.atomdesign.component.TextView) bindings[14];
        this.timeLabel.setTag(null);
        this.commentLabel = (com.qualetro.atomdesign.component.TextView) bindings[16];
        this.commentLabel.setTag(null);
        this.commentEditText = (src.dcapputils.uicomponent.DCEditText) bindings[17];
        this.commentEditText.setTag(null);
        this.nameEditText = (src.dcapputils.uicomponent.DCEditText) bindings[2];
        this.nameEditText.setTag(null);
        this.mobileNumberLabel = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mobileNumberLabel.setTag(null);
        this.mobileNumberEditText = (src.dcapputils.uicomponent.DCEditText) bindings[4];
        this.mobileNumberEditText.setTag(null);
        this.emailLabel = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.emailLabel.setTag(null);
        this.emailEditText = (src.dcapputils.uicomponent.DCEditText) bindings[6];
        this.emailEditText.setTag(null);
        this.addressLabel = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.addressLabel.setTag(null);
        this.postCodeLabel = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.postCodeLabel.setTag(null);
        this.postEditText.setTag(null);
        this.timeText.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.toolBar);
        // Tags the root with this binding so it can be found from the view later, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback10 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 10);
        // Each wrapper keeps this binding and its source id; when its view fires, it calls
        // _internalCallbackOnClick or _internalCallbackOnTextChanged with that id.
        mCallback6 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 2);
        mCallback7 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 3);
        mCallback8 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 4);
        mCallback9 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 9);
        mCallback5 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 5);
        mCallback1 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 1);
        // Replaces the initial -1 flags with the full-rebind bit only, so the first
        // executeBindings reads every view-model value and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: each mask tested in executeBindings includes 0x80, so this
                // single bit covers every other bit.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        toolBar.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the toolbar's 0x2, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; passing an object of another type throws
        // ClassCastException from the cast below.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCSampleRequestFragmentPVM) variable);
        }
        else {
            // False tells the caller that this layout does not use the variable id.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCSampleRequestFragmentPVM ViewModel) {
        // The field is written outside the lock; the callbacks and executeBindings each read it
        // once into a local, so one event or pass always uses a single instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask in executeBindings, so a new view model refreshes all
            // texts, hints and enabled states, but not the listeners, which read mViewModel when
            // they fire.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's viewModel property hear of the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData expressions observe with the same owner;
        // LiveData-based bindings need an owner to receive updates.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes: localFieldId is the slot given to
     * updateLiveDataRegistration (0 and 2-5) or the toolbar's slot 1, and each slot sets the dirty
     * bit of the same number; returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAddressEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsNameEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMobileEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCommentEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEmailEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slot ids are ignored and request no rebind.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the field dirty, and any other field id returns
     * false; bit 0x1 feeds the 0xc1 masks that drive the address and post-code enabled state.
     */
    private boolean onChangeViewModelIsAddressEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAddressEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is outside 0xfd and every other mask in executeBindings, so a toolbar change
     * re-reads nothing from the view model and is handled only by executeBindingsOn(toolBar).
     */
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0xc4 masks for nameEditText.
     */
    private boolean onChangeViewModelIsNameEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNameEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0xc8 masks for mobileNumberEditText.
     */
    private boolean onChangeViewModelIsMobileEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMobileEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0xd0 masks for commentEditText.
     */
    private boolean onChangeViewModelIsCommentEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCommentEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0xe0 masks for emailEditText.
     */
    private boolean onChangeViewModelIsEmailEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmailEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId picks the field: 1 name, 2 mobile, 3 email, 4 address, 5 post code, 9 comment. Only
     * the new text is passed on; the start, before and count arguments are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Read once into a local so a concurrent setViewModel can't swap it between the null check
        // and the call; with no view model the edit is silently dropped.
        com.qualetro.mychat.parentviewmodel.DCSampleRequestFragmentPVM viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onTextChangeName(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onTextChangeMobileNumber(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onTextChangeEmail(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onTextChangeAddress(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onTextChangePostCode(callbackArg_0);
                }
                break;
            }
            // Text ids skip 6-8 because those numbers belong to click callbacks.
            case 9: {
                if (viewModel != null) {
                    viewModel.onTextChangeComment(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * sourceId picks the control: 6 btnCurrentLocation, 7 dateText, 8 timeText, 10 bottomButton.
     * The clicked view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Same single read as for text changes; a click with no view model does nothing.
        com.qualetro.mychat.parentviewmodel.DCSampleRequestFragmentPVM viewModel = mViewModel;
        switch(sourceId) {
            case 6: {
                if (viewModel != null) {
                    viewModel.currentLocationButtonClick();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onDateClick();
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    viewModel.onTimeClick();
                }
                break;
            }
            case 10: {
                if (viewModel != null) {
                    viewModel.bottomButtonClick();
                }
                break;
            }
        }
    }

    /**
     * Runs in phases: snapshot the flags, read values for the masks that match, write views under
     * the same masks, then run the toolbar. Example: only isNameEditable posts a value, so flags
     * are 0x04; 0x04 & 0xfd is non-zero, and of the read masks only 0xc4 matches, so only
     * isNameEditable is re-read and nameEditText.setEnabled runs; 0x80 is clear, so no listener is
     * reattached.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so with a null view model all texts and hints are
        // set to null and every editable field is disabled.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAddressEditable = null;
        boolean viewModelIsCommentEditableGetValueBoolean = false;
        boolean viewModelIsEmailEditableGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMobileEditable = null;
        java.lang.String viewModelNameHeader = null;
        java.lang.String viewModelConsentMessage = null;
        java.lang.String viewModelMobileNumberHeader = null;
        boolean viewModelIsNameEditableGetValueBoolean = false;
        java.lang.String viewModelAddressValue = null;
        java.lang.String viewModelAddressHint = null;
        java.lang.String viewModelPostCodeHint = null;
        java.lang.String viewModelDateHeader = null;
        java.lang.String viewModelTimeValue = null;
        java.lang.String viewModelDateHint = null;
        java.lang.String viewModelMobileNumberHint = null;
        java.lang.String viewModelCommentValue = null;
        java.lang.String viewModelEmailValue = null;
        java.lang.String viewModelMobileNumberValue = null;
        java.lang.String viewModelCommentHint = null;
        java.lang.String viewModelTimeHint = null;
        // A single read of mViewModel for the whole pass keeps all values from the same instance.
        com.qualetro.mychat.parentviewmodel.DCSampleRequestFragmentPVM viewModel = mViewModel;
        boolean viewModelIsAddressEditableGetValueBoolean = false;
        java.lang.String viewModelCommentHeader = null;
        boolean viewModelIsMobileEditableGetValueBoolean = false;
        java.lang.String viewModelNameValue = null;
        java.lang.String viewModelDateValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCommentEditable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNameEditable = null;
        java.lang.String viewModelAddressHeader = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailEditable = null;
        java.lang.String viewModelEmailHeader = null;
        java.lang.String viewModelTimeHeader = null;
        java.lang.String viewModelNameHint = null;
        java.lang.String viewModelPostCodeValue = null;
        java.lang.String viewModelPostCodeHeader = null;
        java.lang.String viewModelEmailHint = null;

        // 0xfd is every bit except the toolbar's 0x2, so when only the toolbar changed this whole
        // read phase is skipped.
        if ((dirtyFlags & 0xfdL) != 0) {


            // The plain strings are not observed, so they are re-read only when the view model is
            // replaced (0x40) or everything is invalidated (0x80); a changed getter result shows
            // up only after one of those.
            if ((dirtyFlags & 0xc0L) != 0) {
                    // read viewModel.nameHeader
                    if (viewModel != null) {
                        viewModelNameHeader = viewModel.getNameHeader();
                    }
                    // read viewModel.consentMessage
                    if (viewModel != null) {
                        viewModelConsentMessage = viewModel.getConsentMessage();
                    }
                    // read viewModel.mobileNumberHeader
                    if (viewModel != null) {
                        viewModelMobileNumberHeader = viewModel.getMobileNumberHeader();
                    }
                    // read viewModel.addressValue
                    if (viewModel != null) {
                        viewModelAddressValue = viewModel.getAddressValue();
                    }
                    // read viewModel.addressHint
                    if (viewModel != null) {
                        viewModelAddressHint = viewModel.getAddressHint();
                    }
                    // read viewModel.postCodeHint
                    if (viewModel != null) {
                        viewModelPostCodeHint = viewModel.getPostCodeHint();
                    }
                    // read viewModel.dateHeader
                    if (viewModel != null) {
                        viewModelDateHeader = viewModel.getDateHeader();
                    }
                    // read viewModel.timeValue
                    if (viewModel != null) {
                        viewModelTimeValue = viewModel.getTimeValue();
                    }
                    // read viewModel.dateHint
                    if (viewModel != null) {
                        viewModelDateHint = viewModel.getDateHint();
                    }
                    // read viewModel.mobileNumberHint
                    if (viewModel != null) {
                        viewModelMobileNumberHint = viewModel.getMobileNumberHint();
                    }
                    // read viewModel.commentValue
                    if (viewModel != null) {
                        viewModelCommentValue = viewModel.getCommentValue();
                    }
                    // read viewModel.emailValue
                    if (viewModel != null) {
                        viewModelEmailValue = viewModel.getEmailValue();
                    }
                    // read viewModel.mobileNumberValue
                    if (viewModel != null) {
                        viewModelMobileNumberValue = viewModel.getMobileNumberValue();
                    }
                    // read viewModel.commentHint
                    if (viewModel != null) {
                        viewModelCommentHint = viewModel.getCommentHint();
                    }
                    // read viewModel.timeHint
                    if (viewModel != null) {
                        viewModelTimeHint = viewModel.getTimeHint();
                    }
                    // read viewModel.commentHeader
                    if (viewModel != null) {
                        viewModelCommentHeader = viewModel.getCommentHeader();
                    }
                    // read viewModel.nameValue
                    if (viewModel != null) {
                        viewModelNameValue = viewModel.getNameValue();
                    }
                    // read viewModel.dateValue
                    if (viewModel != null) {
                        viewModelDateValue = viewModel.getDateValue();
                    }
                    // read viewModel.emailHeader
                    if (viewModel != null) {
                        viewModelEmailHeader = viewModel.getEmailHeader();
                    }
                    // read viewModel.addressHeader
                    if (viewModel != null) {
                        viewModelAddressHeader = viewModel.getAddressHeader();
                    }
                    // read viewModel.timeHeader
                    if (viewModel != null) {
                        viewModelTimeHeader = viewModel.getTimeHeader();
                    }
                    // read viewModel.nameHint
                    if (viewModel != null) {
                        viewModelNameHint = viewModel.getNameHint();
                    }
                    // read viewModel.postCodeValue
                    if (viewModel != null) {
                        viewModelPostCodeValue = viewModel.getPostCodeValue();
                    }
                    // read viewModel.postCodeHeader
                    if (viewModel != null) {
                        viewModelPostCodeHeader = viewModel.getPostCodeHeader();
                    }
                    // read viewModel.emailHint
                    if (viewModel != null) {
                        viewModelEmailHint = viewModel.getEmailHint();
                    }
            }
            // 0xc1 means the address LiveData changed, or the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {


                    // read viewModel.isAddressEditable
                    if (viewModel != null) {
                        viewModelIsAddressEditable = viewModel.isAddressEditable();
                    }
                    // Observes this LiveData under slot 0 in place of whatever held that slot
                    // before; with a null view model this passes null and the old observer goes
                    // away. Later value changes come back as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelIsAddressEditable);


                    // read viewModel.isAddressEditable.getValue()
                    if (viewModelIsAddressEditable != null) {
                        // safeUnbox turns a null Boolean into false, so a LiveData with no value
                        // leaves its fields disabled.
                        viewModelIsAddressEditableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAddressEditable.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read viewModel.isNameEditable
                    if (viewModel != null) {
                        viewModelIsNameEditable = viewModel.isNameEditable();
                    }
                    // Slot 2 pairs with bit 0x4 in onChangeViewModelIsNameEditable.
                    updateLiveDataRegistration(2, viewModelIsNameEditable);


                    // read viewModel.isNameEditable.getValue()
                    if (viewModelIsNameEditable != null) {
                        viewModelIsNameEditableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNameEditable.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read viewModel.isMobileEditable
                    if (viewModel != null) {
                        viewModelIsMobileEditable = viewModel.isMobileEditable();
                    }
                    // Slot 3 pairs with bit 0x8.
                    updateLiveDataRegistration(3, viewModelIsMobileEditable);


                    // read viewModel.isMobileEditable.getValue()
                    if (viewModelIsMobileEditable != null) {
                        viewModelIsMobileEditableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMobileEditable.getValue());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read viewModel.isCommentEditable
                    if (viewModel != null) {
                        viewModelIsCommentEditable = viewModel.isCommentEditable();
                    }
                    // Slot 4 pairs with bit 0x10.
                    updateLiveDataRegistration(4, viewModelIsCommentEditable);


                    // read viewModel.isCommentEditable.getValue()
                    if (viewModelIsCommentEditable != null) {
                        viewModelIsCommentEditableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCommentEditable.getValue());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read viewModel.isEmailEditable
                    if (viewModel != null) {
                        viewModelIsEmailEditable = viewModel.isEmailEditable();
                    }
                    // Slot 5 pairs with bit 0x20.
                    updateLiveDataRegistration(5, viewModelIsEmailEditable);


                    // read viewModel.isEmailEditable.getValue()
                    if (viewModelIsEmailEditable != null) {
                        viewModelIsEmailEditableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmailEditable.getValue());
                    }
            }
        }
        // The write phase uses the same masks as the reads, so a view is written only when its
        // value was just read.
        if ((dirtyFlags & 0xc1L) != 0) {

            // One LiveData governs both the address field and the post-code field.
            this.addressEditText.setEnabled(viewModelIsAddressEditableGetValueBoolean);
            this.postEditText.setEnabled(viewModelIsAddressEditableGetValueBoolean);
        }
        // 0xc0 alone covers every text and hint that comes from a plain getter.
        if ((dirtyFlags & 0xc0L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text has the same
            // content as what it shows, so echoing a typed value back doesn't reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, viewModelAddressValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentText, viewModelConsentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, viewModelNameHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, viewModelDateHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, viewModelTimeHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentLabel, viewModelCommentHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEditText, viewModelCommentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberLabel, viewModelMobileNumberHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberEditText, viewModelMobileNumberValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, viewModelEmailHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, viewModelAddressHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCodeLabel, viewModelPostCodeHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postEditText, viewModelPostCodeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeValue);
            // Hints go only to the input and tappable fields, never to the labels.
            this.addressEditText.setHint(viewModelAddressHint);
            this.dateText.setHint(viewModelDateHint);
            this.commentEditText.setHint(viewModelCommentHint);
            this.nameEditText.setHint(viewModelNameHint);
            this.mobileNumberEditText.setHint(viewModelMobileNumberHint);
            this.emailEditText.setHint(viewModelEmailHint);
            this.postEditText.setHint(viewModelPostCodeHint);
            this.timeText.setHint(viewModelTimeHint);
        }
        // 0x80 alone: listeners are attached on a full rebind, such as the first pass from the
        // constructor, and are not redone for view-model swaps because the callbacks look up
        // mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the on-change hook is set; the before, after and inverse listeners are null, so
            // the view model learns of edits only through onTextChangeAddress and nothing is
            // written back into it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.bottomButton.setOnClickListener(mCallback10);
            this.btnCurrentLocation.setOnClickListener(mCallback6);
            // dateText and timeText take clicks rather than text watchers.
            this.dateText.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback9, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.timeText.setOnClickListener(mCallback8);
        }
        // Each enabled-state write below follows only its own field's mask plus the two shared
        // bits.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.commentEditText.setEnabled(viewModelIsCommentEditableGetValueBoolean);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.nameEditText.setEnabled(viewModelIsNameEditableGetValueBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mobileNumberEditText.setEnabled(viewModelIsMobileEditableGetValueBoolean);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.emailEditText.setEnabled(viewModelIsEmailEditableGetValueBoolean);
        }
        // Runs the toolbar's pending bindings after this binding's own, whether or not any bit was
        // set here.
        executeBindingsOn(toolBar);
    }
}
