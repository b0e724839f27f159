/*
 * Binds the call activity layout, whose only job is to expose its frame layout. The constructor
 * maps two views, the root linear layout in slot 0 and the frame layout found by id in slot 1, and
 * starts a full rebind. With no variables, a pass only resets the dirty flags, after which
 * hasPendingBindings reports false.
 */
package com.app.dcmrconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.dcmrconnect.R;

public class DcMrCallActivityBindingImpl extends DcMrCallActivityBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The frame layout is found by id and given slot 1; the array size of 2 passed to mapBindings
    // covers it and the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dcFrameLayout, 1);
  }
  // views
  @NonNull
  private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;

  public DcMrCallActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DcMrCallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses, and it replaces the all-ones starting value.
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist here, so this never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag: 0x1 requests a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
