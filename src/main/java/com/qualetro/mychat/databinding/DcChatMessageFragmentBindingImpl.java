/*
 * Binds the chat message screen's views to a DCChatMessagePVM view model and sends user input back
 * to it. The constructor maps the inflated view tree into slots and creates four callbacks that
 * report back to this object. It then calls invalidateAll, so the first pass attaches listeners
 * and fills in texts. executeBindings reads the view model's texts and blocked state according to
 * the mDirtyFlags bits set by setViewModel, invalidateAll and toolbar changes, and it re-executes
 * the included toolbar binding on every pass. Clicks and text edits go through the
 * _internalCallback methods, which read mViewModel when the event happens and do nothing while it
 * is null.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implements both callback Listener interfaces so that the four callback objects built in the
 * constructor can pass their events, tagged with a source id, to _internalCallbackOnClick or
 * _internalCallbackOnTextChanged.
 */
public class DcChatMessageFragmentBindingImpl extends DcChatMessageFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener, com.qualetro.mychat.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty-eight binding slots in all. The view at slot 1 holds the included
        // toolbar_global layout, whose binding goes in slot 11 and reaches the superclass as
        // toolBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {11},
            new int[] {R.layout.toolbar_global});
        // Views that have an id but no binding expression are found by id and get slots 12 to 27,
        // after the slots used by bound views and the included toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.middleLayout, 12);
        sViewsWithIds.put(R.id.noDataImage, 13);
        sViewsWithIds.put(R.id.noDataText, 14);
        sViewsWithIds.put(R.id.noDataMessage, 15);
        sViewsWithIds.put(R.id.noDataScreen, 16);
        sViewsWithIds.put(R.id.messageRecylerView, 17);
        sViewsWithIds.put(R.id.linear_miscellaneous, 18);
        sViewsWithIds.put(R.id.linear_accept_report, 19);
        sViewsWithIds.put(R.id.textViewTitle, 20);
        sViewsWithIds.put(R.id.dropImg, 21);
        sViewsWithIds.put(R.id.txt_scroll_count, 22);
        sViewsWithIds.put(R.id.layoutBottomParent, 23);
        sViewsWithIds.put(R.id.keyboardLayout, 24);
        sViewsWithIds.put(R.id.attachButton, 25);
        sViewsWithIds.put(R.id.notMemberLayout, 26);
        sViewsWithIds.put(R.id.linear_view_bottom, 27);
    }
    /**
     * These views are kept here rather than passed to the superclass: the root (slot 0), the
     * layout that holds the toolbar include (slot 1) and the text view showing textBlockMessage
     * (slot 9).
     */
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView9;
    /**
     * Callbacks 1, 3 and 4 are click listeners and 2 is the text watcher. The number given to each
     * one is the source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback485;
    @Nullable
    private final android.view.View.OnClickListener mCallback487;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback486;
    @Nullable
    private final android.view.View.OnClickListener mCallback488;

    /**
     * mapBindings walks the inflated root and fills a 28-entry array using the include and id
     * tables above, then hands the array to the private constructor.
     */
    public DcChatMessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DcChatMessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the toolbar binding, as
        // onFieldChange shows. The casts must follow the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.ImageView) bindings[25]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCButton) bindings[3]
            , (src.dcapputils.uicomponent.DCButton) bindings[2]
            , (src.dcapputils.uicomponent.DCButton) bindings[10]
            , (src.dcapputils.uicomponent.DCImageView) bindings[21]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[24]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[19]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[18]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[27]
            , (com.qualetro.atomdesign.component.EditText) bindings[6]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[17]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[12]
            , (com.qualetro.atomdesign.component.ImageView) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.qualetro.atomdesign.component.TextView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[26]
            , (com.qualetro.atomdesign.component.ImageView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[20]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[22]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.bottomLayout.setTag(null);
        this.btnAccept.setTag(null);
        this.btnReport.setTag(null);
        this.btnUnBlock.setTag(null);
        this.layoutUnBlockUser.setTag(null);
        this.linearScrollToDown.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageEditText.setTag(null);
        this.sendButton.setTag(null);
        // Makes the toolbar binding a child of this one, so it is bound as part of this binding's
        // passes through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback485 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback487 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback486 = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 2);
        mCallback488 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        // Called after the callbacks exist, because the first pass, driven by bit 0x4, attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits. Bit 0x4 on its own
                // passes the 0x6 mask, so one pass both refreshes the view-model texts and
                // attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so it also rebinds fully.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included toolbar counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value
        // of the wrong type for viewModel fails with a ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCChatMessagePVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChatMessagePVM ViewModel) {
        // Only replacing the view model sets bit 0x2. No registration is made on it, so changes
        // inside the same view model do not cause a rebind here; onFieldChange handles only the
        // toolbar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included toolbar binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar binding, is the only observed field; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind.
        // executeBindings does not test bit 0x1, so its effect is that a pass runs and re-executes
        // the toolbar.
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
            // Copies and clears the flags under the lock, so bits set while the views are being
            // updated start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewChatMessageHint = null;
        java.lang.String viewAcceptText = null;
        java.lang.String textBlockMessage = null;
        boolean isBlocked = false;
        java.lang.String viewReportText = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // at the same time.
        com.qualetro.mychat.parentviewmodel.DCChatMessagePVM viewModel = mViewModel;
        java.lang.String textUnBlockButtonText = null;
        int viewModelIsBlockedViewGONEViewVISIBLE = 0;
        int viewModelIsBlockedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all strings stay null and isBlocked stays false. The
                // texts and hint are then cleared and the normal input layout is shown.
                if (viewModel != null) {
                    // read viewModel.getViewChatMessageHint()
                    viewChatMessageHint = viewModel.getViewChatMessageHint();
                    // read viewModel.getViewAcceptText()
                    viewAcceptText = viewModel.getViewAcceptText();
                    // read viewModel.isBlocked()
                    isBlocked = viewModel.isBlocked();
                    // read viewModel.getTextBlockMessage()
                    textBlockMessage = viewModel.getTextBlockMessage();
                    // read viewModel.getViewReportText()
                    viewReportText = viewModel.getViewReportText();
                    // read viewModel.getTextUnBlockButtonText()
                    textUnBlockButtonText = viewModel.getTextUnBlockButtonText();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isBlocked) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read viewModel.isBlocked() ? View.GONE : View.VISIBLE
                viewModelIsBlockedViewGONEViewVISIBLE = ((isBlocked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isBlocked() ? View.VISIBLE : View.GONE
                viewModelIsBlockedViewVISIBLEViewGONE = ((isBlocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isBlocked true gives bottomLayout GONE and layoutUnBlockUser VISIBLE, and false
        // gives the reverse, so exactly one of the two layouts is visible.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomLayout.setVisibility(viewModelIsBlockedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAccept, viewAcceptText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReport, viewReportText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUnBlock, textUnBlockButtonText);
            this.layoutUnBlockUser.setVisibility(viewModelIsBlockedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, textBlockMessage);
            this.messageEditText.setHint(viewChatMessageHint);
        }
        // Listeners are attached only when bit 0x4 is set, which happens only through
        // invalidateAll. The callback objects never change and read mViewModel when an event
        // happens, so a new view model needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnUnBlock.setOnClickListener(mCallback488);
            this.linearScrollToDown.setOnClickListener(mCallback485);
            // Installs only an on-text-changed handler; the before and after handlers and the
            // change listener are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback486, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            this.sendButton.setOnClickListener(mCallback487);
        }
        // Runs on every pass whatever the flags, so the toolbar's pending bindings run together
        // with this binding's.
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids 4, 1 and 3 come from the btnUnBlock, linearScrollToDown and sendButton
        // listeners. Id 2 is the text watcher and never arrives here, and any other id does
        // nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChatMessagePVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied to a local first, so it cannot become null between the
                // check and the call. A click that arrives with no view model is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.unblockDialog();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChatMessagePVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the linearScrollToDown click.
                    viewModel.goToBottomClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChatMessagePVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the sendButton click; the message text itself is not passed
                    // along here.
                    viewModel.sendMessage();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because callback 2 is the only text callback. The arguments are
     * passed through unchanged: the text, the start index, the number of characters replaced and
     * the number of new characters.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCChatMessagePVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
