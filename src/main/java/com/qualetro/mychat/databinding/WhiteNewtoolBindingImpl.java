package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

/**
 * Data-binding class for a toolbar layout that declares no variables; it only resolves view
 * references.
 */
public class WhiteNewtoolBindingImpl extends WhiteNewtoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_action, 1);
        sViewsWithIds.put(R.id.profilePicture, 2);
        sViewsWithIds.put(R.id.main_toolbar_title, 3);
        sViewsWithIds.put(R.id.typingText, 4);
        sViewsWithIds.put(R.id.lang_font, 5);
        sViewsWithIds.put(R.id.question_img, 6);
        sViewsWithIds.put(R.id.clear_filter, 7);
        sViewsWithIds.put(R.id.pop_up, 8);
        sViewsWithIds.put(R.id.saCountryLayout, 9);
        sViewsWithIds.put(R.id.country_flag, 10);
    }


    public WhiteNewtoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 11 covers slot 0 plus the ten id slots, so adding a view id means raising
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WhiteNewtoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualetro.cview.CustomImageView) bindings[1]
            , (com.qualetro.cview.QuareroTextView) bindings[7]
            , (com.qualetro.cview.CustomImageView) bindings[10]
            , (com.qualetro.cview.CustomImageView) bindings[5]
            , (com.qualetro.cview.QuareroTextView) bindings[3]
            , (com.qualetro.cview.CustomImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.qualetro.cview.CustomImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.qualetro.cview.QuareroTextView) bindings[4]
            );
        // The root's tag is cleared before setRootTag stores this binding on the view.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single dirty bit is enough to mark a pending rebind.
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
        // Reports success for any id, and nothing is stored.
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
            // Only clears the dirty flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
