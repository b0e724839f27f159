/*
 * Binds a webinar comment row to a DCCommentAdapterPVM. setViewModel registers the view model for
 * change notifications and dirties bit 0x1. executeBindings then copies the name, speciality and
 * comment texts into the views and hides the circle and the speciality for anonymous users. Three
 * click callbacks route taps on the row, the avatar and the inner layout through
 * _internalCallbackOnClick to the view model. The view variable is stored but never read in this
 * class.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcAdapterWebinarCommentBindingImpl extends DcAdapterWebinarCommentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no binding expressions, so they are found by id in slots 7 and 8;
        // with slots 0 to 8 the bindings array needs 9 entries.
        sViewsWithIds.put(R.id.subParentWebinar, 7);
        sViewsWithIds.put(R.id.imageFailed, 8);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;

    public DcAdapterWebinarCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DcAdapterWebinarCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model in slot 0. The subParentWebinar passed up is
        // bindings[7], a different layout from mboundView2 in slot 2, which receives the click
        // listener.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCCircle) bindings[4]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[8]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            );
        // The tags used to locate bound views are cleared once those views have been mapped.
        this.circle.setTag(null);
        this.imageDialogIcon.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textName.setTag(null);
        this.textSpeciality.setTag(null);
        this.textViewComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback245 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback243 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback244 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is also inside the 0x5 mask, so the first pass sets every text and
                // visibility as well as all three listeners.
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
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Stores the view without setting a dirty bit or requesting a rebind.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM ViewModel) {
        // Moves the slot-0 change listener from the old view model to the new one; a null argument
        // leaves the slot unregistered.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notification dirties the row. A notification for a single property
        // returns false, so the views stay as they are.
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
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserSpeciality = null;
        java.lang.Boolean viewModelIsUserAnonymous = null;
        java.lang.String viewModelUserComment = null;
        int anonymousVisibility = 0;
        com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM viewModel = mViewModel;

        // 0x5 means the view model changed (0x1) or a full rebind is pending (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUserName()
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.getUserSpeciality()
                    viewModelUserSpeciality = viewModel.getUserSpeciality();
                    // read viewModel.isUserAnonymous()
                    viewModelIsUserAnonymous = viewModel.isUserAnonymous();
                    // read viewModel.getUserComment()
                    viewModelUserComment = viewModel.getUserComment();
                }
            // safeUnbox turns a null Boolean, from a null view model or a null getter result, into
            // false, so those rows show the circle and the speciality.
            boolean isUserAnonymous = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserAnonymous);
            if((dirtyFlags & 0x5L) != 0) {
                if(isUserAnonymous) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: an anonymous user gives GONE for the circle and the speciality text,
                // while the name and the comment are still set.
                anonymousVisibility = isUserAnonymous ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.circle.setVisibility(anonymousVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpeciality, viewModelUserSpeciality);
            this.textSpeciality.setVisibility(anonymousVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewComment, viewModelUserComment);
        }
        // Listeners are attached only on a full rebind. Swapping the view model does not need to
        // reattach them, because each callback reads mViewModel when the tap happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageDialogIcon.setOnClickListener(mCallback244);
            this.mboundView0.setOnClickListener(mCallback243);
            this.mboundView2.setOnClickListener(mCallback245);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM viewModel = mViewModel;
        boolean viewModelNotNull = false;



        // With no view model bound, any tap does nothing.
        viewModelNotNull = (viewModel) != (null);
        switch(sourceId) {
            case 3: {
                if(viewModelNotNull) {


                    // mboundView2 and the avatar both open the profile, passing getCtaTypeText()
                    // and getCtaTypeIcon() respectively, while a tap on the row calls itemClicked
                    // with no argument.
                    viewModel.goToProfile(viewModel.getCtaTypeText());
                }
                break;
            }
            case 1: {
                if(viewModelNotNull) {


                    viewModel.itemClicked();
                }
                break;
            }
            case 2: {
                if(viewModelNotNull) {


                    viewModel.goToProfile(viewModel.getCtaTypeIcon());
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
