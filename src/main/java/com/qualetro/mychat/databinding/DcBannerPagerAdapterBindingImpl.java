/*
 * Concrete binding for the banner pager adapter layout: the constructor finds the root and four
 * id-mapped views in one pass, passes the four to the parent and marks itself dirty. No variables
 * are declared, so executeBindings only clears the dirty flag, and the views keep whatever state
 * callers set on them.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCTabLayout;

public class DcBannerPagerAdapterBindingImpl extends DcBannerPagerAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final DCLinearLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the image, pager, tab layout and separator take slots 1 to 4.
        sViewsWithIds.put(R.id.imageViewBG, 1);
        sViewsWithIds.put(R.id.viewPagerBannerList, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    public DcBannerPagerAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DcBannerPagerAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are reordered into the parent's argument order, e.g. bindings[4] becomes
        // separator and bindings[2] the ViewPager2; a wrong index would cast the wrong view.
        super(bindingComponent, root, 0
            , (DCImageView) bindings[1]
            , (DCSeparator) bindings[4]
            , (DCTabLayout) bindings[3]
            , (ViewPager2) bindings[2]
            );
        // The root must be a DCLinearLayout or this cast fails during construction.
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 1;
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
        // No variable is stored; the method reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
