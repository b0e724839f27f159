/*
 * Concrete binding that shows one notification from a DcNotificationAdapterPVM: the title,
 * description and time text, plus the visibility of the title and profile image. Clicks on the
 * inner layout go to the model's onClick. The model is registered as observed field 0, so a
 * whole-object change notification marks bit 0x1 dirty, just as setViewModel does, while
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock, reads each
 * getter once, and writes all five view values when either bit is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;

public class DcNotificationAdapterBindingImpl extends DcNotificationAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all six views are found through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;

    public DcNotificationAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root layout, 1 the clickable inner layout, 2 the profile image, 3 the
        // title, 4 the time and 5 the episode text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcNotificationAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setViewModel fills with
        // updateRegistration.
        super(bindingComponent, root, 1
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        this.imageViewProfile.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textEpisode.setTag(null);
        this.textTime.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback725 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 refreshes everything, because the value checks test 0x3 and the
                // listener check tests 0x2.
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
        // Only BR.viewModel is handled; other ids return false, and a value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM ViewModel) {
        // Registers the new model in slot 0 before storing it, so its later change notifications
        // arrive at onFieldChange; any earlier registration in that slot is replaced.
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
                // Slot 0 is the only registered field, so any other id returns false and no rebind
                // follows.
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM ViewModel, int fieldId) {
        // Only a change to the whole object (BR._all) marks the model dirty. A notification for a
        // single property returns false and leaves the views as they are.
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
        // Copying and resetting the flags under the lock lets a concurrent setViewModel or change
        // notification set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextEpisode = null;
        java.lang.String viewModelTextTime = null;
        com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        int viewModelToShowProfileImageViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelToShowProfileImage = null;
        java.lang.Boolean viewModelToShowTitle = null;
        boolean viewModelToShowProfileImageUnboxed = false;
        boolean viewModelToShowTitleUnboxed = false;
        int viewModelToShowTitleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string and both flags stay null, so the texts are
                // cleared and both the title and the profile image end up GONE.
                if (viewModel != null) {
                    // read viewModel.isToShowProfileImage()
                    viewModelToShowProfileImage = viewModel.isToShowProfileImage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelTextEpisode = viewModel.getDescription();
                    // read viewModel.isToShowTitle()
                    viewModelToShowTitle = viewModel.isToShowTitle();
                    // read viewModel.timeText
                    viewModelTextTime = viewModel.getTimeText();
                }


                // a null flag counts as false
                viewModelToShowProfileImageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowProfileImage);
                viewModelToShowTitleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowTitle);

            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowProfileImageUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelToShowTitleUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.toShowProfileImage ? View.VISIBLE : View.GONE
                viewModelToShowProfileImageViewVISIBLEViewGONE = ((viewModelToShowProfileImageUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.toShowTitle ? View.VISIBLE : View.GONE
                viewModelToShowTitleViewVISIBLEViewGONE = ((viewModelToShowTitleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isToShowProfileImage true and isToShowTitle false give a VISIBLE image and
            // a GONE title, while all three texts are still set.
            this.imageViewProfile.setVisibility(viewModelToShowProfileImageViewVISIBLEViewGONE);
            // textEpisode is filled from getDescription.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisode, viewModelTextEpisode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelTextTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitle);
            this.textTitle.setVisibility(viewModelToShowTitleViewVISIBLEViewGONE);
        }
        // Only a full invalidation sets the listener. It reads mViewModel at click time, so a
        // model set later is still the one called.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback725);
        }
    }
    private final android.view.View.OnClickListener mCallback725;
    /**
     * sourceId is ignored because there is one callback. The model is read once into a local so
     * the null check and the onClick call use the same object, and a click with no model does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.toShowProfileImage is false (View.GONE)
        flag 3 (0x8L): viewModel.toShowProfileImage is true (View.VISIBLE)
        flag 4 (0x10L): viewModel.toShowTitle is false (View.GONE)
        flag 5 (0x20L): viewModel.toShowTitle is true (View.VISIBLE)
     flag mapping end*/
}
