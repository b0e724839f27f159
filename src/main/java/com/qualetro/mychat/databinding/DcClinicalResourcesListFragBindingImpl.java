/*
 * Implements the list-fragment binding by locating the root state layout, the tab bar and the
 * pager once at construction. It also tracks a dirty flag that drives hasPendingBindings. Its
 * setters and executeBindings do not write to any view, so pending bindings only flip the flag
 * back to zero.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TabLayout;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM;
import com.qualetro.service.DCLocale;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCViewPager;

public class DcClinicalResourcesListFragBindingImpl extends DcClinicalResourcesListFragBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the tab bar and pager ids to slots 1 and 2 of the bindings array. Slot 0 holds the
    // root, which the constructor reads as stateLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.viewPagerBannerList, 2);
  }

  public DcClinicalResourcesListFragBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The value 3 sizes the bindings array: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DcClinicalResourcesListFragBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (DcStateManagerConstraintLayout) bindings[0]
        , (TabLayout) bindings[1]
        , (DCViewPager) bindings[2]
        );
    this.stateLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and asks for a rebind, so a binding becomes pending as soon as it is
    // constructed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets the
        // flag to zero.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.dcLocal == variableId) {
      setDcLocal((DCLocale) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((DCTabListFragmentPVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDcLocal(@Nullable DCLocale DcLocal) {
    // Only stores the reference: no flag is set and no rebind is requested.
    this.mDcLocal = DcLocal;
  }
  @Override
  public void setViewModel(@Nullable DCTabListFragmentPVM ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
