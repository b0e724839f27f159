/*
 * Concrete binding for the recording popup, rooted in a DCRelativeLayout. The constructor maps the
 * tree once into a five-slot array from a table of four child IDs and hands the children to the
 * base class. No variables are bound, so the rebind cycle only sets, reads and clears a dirty mask
 * under the object's lock.
 */
package src.dcapputils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.R;
import src.dcapputils.uicomponent.DCRelativeLayout;

public class RgRecordingpopupDialogBindingImpl extends RgRecordingpopupDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is an array index. Slot 0 is reserved for the root, so iv_cancel takes 1 and
    // btn_ok takes 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cancel, 1);
    sViewsWithIds.put(R.id.iv_headicon, 2);
    sViewsWithIds.put(R.id.tv_heading, 3);
    sViewsWithIds.put(R.id.btn_ok, 4);
  }
  // views
  @NonNull
  private final DCRelativeLayout mboundView0;

  public RgRecordingpopupDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RgRecordingpopupDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so bindings[4] (btn_ok) comes first and
    // bindings[1] (iv_cancel) second.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    // Slot 0 is the root. Its tag is cleared before setRootTag marks it as bound here.
    this.mboundView0 = (DCRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit tracked, since there is nothing else to observe.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones initial value.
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
      // There are no expressions to apply, so executing only clears the mask.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
