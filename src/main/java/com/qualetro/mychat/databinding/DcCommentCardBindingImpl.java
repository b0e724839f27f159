/*
 * Binds a DCProfileCommentAdpPVM to the comment card: three text views show the model's upvote,
 * comment and view-case strings, and the inner linear layout sends clicks to the model's
 * caseDetailClick. Setting the model, directly or through setVariable with BR.viewModel, raises
 * bit 0x1 of a dirty mask and requests a rebind, while invalidateAll sets bit 0x2, which also
 * attaches the click listener. executeBindings copies and clears the mask under the instance lock,
 * reads the model once, and writes only the parts whose bits are set. Clicks read the model at
 * click time, so they need no rebinding.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcCommentCardBindingImpl extends DcCommentCardBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 5 and 6 because slots 0 through 4 hold the root, the linear layout
        // and the three text views, which have no ids here; the 7 passed to mapBindings covers all
        // seven slots.
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    /**
     * Clicks on this layout reach _internalCallbackOnClick through mCallback812, which
     * executeBindings attaches.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback812;

    public DcCommentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcCommentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            );
        // Each bound view's tag is cleared after mapping so it no longer holds the marker used to
        // find it.
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback812 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // mCallback812 is created before this call, so the first pass attaches a non-null
        // listener; it carries source id 1, which is passed back to _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with 0x2, which does more than attach the
                // listener: it also falls under the 0x3 checks. Example: flags 0x2 gives 0x2 & 0x3
                // = 0x2, so the texts are rewritten, and 0x2 & 0x2 = 0x2, so the listener is
                // attached.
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
        // Only BR.viewModel is accepted; other ids return false so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCProfileCommentAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProfileCommentAdpPVM ViewModel) {
        // The field is written before the flag, so the pass that runs after the rebind request
        // reads the new model; only the flag update is locked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means any change made during this pass
            // raises a flag again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCProfileCommentAdpPVM viewModel = mViewModel;
        java.lang.String viewModelViewCaseText = null;
        java.lang.String viewModelCommentText = null;
        java.lang.String viewModelUpvoteText = null;

        // Bit 0x1 (new model) or 0x2 (full invalidation) is enough for the texts to be re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, so the pass below clears the text
                // views.
                if (viewModel != null) {
                    // read viewModel.viewCaseText
                    viewModelViewCaseText = viewModel.getViewCaseText();
                    // read viewModel.commentText
                    viewModelCommentText = viewModel.getCommentText();
                    // read viewModel.upvoteText
                    viewModelUpvoteText = viewModel.getUpvoteText();
                }
        }
        // The listener is attached only on full invalidation; a model change alone needs no new
        // listener, since the click reads mViewModel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback812);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Upvote text goes to mboundView2, comment text to mboundView3 and view-case text to
            // mboundView4; TextViewBindingAdapter.setText skips the write when the shown text
            // already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUpvoteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelViewCaseText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this class has only one callback; the model is read at
        // click time, so a click acts on whichever model is current.
        com.qualetro.mychat.parentviewmodel.DCProfileCommentAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click made while no model is set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.caseDetailClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
