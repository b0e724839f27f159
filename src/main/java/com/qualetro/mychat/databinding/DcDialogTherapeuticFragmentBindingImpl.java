/*
 * Binds a DCDialogTherapeuticPVM to the therapeutic dialog: the next button's label and a title
 * TextView take the model's strings, and the close image and next button forward clicks to the
 * model. The two click listeners are built once in the constructor, with source ids 1 and 2, and
 * are attached on the first full bind. Both listeners call _internalCallbackOnClick, which reads
 * mViewModel at click time, so a model set later is used without attaching the listeners again. In
 * mDirtyFlags, bit 0x1 marks a new model and bit 0x2 a full rebind. The model itself is not
 * observed.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DCDialogTherapeuticPVM;

public class DcDialogTherapeuticFragmentBindingImpl extends DcDialogTherapeuticFragmentBinding
    implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views that have ids but no expressions get slots 4 to 6. As the constructor shows, slots 0
    // to 3 are the root, close image, title text and next button.
    sViewsWithIds.put(R.id.relative_outer, 4);
    sViewsWithIds.put(R.id.headerWithSeprator, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  // views
  @NonNull
  private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;

  /**
   * Receives getMToolBarTitle() in executeBindings. It is held privately because the parent
   * exposes no field for it.
   */
  @NonNull
  private final com.qualetro.atomdesign.component.TextView mboundView2;

  /**
   * Click listener for the close image, with source id 1. It is created once and reused on every
   * rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback737;

  /**
   * Click listener for the next button, with source id 2.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback738;

  // dirty flag
  private long mDirtyFlags = -1L;

  public DcDialogTherapeuticFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the number of slots in the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DcDialogTherapeuticFragmentBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable slot is reserved for the model.
    super(bindingComponent, root, 0
        , (src.dcapputils.uicomponent.DCButton) bindings[3]
        , (src.dcapputils.uicomponent.DCLinearLayout) bindings[5]
        , (src.dcapputils.uicomponent.DCImageView) bindings[1]
        , (src.dcapputils.uicomponent.DCRecyclerView) bindings[6]
        , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[4]
        );
    this.buttonNext.setTag(null);
    this.imgCross.setTag(null);
    // The root is kept under its concrete type because the parent has no field for it.
    this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback737 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
    // The second argument is the source id handed back to _internalCallbackOnClick, where 2
    // selects nextButtonClicked.
    mCallback738 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
    // Called after both listeners exist, so the first full bind can attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that attaches listeners, so this call must run at least once for
        // clicks to work.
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((DCDialogTherapeuticPVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DCDialogTherapeuticPVM ViewModel) {
    // There is no updateRegistration call, so the 0x1 bit alone schedules the text refresh for
    // this model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slot is registered, so no change notification can make this binding dirty.
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps bits set during this pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTextNextButton = null;
    com.qualetro.mychat.parentviewmodel.DCDialogTherapeuticPVM viewModel = mViewModel;
    java.lang.String viewModelMToolBarTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, both strings stay null, and both text views receive null.
                if (viewModel != null) {
                    viewModelTextNextButton = viewModel.getTextNextButton();
                    viewModelMToolBarTitle = viewModel.getMToolBarTitle();
                }
    }
    // The listeners never change, so only a full bind (0x2) attaches them. A new model alone (0x1)
    // updates just the texts.
    if ((dirtyFlags & 0x2L) != 0) {
            this.buttonNext.setOnClickListener(mCallback738);
            this.imgCross.setOnClickListener(mCallback737);
    }
    if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonNext, viewModelTextNextButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMToolBarTitle);
    }
  }

  // source 1 is the close icon, source 2 the next button
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The model is read at click time, so the click always reaches the current model. With no
    // model, a click does nothing.
    com.qualetro.mychat.parentviewmodel.DCDialogTherapeuticPVM viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    boolean viewModelJavaLangObjectNull2 = false;

    switch(sourceId) {
      case 1: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull2 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull2) {
            viewModel.onBackPressed();
        }
        break;
      }
      case 2: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.nextButtonClicked();
        }
        break;
      }
      // Any other source id is ignored.
      default: {
      }
    }
  }
}
