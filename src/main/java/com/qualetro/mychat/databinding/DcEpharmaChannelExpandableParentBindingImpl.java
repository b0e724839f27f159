/*
 * Binds the expandable parent card to a DCEPharmaParentCardPVM. It fills the heading, title and
 * view-all texts, and routes clicks on the view-all text to viewAllButtonClick. The view model is
 * registered as observed field 0, so an all-properties notification from it sets bit 0x1 and
 * triggers a rebind. Bit 0x2 marks a full invalidate, which also attaches the click listener.
 * executeBindings copies and clears the flags under a lock before touching any view.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcEpharmaChannelExpandableParentBindingImpl extends DcEpharmaChannelExpandableParentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The banner, right icon and recycler view carry no expressions; they are only located by
        // id and placed in slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.channelBanner, 4);
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.recylerViewTop, 6);
    }
    /**
     * Root layout, held here because the superclass has no field for it.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * The only click listener in this layout, with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback813;
    // giving default value
    private long mDirtyFlags = -1L;

    /**
     * 7 is the size of the bindings array: slots 0 to 3 are tagged views and slots 4 to 6 are the
     * id-only views.
     */
    public DcEpharmaChannelExpandableParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcEpharmaChannelExpandableParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[6]
            , (src.dcapputils.uicomponent.DCImageView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        this.headingText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.viewaAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback813 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, which is in both masks tested in executeBindings (0x3 and
     * 0x2), so texts and the listener are both applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set.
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

    /**
     * Only BR.viewModel is handled; other ids return false. A wrong non-null type throws at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration drops any listener on the previous view model and observes the new one as
     * field 0. Passing null only drops it.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Field 0 is the view model registered in setViewModel; other ids are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties notification (BR._all) marks the texts dirty. A notification for a
     * single property id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during the pass are kept
     * for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewAllText = null;
        java.lang.String viewModelHeading = null;
        java.lang.String viewModelTitle = null;
        com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM viewModel = mViewModel;

        // Mask 0x3 covers both a view model change (0x1) and a full invalidate (0x2). For example,
        // flags 0x1 give 0x1 & 0x3 = 0x1, so the texts are reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, all three strings stay null and the texts are cleared.
                if (viewModel != null) {
                    // read viewModel.getViewAllText()
                    viewModelViewAllText = viewModel.getViewAllText();
                    // read viewModel.getHeading()
                    viewModelHeading = viewModel.getHeading();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, viewModelHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewaAll, viewModelViewAllText);
        }
        // Only a full invalidate (0x2) attaches the listener; a view model change alone does not
        // reattach it.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.viewaAll.setOnClickListener(mCallback813);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM viewModel = mViewModel;



        // viewModel.viewAllButtonClick()
        if (viewModel != null) {
            // There is one listener, so sourceId is not checked. Clicks with a null view model are
            // ignored.
            viewModel.viewAllButtonClick();
        }
    }
}
