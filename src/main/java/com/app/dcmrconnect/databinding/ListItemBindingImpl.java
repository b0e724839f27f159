/*
 * Builds the list_item binding: the public constructor lets mapBindings fill a four-slot array
 * from the root view, and the private one casts each slot to its view type. setVariable,
 * onFieldChange and executeBindings do no view work. The only state is mDirtyFlags, guarded by
 * synchronized(this), which invalidateAll sets and executeBindings clears.
 */
package com.app.dcmrconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.dcmrconnect.R;

import src.dcapputils.uicomponent.DCLinearLayout;

public class ListItemBindingImpl extends ListItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids use slots
   * 1 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.PagerUser, 1);
    sViewsWithIds.put(R.id.tvname, 2);
    sViewsWithIds.put(R.id.tvprofession, 3);
  }
  @NonNull
  private final DCLinearLayout mboundView0;

  public ListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are the root plus three id'd views; for example, R.id.tvname lands in slot 2 and
    // becomes the tvname argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.qualetro.atomdesign.component.RoundedImageView) bindings[1]
        , (com.qualetro.atomdesign.component.TextView) bindings[2]
        , (com.qualetro.atomdesign.component.TextView) bindings[3]
        );
    this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
    // The root's own tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a first binding pass is scheduled right
    // after construction.
    invalidateAll();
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
      // Reports true for any id and stores nothing.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Holds all bits set when the field initialisers run; the constructor's invalidateAll then
   * overwrites it with 1, and only executeBindings brings it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
