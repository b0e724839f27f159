/*
 * Implements the profile stats binding. Four TextViews show the upvote and comment counts with
 * their labels from the DCProfileStatsPVM, and the updates button forwards clicks to the view
 * model's getMoreUpdateClick. setViewModel sets bit 0x2 and invalidateAll sets bit 0x4.
 * executeBindings takes and clears the bits, refreshes the texts for either bit, and attaches the
 * click listener only for 0x4. The DCLocale variable is stored and exposed but never read here, so
 * changing it causes no redraw.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcProfileStatsBindingImpl extends DcProfileStatsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids occupy slots 6 to 15. Slots 0 to 5 (the root, the four text views and the
        // button) are found without an id.
        sViewsWithIds.put(R.id.topLayout, 6);
        sViewsWithIds.put(R.id.upvoteLayout, 7);
        sViewsWithIds.put(R.id.upvoteIcon, 8);
        sViewsWithIds.put(R.id.commentViewLayout, 9);
        sViewsWithIds.put(R.id.commentViewIcon, 10);
        sViewsWithIds.put(R.id.layooutTabHolder, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.viewPagerList, 13);
        sViewsWithIds.put(R.id.bottomShadow, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
    }
    // views
    @NonNull
    private final DCRelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback295;

    public DcProfileStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indices 0 to 15 as laid out above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DcProfileStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order; for
        // example, the button is slot 5 and the top layout is slot 6.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (com.qualetro.atomdesign.component.Button) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[10]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[11]
            , (com.qualetro.atomdesign.component.TabLayout) bindings[12]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[6]
            , (src.dcapputils.uicomponent.DCImageView) bindings[8]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.btnMyStatsGetUpdates.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback295 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-refresh bit 0x4, so the
                // first pass sets both the listener and the texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.dcLocal and BR.viewModel; any other id returns false.
        if (BR.dcLocal == variableId) {
            setDcLocal((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCProfileStatsPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDcLocal(@Nullable com.qualetro.service.DCLocale DcLocal) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.mDcLocal = DcLocal;
    }
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProfileStatsPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the four texts on the next pass but leaves the listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCProfileStatsPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.getMoreUpdateClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelUpvoteCountText = null;
        java.lang.String viewModelCommentViewsCountNumber = null;
        java.lang.String viewModelCoommentViewsCountText = null;
        java.lang.String viewModelUpvoteCountNumber = null;
        synchronized(this) {
            // Reads and clears the bits under the lock, so changes made during this pass mark bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCProfileStatsPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // 0x6 is 0x2 | 0x4, so a new view model or a full refresh both reload the texts; with
        // dirtyFlags 0x2, 0x2 & 0x6 is 0x2 and the texts refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model leaves all four strings null, and each is passed to setText as
            // null.
            if (viewModelJavaLangObjectNull) {
                viewModelUpvoteCountText = viewModel.getUpvoteCountText();
                viewModelCommentViewsCountNumber = viewModel.getCoommentViewsCountNumber();
                viewModelCoommentViewsCountText = viewModel.getCoommentViewsCountText();
                viewModelUpvoteCountNumber = viewModel.getUpvoteCountNumber();
            }
        }
        // Only a full refresh reattaches the listener; 0x2 & 0x4 is 0, so setViewModel alone skips
        // this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnMyStatsGetUpdates.setOnClickListener(mCallback295);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Slots 1 and 2 show the upvote number and label, and slots 3 and 4 show the
            // comment-view number and label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUpvoteCountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUpvoteCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCommentViewsCountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCoommentViewsCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
