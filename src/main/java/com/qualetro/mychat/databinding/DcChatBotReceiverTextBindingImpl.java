/*
 * Fills a received chat bot message row from a DCChatBotMessageAdpPVM. The message text goes into
 * textView, and four booleans from the model switch the image, a spacer view, an options layout
 * and the text between VISIBLE and GONE. The model is registered as observed field 0, so a
 * whole-object change notification sets bit 0x1 just as setViewModel does, and executeBindings
 * then reapplies every value. Bit 0x2, set by invalidateAll, also attaches the image click
 * listener, which passes taps to onImageClick.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcChatBotReceiverTextBindingImpl extends DcChatBotReceiverTextBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression take slots 5 to 7. Slots 0 to 4 are
        // bound views cast in the constructor, giving 8 slots in all.
        sViewsWithIds.put(R.id.profilePicture, 5);
        sViewsWithIds.put(R.id.layoutMain, 6);
        sViewsWithIds.put(R.id.tagContainer, 7);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback275;

    public DcChatBotReceiverTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcChatBotReceiverTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; setViewModel uses slot 0 for the model.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[5]
            , (src.dcapputils.uicomponent.tag.TagView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback275 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Leaves exactly 0x2, so the next pass attaches the listener and, because 0x3 includes 0x2,
     * also reapplies all visibility and text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.qualetro.mychat.parentviewmodel.DCChatBotMessageAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChatBotMessageAdpPVM ViewModel) {
        // Moves observation from the previous model to this one before storing it, so changes to
        // an old model no longer mark this row dirty. With null, no model is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0 is handled; any other id returns false and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCChatBotMessageAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCChatBotMessageAdpPVM ViewModel, int fieldId) {
        // Only a whole-object notification counts. A change of any single bindable property
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads mViewModel once and ignores the tap when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCChatBotMessageAdpPVM viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onImageClick();
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsToShowOptions = false;
        int viewModelIsToShowImageViewVisibleGone = 0;
        java.lang.String viewModelMMessage = null;
        int viewModelIsToShowSpaceViewVisibleGone = 0;
        boolean viewModelIsToShowText = false;
        int viewModelIsToShowOptionsViewVisibleGone = 0;
        boolean viewModelIsToShowSpace = false;
        int viewModelIsToShowTextViewVisibleGone = 0;
        com.qualetro.mychat.parentviewmodel.DCChatBotMessageAdpPVM viewModel = mViewModel;
        boolean viewModelIsToShowImage = false;

        // A null model leaves every boolean false, so the image, spacer, options and text all
        // become GONE and the text becomes null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isToShowOptions()
                    viewModelIsToShowOptions = viewModel.isToShowOptions();
                    // read viewModel.isToShowImage()
                    viewModelIsToShowImage = viewModel.isToShowImage();
                    // read viewModel.mMessage
                    viewModelMMessage = viewModel.getMMessage();
                    // read viewModel.isToShowSpace()
                    viewModelIsToShowSpace = viewModel.isToShowSpace();
                    // read viewModel.isToShowText()
                    viewModelIsToShowText = viewModel.isToShowText();
                }
            // These steps record which branch each boolean took in bits 0x4 through 0x200 of the
            // local snapshot, following the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowOptions) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowSpace) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isToShowOptions() ? View.VISIBLE : View.GONE
                viewModelIsToShowOptionsViewVisibleGone = ((viewModelIsToShowOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowImage() ? View.VISIBLE : View.GONE
                viewModelIsToShowImageViewVisibleGone = ((viewModelIsToShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowSpace() ? View.VISIBLE : View.GONE
                viewModelIsToShowSpaceViewVisibleGone = ((viewModelIsToShowSpace) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowText() ? View.VISIBLE : View.GONE
                viewModelIsToShowTextViewVisibleGone = ((viewModelIsToShowText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a fresh row snapshot is 0x2, so the listener is attached and the 0x3 block also
        // runs. A later setViewModel gives 0x1, which skips the listener but reapplies visibility
        // and text.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(mCallback275);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is set on each pass, whatever its earlier state, so values from a
            // previous model are always overwritten.
            this.imageView.setVisibility(viewModelIsToShowImageViewVisibleGone);
            this.mboundView2.setVisibility(viewModelIsToShowSpaceViewVisibleGone);
            this.mboundView4.setVisibility(viewModelIsToShowOptionsViewVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelMMessage);
            this.textView.setVisibility(viewModelIsToShowTextViewVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowSpace() false
        flag 3 (0x8L): viewModel.isToShowSpace() true
        flag 4 (0x10L): viewModel.isToShowImage() false
        flag 5 (0x20L): viewModel.isToShowImage() true
        flag 6 (0x40L): viewModel.isToShowOptions() false
        flag 7 (0x80L): viewModel.isToShowOptions() true
        flag 8 (0x100L): viewModel.isToShowText() false
        flag 9 (0x200L): viewModel.isToShowText() true
    flag mapping end*/
}
