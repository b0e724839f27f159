/*
 * Binds the chat bot screen layout to a DcChatBotPVM. It maps the inflated views into fields,
 * passes back, dropdown and send clicks and message text edits to the view model, and copies the
 * model's name, input hint and live status into text views. Two dirty bits drive rebinding:
 * setViewModel raises 0x1 and invalidateAll raises 0x2, and executeBindings clears both in one
 * locked step before applying them. Listeners are attached only when 0x2 is set, while the texts
 * are refreshed on either bit. No field of the view model is observed, so later changes inside it
 * show only after setViewModel or invalidateAll.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Each callback object is built with this binding and a source id, and the two _internal methods
 * below branch on that id to reach the view model.
 */
public class DcChatBotFragmentBindingImpl extends DcChatBotFragmentBinding implements com.qualetro.mychat.generated.callback.OnTextChanged.Listener, com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 13 in the bindings
        // array; slots 0 to 6 hold the bound views, which the constructor casts by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarV7, 7);
        sViewsWithIds.put(R.id.profilePicture, 8);
        sViewsWithIds.put(R.id.circleStatus, 9);
        sViewsWithIds.put(R.id.view_separator, 10);
        sViewsWithIds.put(R.id.stateLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.layoutBottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView3;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback771;
    @Nullable
    private final android.view.View.OnClickListener mCallback772;
    @Nullable
    private final android.view.View.OnClickListener mCallback770;
    @Nullable
    private final android.view.View.OnClickListener mCallback769;

    public DcChatBotFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each view index 0 through 13 used by
        // the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DcChatBotFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.cview.CustomImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[6]
            , (src.dcapputils.uicomponent.DCCircle) bindings[9]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[13]
            , (src.dcapputils.uicomponent.DCEditText) bindings[5]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[8]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[12]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[11]
            , (src.dcapputils.uicomponent.DCToolBarV7) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[10]
            );
        // Bound views have their tags cleared once they are mapped, so the tag from the layout
        // does not stay on the view.
        this.backAction.setTag(null);
        this.btnImageSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.messageEditText.setTag(null);
        this.typingText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback771 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 3);
        mCallback772 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback770 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback769 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with exactly 0x2, so the first executeBindings
        // attaches the listeners and also reads the texts, because the 0x3 mask covers bit 0x2.
        invalidateAll();
    }

    /**
     * Drops any pending 0x1 and leaves only 0x2, then schedules a rebind. Bit 0x2 on its own still
     * refreshes both the listeners and the texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from setViewModel or invalidateAll until the next executeBindings clears the bits.
     */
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
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcChatBotPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without observing it, so the 0x1 bit from this call is the only way a new
     * model reaches the texts. Null is allowed: it makes the texts null and turns the callbacks
     * into no-ops.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcChatBotPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false, because this binding registers no observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Runs on view clicks. Each case reads mViewModel once and does nothing when it is null, so
     * clicks before setViewModel are ignored. There is no case 3 because id 3 belongs to the
     * text-change callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcChatBotPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                src.dcapputils.viewmodel.DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dropDownLayoutClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcChatBotPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.send();
                }
                break;
            }
        }
    }
    /**
     * Receives edits of messageEditText through mCallback771. sourceId is not checked because that
     * is the only text callback, and only the new text is passed on, not the start, before and
     * count values.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DcChatBotPVM viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTextChanged(callbackArg_0);
        }
    }
    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setViewModel that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLiveStatus = null;
        java.lang.String viewModelTextInputHint = null;
        java.lang.String viewModelName = null;
        com.qualetro.mychat.parentviewmodel.DcChatBotPVM viewModel = mViewModel;

        // Example: after setViewModel the snapshot is 0x1, so this block and the text block run
        // but the listener block is skipped. A null model leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.liveStatus
                    viewModelLiveStatus = viewModel.getLiveStatus();
                    // read viewModel.textInputHint
                    viewModelTextInputHint = viewModel.getTextInputHint();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // Reached only when 0x2 is set, which happens through invalidateAll, including its call
        // from the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backAction.setOnClickListener(mCallback769);
            this.btnImageSend.setOnClickListener(mCallback772);
            this.mboundView3.setOnClickListener(mCallback770);
            // Only the on-change stage of the text watcher is set; the before, after and inverse
            // stages are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback771, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            this.messageEditText.setHint(viewModelTextInputHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typingText, viewModelLiveStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
