/*
 * Implements the posting-by binding by recording changed inputs as bits in mDirtyFlags and
 * applying them when executeBindings runs. A locale change sets postingBy's text from getK152(),
 * and a full invalidation also installs the root's click listener. Clicks go through a generated
 * callback with id 1 into _internalCallbackOnClick, which reads the current view model when the
 * click arrives and calls postingByClick. Every read and reset of the flags happens under the
 * instance lock.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class PostingByLayoutBindingImpl extends PostingByLayoutBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of children that have no binding expressions to slots 2 and 3 of the bindings
        // array. Slots 0 and 1 are filled from the views that do carry expressions: the root and
        // postingBy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 2);
        sViewsWithIds.put(R.id.userName, 3);
    }
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback727;

    public PostingByLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array, matching the indices cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostingByLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, now that mapBindings has matched
        // them.
        this.mboundView0.setTag(null);
        this.postingBy.setTag(null);
        setRootTag(root);
        // Built once and reused. The 1 is handed back as sourceId when the root is clicked.
        mCallback727 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. In the constructor this replaces the all-ones initial
                // value with flag 2 only, which still drives both branches of executeBindings
                // because 0x4 & 0x5 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings snapshots and
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids identify the layout variables. An unknown id returns false, so callers can tell
        // that nothing was set.
        if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
        synchronized(this) {
            // Sets flag 0 so the next executeBindings recomputes the postingBy text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dcLocale);
        // Schedules executeBindings rather than running it immediately, so several setter calls
        // can be applied in a single pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x2 alone. The view model is read only when a
            // click arrives, so this flag changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a setter called during binding marks a fresh
        // flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dcLocaleK152 = null;
        com.qualetro.service.DCLocale dcLocale = mDcLocale;

        // 0x5 covers flag 0 (locale) and flag 2 (full invalidation). With a null locale,
        // dcLocaleK152 stays null and null is passed to the text adapter.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dcLocale != null) {
                    dcLocaleK152 = dcLocale.getK152();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only when flag 2 is present, meaning after invalidateAll, so the listener is not
            // reinstalled on each locale change.
            this.mboundView0.setOnClickListener(mCallback727);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postingBy, dcLocaleK152);
        }
    }

    /**
     * sourceId is ignored because only callback 1 exists. A null view model turns the click into a
     * no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.postingByClick();
        }
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dcLocale
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
