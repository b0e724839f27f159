/*
 * Concrete binding for the tab layout. A static table maps the four view ids to slots 1–4 of the
 * array that mapBindings fills from the inflated tree, with slot 0 holding the root
 * DCRelativeLayout, and the constructor hands those slots to the parent's fields. The layout binds
 * no variables or observables, so mDirtyFlags is the only state. invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings clears
 * it without touching any view.
 */
package com.app.dcmrconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.dcmrconnect.R;

import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCTabLayout;

public class DcDetailTabLayoutBindingImpl extends DcDetailTabLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are indices into the bindings array; the count 5 passed to
   * mapBindings covers these four plus the root at index 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutTabHolder, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.separator, 3);
    sViewsWithIds.put(R.id.viewPagerBannerList, 4);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x1
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final DCRelativeLayout mboundView0;

  public DcDetailTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // sIncludes is null because the layout has no included sub-layouts to map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DcDetailTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields because nothing is observed; the array indices follow the id table, so the
    // separator is slot 3 and the tab layout slot 2.
    super(bindingComponent, root, 0
        , (DCLinearLayout) bindings[1]
        , (DCSeparator) bindings[3]
        , (DCTabLayout) bindings[2]
        , (ViewPager) bindings[4]
        );
    this.mboundView0 = (DCRelativeLayout) bindings[0];
    // The root's tag is cleared, and then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first pending-binding pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags because a rebind can be requested from one thread while another
    // checks or clears the flags.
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
    // Accepts any id and value without storing them, since the layout declares no variables to
    // update.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole binding step; no view values depend on data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
