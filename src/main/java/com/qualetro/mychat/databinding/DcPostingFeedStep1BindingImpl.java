/*
 * Implements the step-one posting binding by recording which inputs changed as bits in a mask and
 * applying only those changes when executeBindings runs. The locale and view-model setters, and
 * change notices from the three included bindings, set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears the mask under a lock, forwards the locale and view model to
 * the included bindings, and shows or hides the speciality block according to the view model.
 * Lifecycle owner, invalidation and pending-binding checks are passed down to the three includes
 * so the whole tree stays in step.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcPostingFeedStep1BindingImpl extends DcPostingFeedStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, the two container layouts 1 and 2, the three includes 3 to 5 and the
        // four views with ids 6 to 9; these indices must match the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layout at index 1 holds the posting_by_layout include, stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"posting_by_layout"},
            new int[] {3},
            new int[] {R.layout.posting_by_layout});
        // The container at index 2 holds two includes, placed at slots 4 and 5 in array order.
        sIncludes.setIncludes(2, 
            new String[] {"posting_choice_bottom", "posting_speciality_and_options_bottom"},
            new int[] {4, 5},
            new int[] {R.layout.posting_choice_bottom,
                R.layout.posting_speciality_and_options_bottom});
        // Maps view ids to slots so that mapBindings can put those views into the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dcFrameLayout, 6);
        sViewsWithIds.put(R.id.stateLayout, 7);
        sViewsWithIds.put(R.id.redactionStatusView, 8);
        sViewsWithIds.put(R.id.barrierSpecialityLayout, 9);
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout boundRootLayout;

    public DcPostingFeedStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the ten-slot array that the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DcPostingFeedStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 local fields matches the three included bindings watched through
        // onFieldChange ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.qualetro.mychat.databinding.PostingChoiceBottomBinding) bindings[4]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[6]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (com.qualetro.mychat.ui.post.redaction.RedactionStatusView) bindings[8]
            , (com.qualetro.mychat.databinding.PostingSpecialityAndOptionsBottomBinding) bindings[5]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[7]
            , (com.qualetro.mychat.databinding.PostingByLayoutBinding) bindings[3]
            );
        // Registering an include as contained makes its rebind requests pass through this binding,
        // so parent and child update together.
        setContainedBinding(this.bottomLayout);
        // Clears the tags that marked these views during inflation.
        this.clBottomLayout.setTag(null);
        this.layoutTop.setTag(null);
        this.boundRootLayout = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        setContainedBinding(this.specialityBottomLayout);
        setContainedBinding(this.topLayout);
        // Tags the root with this instance so that DataBindingUtil.getBinding on the root view
        // returns it.
        setRootTag(root);
        // Schedules the first binding pass over the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside both masks that executeBindings tests, 0x30 and 0x28, so this one
                // bit makes the locale and view-model branches run even when both values are null.
                mDirtyFlags = 0x20L;
        }
        topLayout.invalidateAll();
        bottomLayout.invalidateAll();
        specialityBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first, then each include in turn, and returns true as soon as any of
        // them has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (specialityBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not handle, so the caller can tell that this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.dcLocale == variableId) {
            // The cast throws ClassCastException if the value has the wrong type.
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
            // Bit 0x8 selects the locale branch, because 0x8 & 0x28 is nonzero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dcLocale);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 drives both the visibility read and the forwarding branch through the 0x30
            // mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        specialityBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one include, and its handler sets that include's own bit: 0
        // to 0x1, 1 to 0x2, 2 to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((com.qualetro.mychat.databinding.PostingByLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSpecialityBottomLayout((com.qualetro.mychat.databinding.PostingSpecialityAndOptionsBottomBinding) object, fieldId);
            case 2 :
                return onChangeBottomLayout((com.qualetro.mychat.databinding.PostingChoiceBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(com.qualetro.mychat.databinding.PostingByLayoutBinding TopLayout, int fieldId) {
        // Only a whole-object change counts; any other field id is reported as not handled and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialityBottomLayout(com.qualetro.mychat.databinding.PostingSpecialityAndOptionsBottomBinding SpecialityBottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.qualetro.mychat.databinding.PostingChoiceBottomBinding BottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.service.DCLocale dcLocale = mDcLocale;
        com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM viewModel = mViewModel;
        int viewModelSpecialityAndOptionsLayout = 0;
        boolean viewModelIsToShowSpecialityBottomLayout = false;

        // 0x30 combines the view-model bit 0x10 with the invalidate-all bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null view model the flag stays false, so the speciality block ends up
                // GONE.
                if (viewModel != null) {
                    // read viewModel.isToShowSpecialityBottomLayout()
                    viewModelIsToShowSpecialityBottomLayout = viewModel.isToShowSpecialityBottomLayout();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelIsToShowSpecialityBottomLayout) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModelIsToShowSpecialityBottomLayout ? View.VISIBLE : View.GONE
                viewModelSpecialityAndOptionsLayout = ((viewModelIsToShowSpecialityBottomLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This branch runs on a locale change or a full invalidation: a mask of 0x8 passes, while
        // 0x10 alone does not.
        if ((dirtyFlags & 0x28L) != 0) {

            this.bottomLayout.setDcLocale(dcLocale);
            this.specialityBottomLayout.setDcLocale(dcLocale);
            this.topLayout.setDcLocale(dcLocale);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.bottomLayout.setViewModel(viewModel);
            // Sets visibility on the include's root, so the whole speciality block is hidden or
            // shown, VISIBLE only when the view model asks for it.
            this.specialityBottomLayout.getRoot().setVisibility(viewModelSpecialityAndOptionsLayout);
            this.specialityBottomLayout.setViewModel(viewModel);
            this.topLayout.setViewModel(viewModel);
        }
        // Runs the includes' pending work now, after the new values were handed to them, so the
        // tree updates in a single pass.
        executeBindingsOn(topLayout);
        executeBindingsOn(bottomLayout);
        executeBindingsOn(specialityBottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayout
        flag 1 (0x2L): specialityBottomLayout
        flag 2 (0x4L): bottomLayout
        flag 3 (0x8L): dcLocale
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.toShowSpecialityBottomLayout ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.toShowSpecialityBottomLayout ? View.VISIBLE : View.GONE
    flag mapping end*/
}
