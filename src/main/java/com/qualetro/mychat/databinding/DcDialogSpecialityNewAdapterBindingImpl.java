/*
 * Binds a DCDialogAdapterPVM to the speciality row: the title shows the model's row value, and the
 * large thumbnail is visible only when the model's large-image flag is true. Bit 0x1 of
 * mDirtyFlags means a new or changed model and bit 0x2 means a full rebind. setViewModel,
 * invalidateAll and onChangeViewModel set these bits under the object lock, and executeBindings
 * reads and clears them before it touches any view. The model is registered as observed field 0,
 * so a whole-object change notification from it also leads to a rebind.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM;

public class DcDialogSpecialityNewAdapterBindingImpl extends DcDialogSpecialityNewAdapterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views that have ids but no expressions get slots 3 and 4. As the constructor casts show,
    // slots 0 to 2 hold the root, imgBigThumb and txtTitle.
    sViewsWithIds.put(R.id.check_Boxs, 3);
    sViewsWithIds.put(R.id.img_thumb, 4);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public DcDialogSpecialityNewAdapterBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of slots: the root, plus four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DcDialogSpecialityNewAdapterBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observable slot 0, which setViewModel uses for the model.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (com.qualetro.atomdesign.component.RoundedImageView) bindings[1]
        , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.qualetro.atomdesign.component.TextView) bindings[2]
        );
    // The three views with expressions and the root have their tags cleared; setRootTag then puts
    // this binding on the root.
    this.imgBigThumb.setTag(null);
    this.relativeBack.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 instead of OR-ing it in, because a full rebind covers a pending 0x1.
        // executeBindings tests both bits through the 0x3 mask.
        mDirtyFlags = 0x2L;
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
    // Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((DCDialogAdapterPVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DCDialogAdapterPVM ViewModel) {
    // Registers the new model as local field 0 for change notifications. This must happen before
    // the field is assigned, because the previous registration is dropped when the model differs.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of this binding learn that its viewModel property changed, and then schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 (the model) is registered, so every other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((DCDialogAdapterPVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(DCDialogAdapterPVM ViewModel, int fieldId) {
    // Only a BR._all notification marks the binding dirty and returns true, which asks for a
    // rebind. A change to a single property id returns false, so that change is not shown until
    // the next full or model rebind.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a bit set during this pass stays set
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMRowValue = null;
    java.lang.Boolean viewModelMIsToShowLargeImage = null;
    int viewModelMIsToShowLargeImageViewVISIBLEViewGONE = 0;
    com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, both locals stay null.
                if (viewModel != null) {
                    viewModelMRowValue = viewModel.getMRowValue();
                    viewModelMIsToShowLargeImage = viewModel.getMIsToShowLargeImage();
                }

                // safeUnbox turns a null Boolean into false. For example, after setViewModel(null)
                // the large thumbnail becomes GONE and the title receives null.
                boolean viewModelMIsToShowLargeImageViewModelMIsToShowLargeImageBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsToShowLargeImage);
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelMIsToShowLargeImageViewModelMIsToShowLargeImageBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        // large image is shown only when the view model asks for it
        viewModelMIsToShowLargeImageViewVISIBLEViewGONE = ((viewModelMIsToShowLargeImageViewModelMIsToShowLargeImageBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // Visibility and text are set together under the same mask, so a new model always
            // refreshes both.
            this.imgBigThumb.setVisibility(viewModelMIsToShowLargeImageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelMRowValue);
    }
  }
}
