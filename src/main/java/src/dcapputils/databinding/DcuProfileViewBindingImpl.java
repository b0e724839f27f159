/*
 * Concrete binding for the profile layout. The constructor maps the view tree once, using a table
 * that assigns seven child IDs to slot numbers, and passes the views it finds to the base class in
 * that class's parameter order. No variables are bound, since setVariable stores nothing and
 * onFieldChange reports no change. So the rebind cycle only moves a dirty mask: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package src.dcapputils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.R;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;

public class DcuProfileViewBindingImpl extends DcuProfileViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each ID's value is its index in the bindings array. Slot 0 is kept for the root view, so the
    // children take 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.middleLayout, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.viewName, 3);
    sViewsWithIds.put(R.id.circleBackground, 4);
    sViewsWithIds.put(R.id.textName, 5);
    sViewsWithIds.put(R.id.circleStatus, 6);
    sViewsWithIds.put(R.id.linear_view, 7);
  }
  // views
  @NonNull
  private final DCFrameLayout mboundView0;

  public DcuProfileViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 8 slots, the root plus the seven IDs above. For example,
    // circleBackground is at 4, so bindings[4] becomes the first view argument below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DcuProfileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DCCircle) bindings[4]
        , (DCCircle) bindings[6]
        , (CircleImageView) bindings[2]
        , (DCLinearLayout) bindings[7]
        , (DCRelativeLayout) bindings[1]
        , (TextView) bindings[5]
        , (DCRelativeLayout) bindings[3]
        );
    // The root view fills slot 0. Its tag is cleared before setRootTag marks the root as belonging
    // to this binding.
    this.mboundView0 = (DCFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the mask and rebind request start from a fully built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit is enough because nothing else is tracked.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero mask means a rebind is still owed. The mask starts as all ones and is
        // lowered to 0x1 by invalidateAll.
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
      // There are no expressions to push into the views, so a rebind only clears the mask, after
      // which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
