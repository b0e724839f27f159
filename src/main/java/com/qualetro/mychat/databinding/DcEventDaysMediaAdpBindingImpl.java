/*
 * Binds a DCEventDaysListAdpPVM to the media layout: executeBindings copies the model's title into
 * the title view and its totlaMedia string into the second text view. Pending work is kept in
 * mDirtyFlags under synchronized(this). setViewModel sets bit 0x1, invalidateAll sets 0x2, and a
 * whole-object change notification on the observed model raises 0x1 through onFieldChange. Each of
 * these paths leads to a rebind, and executeBindings takes and clears the flags before it reads
 * the model, so a change that arrives during a pass leaves its bit set for the next pass.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM;

public class DcEventDaysMediaAdpBindingImpl extends DcEventDaysMediaAdpBinding {

    /**
     * Both tables are null, which tells mapBindings that this layout has no included layouts and
     * no views to find by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;

    public DcEventDaysMediaAdpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots that the private constructor reads: 0 is the root
        // layout, 1 the public title and 2 the unnamed count text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DcEventDaysMediaAdpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; setViewModel registers the model in slot
        // 0, and its changes come back through case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        // Removes the tags the layout used to locate these views, so the views keep no leftover
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // The field initializer leaves every bit set; invalidateAll narrows this to 0x2, which
        // still falls inside the 0x3 mask, so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 on its own already makes
                // executeBindings refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts, so any other id returns false and
        // leaves the binding unchanged. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DCEventDaysListAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCEventDaysListAdpPVM ViewModel) {
        // Moves observation in local slot 0 to the new object before the reference is stored, so
        // only changes on the current model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Asks for a rebind, which runs executeBindings later rather than inside this setter.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCEventDaysListAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCEventDaysListAdpPVM ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A notification for a
        // single property id returns false and leaves the views as they are.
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
            // The flags are read and reset under the lock, so a setter running during this pass
            // sets new bits for the next pass instead of having them cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotlaMedia = null;
        java.lang.String viewModelTitle = null;
        com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM viewModel = mViewModel;

        // 0x3 covers both the model bit and the invalidation bit, so either a new model or
        // invalidateAll refreshes the two texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and both text views are given null
                // text.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.totlaMedia
                    viewModelTotlaMedia = viewModel.getTotlaMedia();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTotlaMedia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
