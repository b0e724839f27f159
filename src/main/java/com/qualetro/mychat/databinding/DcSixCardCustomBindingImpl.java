/*
 * Concrete binding for the six-card layout: the constructor maps the inflated tree into the base
 * fields by slot index and requests a first rebind. There are no variables, observed fields or
 * includes, so the dirty flag only records that a rebind was requested. executeBindings just
 * clears that flag without touching any view.
 */
package com.qualetro.mychat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.R;

public class DcSixCardCustomBindingImpl extends DcSixCardCustomBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 hold the views with ids; slot 0 is the root frame layout, passed on as
    // manFrameLayout, so mapBindings is sized 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.updateText, 2);
    sViewsWithIds.put(R.id.descText, 3);
    sViewsWithIds.put(R.id.button, 4);
  }

  public DcSixCardCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DcSixCardCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
      , (com.qualetro.atomdesign.component.Button) bindings[4]
      , (TextView) bindings[3]
      , (ImageView) bindings[1]
      , (android.widget.FrameLayout) bindings[0]
      , (TextView) bindings[2]
      );
    this.manFrameLayout.setTag(null);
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
    return variableSet;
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
