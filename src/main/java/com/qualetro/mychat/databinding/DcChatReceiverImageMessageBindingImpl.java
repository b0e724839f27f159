/*
 * Binds one received image message in a chat list to a DCChatMessageAdpPVM: sender name, message
 * time, caption and a click handler on the image. setViewModel registers the view model as
 * observed field 0. Replacing it, or a whole-object change notification, sets bit 0x1 and
 * schedules a rebind. executeBindings reads the view model once per pass, hides the caption unless
 * isToShowCaption is true, and hides the name when it is null or empty. The image's click listener
 * is attached only on a full invalidation and calls onViewClick on whichever view model is current
 * when the click happens.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcChatReceiverImageMessageBindingImpl extends DcChatReceiverImageMessageBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the progress bar is found by id, at slot 5, after
        // bound views 0 to 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    /**
     * Six slots: 0 to 4 are found by binding tags and 5 by id.
     */
    public DcChatReceiverImageMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcChatReceiverImageMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCImageView) bindings[2]
            , (com.qualetro.cview.QuareroProgressBar) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.captionTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass can attach mCallback98, which already exists at this
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own passes the 0x3 mask, so the first pass both fills in the
                // texts and attaches the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM ViewModel) {
        // Moves observation from any previous view model to this one as local field 0, so its
        // notifications reach onFieldChange; passing null stops observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM ViewModel, int fieldId) {
        // Only a BR._all notification sets bit 0x1. Notifications for a single property return
        // false and cause no rebind.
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
            // Copies and clears the flags under the lock, so bits set during this pass trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsToShowCaptionViewVISIBLEViewGONE = 0;
        boolean viewModelMNameNull = false;
        java.lang.String viewModelCaptionText = null;
        java.lang.String viewModelMName = null;
        boolean viewModelIsToShowCaption = false;
        boolean viewModelMNameNullOrEmpty = true;
        java.lang.String viewModelMMessageTime = null;
        com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM viewModel = mViewModel;
        boolean viewModelMNameEmpty = false;
        int viewModelMNameNullOrEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the name, time and caption are null. The caption is then
                // hidden, and the name is hidden because it is null.
                if (viewModel != null) {
                    // read viewModel.isToShowCaption()
                    viewModelIsToShowCaption = viewModel.isToShowCaption();
                    // read viewModel.getMName()
                    viewModelMName = viewModel.getMName();
                    // read viewModel.getMMessageTime()
                    viewModelMMessageTime = viewModel.getMMessageTime();
                    // read viewModel.getCaptionText()
                    viewModelCaptionText = viewModel.getCaptionText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowCaption) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isToShowCaption() ? View.VISIBLE : View.GONE
                viewModelIsToShowCaptionViewVISIBLEViewGONE = ((viewModelIsToShowCaption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (viewModel.getMName()) == (null)
                viewModelMNameNull = ((viewModelMName) == (null));
            // Bit 0x40 marks a name that is not null. The equals check below runs only when it is
            // set, so equals is never called on null.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if (((dirtyFlags & 0x40L) != 0) && (viewModelMName != null)) {
            // read viewModel?.getMName().equals("")
            viewModelMNameEmpty = viewModelMName.equals("");
        }

        // Examples: a null name gives true without calling equals, "" gives true, and "abc" gives
        // false, which leaves the name view visible.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ((viewModel.getMName()) == (null)) ? true : viewModel?.getMName().equals("")
                viewModelMNameNullOrEmpty = ((viewModelMNameNull) ? (true) : (viewModelMNameEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMNameNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // hide the name when it is missing or empty
                viewModelMNameNullOrEmptyViewGONEViewVISIBLE = ((viewModelMNameNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: isToShowCaption false sets captionTextView to GONE, even though its text is
        // still assigned.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionTextView, viewModelCaptionText);
            this.captionTextView.setVisibility(viewModelIsToShowCaptionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMName);
            this.mboundView1.setVisibility(viewModelMNameNullOrEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMMessageTime);
        }
        // Only a full invalidation attaches the listener. The callback reads mViewModel when the
        // click happens, so it needs no update when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(mCallback98);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatMessageAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy of mViewModel cannot become null between the check and the call, and
        // clicks with no view model are ignored. sourceId is not checked because mCallback98 is
        // the only click callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onViewClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
