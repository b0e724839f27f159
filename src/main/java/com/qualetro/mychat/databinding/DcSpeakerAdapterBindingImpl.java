/*
 * Binds a DcSpeakerAdapterPVM to a speaker row: the title shows the full name, the description
 * shows qualification and speciality on two lines, and a click on the root forwards to the model's
 * onClick. setViewModel and observable notifications set dirty bits and request a rebind.
 * executeBindings then reads the model under those bits and writes the text views. The root's
 * click listener is a callback object created once in the constructor that calls back into
 * _internalCallbackOnClick with source id 1.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcSpeakerAdapterPVM;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.DCUProfileImageView;

public class DcSpeakerAdapterBindingImpl extends DcSpeakerAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 7 hold the views found by id, while slot 0 (root), slot 1 (txtTitle) and slot 2
    // (desc) are mapped through their binding tags, giving 8 slots in all.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_layout, 3);
    sViewsWithIds.put(R.id.textSNo, 4);
    sViewsWithIds.put(R.id.profileView, 5);
    sViewsWithIds.put(R.id.arrow_right, 6);
    sViewsWithIds.put(R.id.separator, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback326;

  public DcSpeakerAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DcSpeakerAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (DCImageView) bindings[6]
      , (TextView) bindings[2]
      , (DCUProfileImageView) bindings[5]
      , (DCSeparator) bindings[7]
      , (TextView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (TextView) bindings[1]
      );
    // desc, txtTitle and the root carry binding tags because they receive values; each tag is
    // cleared once its reference is stored.
    this.desc.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback326 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for full invalidation, and it is the only bit that reattaches the click
        // listener.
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
            setViewModel((DcSpeakerAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setViewModel(@Nullable DcSpeakerAdapterPVM ViewModel) {
    // Registers the model as observed local field 0, replacing any previous registration, so the
    // model's notifications reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 refreshes only the texts; setting a new model never reattaches the click listener,
      // which reads mViewModel at click time anyway.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((DcSpeakerAdapterPVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(DcSpeakerAdapterPVM ViewModel, int fieldId) {
    // Only BR._all marks the texts dirty; a change to a single property returns false and triggers
    // no rebind, so the text stays as last bound until the whole model notifies or is set again.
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
      // Flags are copied and cleared under the lock, so a change arriving while the views are
      // being written sets fresh bits and is bound on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DcSpeakerAdapterPVM viewModel = mViewModel;
    java.lang.String qualificationSpecialityStringValueOfViewModelGetQualificationViewModelGetSpecialityViewModelGetFullName = null;
    java.lang.String viewModelGetFullName = null;
    java.lang.String qualificationSpecialityStringValueOfViewModelGetQualificationViewModelGetSpeciality = null;

    // Mask 0x3 covers both bits. For example, after setViewModel dirtyFlags is 0x1: 0x1 & 0x3
    // updates both texts, while 0x1 & 0x2 is 0 and the listener is left alone. After invalidateAll
    // it is 0x2, and all three steps run.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model all three strings stay null; the joining step below still runs, so
        // desc receives whatever concatStrings returns for null pieces, while txtTitle gets null.
        if (viewModel != null) {
          // read viewModel.getQualification()
          qualificationSpecialityStringValueOfViewModelGetQualificationViewModelGetSpecialityViewModelGetFullName = viewModel.getQualification();
          // read viewModel.getSpeciality()
          qualificationSpecialityStringValueOfViewModelGetQualificationViewModelGetSpeciality = viewModel.getSpeciality();
          // read viewModel.getFullName()
          viewModelGetFullName = viewModel.getFullName();
        }


        // read viewModel.qualification + "\n" + viewModel.speciality
        qualificationSpecialityStringValueOfViewModelGetQualificationViewModelGetSpecialityViewModelGetFullName = com.qualetro.obfuscated.MiscHelpers.concatStrings(com.qualetro.obfuscated.MiscHelpers.concatStrings(qualificationSpecialityStringValueOfViewModelGetQualificationViewModelGetSpecialityViewModelGetFullName, "\n"),qualificationSpecialityStringValueOfViewModelGetQualificationViewModelGetSpeciality);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The variable first held the qualification alone; by this point it holds the joined
      // qualification and speciality text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, qualificationSpecialityStringValueOfViewModelGetQualificationViewModelGetSpecialityViewModelGetFullName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelGetFullName);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView0.setOnClickListener(mCallback326);
    }
  }
  /**
   * Ignores sourceId and the clicked view, since the root is the only click source; a click while
   * no model is set does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    DcSpeakerAdapterPVM viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
