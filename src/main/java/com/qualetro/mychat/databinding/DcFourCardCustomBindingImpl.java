/*
 * Concrete binding for dc_four_card_custom with no variables and no expressions. It finds the six
 * views and gives them to the parent constructor. The single dirty bit is set by invalidateAll and
 * cleared by executeBindings, so hasPendingBindings is false after the first pass.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.R;

public class DcFourCardCustomBindingImpl extends DcFourCardCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.iv_video_play, 2);
        sViewsWithIds.put(R.id.timeTxt, 3);
        sViewsWithIds.put(R.id.sb_video_played_single, 4);
        sViewsWithIds.put(R.id.titleTxt, 5);
    }

    private long mDirtyFlags = -1L;

    public DcFourCardCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcFourCardCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments follow the parent's parameter order, so the progress
        // bar comes from slot 4 and timeTxt from slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            );
        // Clears the root's tag, which was used only to locate it.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variable is kept; the id and the value are ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
