/*
 * Concrete binding for the story grid layout. It maps five child ids to array slots, lets
 * mapBindings fill a six-slot array with the root at slot zero, and casts each slot into the
 * parent's fields. The layout has no variables, so the only binding state is one dirty flag under
 * this object's lock, which invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualetro.mychat.R;

public class StoryGrViewBindingImpl extends StoryGrViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 5 and the root takes slot 0, which is why the array size passed to
        // mapBindings below is six.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.ivBanner, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.userView, 4);
        sViewsWithIds.put(R.id.ivChannel, 5);
    }

    public StoryGrViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoryGrViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id map, not the parameter list. For example, R.id.userView maps
        // to 4, so bindings[4] becomes userView, while ivChannel, listed earlier, takes
        // bindings[5].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.qualetro.uicomponent.DCStoryCircularImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.uicomponent.DCStoryCircularImageView) bindings[4]
            );
        // Clears the tag left on the root layout, then setRootTag attaches this binding to the
        // root.
        this.storyItemGR.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, since no variables or observed fields need
                // their own bits.
                mDirtyFlags = 0x1L;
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
            return variableSet;

        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass here, because no view values depend on
            // variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
