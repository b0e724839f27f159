/*
 * Implements the search-list binding, whose only bound content is the included toolbar; it holds
 * no variables and sets no view of its own. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to the toolbar binding. A whole-object change reported by the
 * toolbar marks this binding dirty. The root linear layout is kept only so its tag can be cleared.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRecyclerView;

public class DcProfileSearchListFragmentBindingImpl extends DcProfileSearchListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 0, the root, includes toolbar_global, whose binding goes to slot 1. Together with the
    // two id lookups below, this fills four slots: root, toolbar, state layout and recycler.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {1},
            new int[] {R.layout.toolbar_global});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stateLayout, 2);
    sViewsWithIds.put(R.id.recylerView, 3);
  }
  // views
  @NonNull
  private final DCLinearLayout mboundView0;

  public DcProfileSearchListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 covers slots 0 to 3 as laid out in sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DcProfileSearchListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the toolbar binding, which onFieldChange watches as field 0.
    super(bindingComponent, root, 1
        , (DCRecyclerView) bindings[3]
        , (DcStateManagerConstraintLayout) bindings[2]
        , (ToolbarGlobalBinding) bindings[1]
        );
    this.mboundView0 = (DCLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a child binding so its changes reach onFieldChange.
    setContainedBinding(this.toolBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full refresh here also redraws the toolbar.
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here, even when this binding's own bits are
    // clear.
    if (toolBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar binding observes with the same owner as this one.
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((ToolbarGlobalBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(ToolbarGlobalBinding ToolBar, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id is
    // ignored.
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
    synchronized(this) {
      // The bits are cleared without being read, since no view of this binding depends on them;
      // the real work is the toolbar's pass below.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolBar
      flag 1 (0x2L): null
  flag mapping end*/
}
