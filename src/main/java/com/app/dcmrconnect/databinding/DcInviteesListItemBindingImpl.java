/*
 * Fills the invitees row's three buttons with texts taken from the view model. Setting the view
 * model raises bit 0x1, notifies observers and schedules a pass. executeBindings then takes the
 * flags under the lock, reads the connect, unblock and chat texts, and sets them on the buttons.
 * The constructor maps ten views, clears the tags of the root and the three buttons, and starts
 * with a full rebind, so the first pass writes the buttons even before any view model exists.
 */
package com.app.dcmrconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;

public class DcInviteesListItemBindingImpl extends DcInviteesListItemBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only views without expressions are listed, and they take slots 4 to 9. The three buttons in
    // slots 1 to 3 and the root in slot 0 are not in this table.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.invitee_rlLayout, 4);
    sViewsWithIds.put(R.id.profileImg, 5);
    sViewsWithIds.put(R.id.name_linear_layout, 6);
    sViewsWithIds.put(R.id.invitee_name, 7);
    sViewsWithIds.put(R.id.invitee_profession, 8);
    sViewsWithIds.put(R.id.dot, 9);
  }
  // views
  @NonNull
  private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;

  public DcInviteesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DcInviteesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: chat is slot 2, connect is slot 1 and unblock is
    // slot 3.
    super(bindingComponent, root, 0
        , (com.qualetro.atomdesign.component.Button) bindings[2]
        , (com.qualetro.atomdesign.component.Button) bindings[1]
        , (com.qualetro.atomdesign.component.ImageView) bindings[9]
        , (com.qualetro.atomdesign.component.TextView) bindings[7]
        , (com.qualetro.atomdesign.component.TextView) bindings[8]
        , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[4]
        , (src.dcapputils.uicomponent.DCLinearLayout) bindings[6]
        , (src.dcapputils.utilities.DCUProfileImageView) bindings[5]
        , (com.qualetro.atomdesign.component.Button) bindings[3]
        );
    // Each button that receives text in executeBindings has its tag cleared here, as does the root
    // below.
    this.chatButton.setTag(null);
    this.connectButton.setTag(null);
    this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.unblockButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setViewModel((com.app.dcmrconnect.ui.main.DCMRMeetingListAdapterPVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.app.dcmrconnect.ui.main.DCMRMeetingListAdapterPVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // The OR keeps a pending full-rebind bit 0x2. For example, if setViewModel runs before the
      // first pass, the flags become 0x3 and that pass still covers everything.
      mDirtyFlags |= 0x1L;
    }
    // Lets anything observing this binding's viewModel property react before the pass runs.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered here, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing inside the lock means that a setViewModel landing during the pass sets a
    // fresh bit and gets its own pass, instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelConnectTex = null;
    java.lang.String viewModelUnblockText = null;
    java.lang.String viewModelChatText = null;
    com.app.dcmrconnect.ui.main.DCMRMeetingListAdapterPVM viewModel = this.viewModel;

    // Mask 0x3 means the view model changed or a full rebind was requested. With a null view model
    // all three texts stay null, and the buttons are given null text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.connectText
          viewModelConnectTex = viewModel.getConnectText();
          // read viewModel.unblockText
          viewModelUnblockText = viewModel.getUnblockText();
          // read viewModel.chatText
          viewModelChatText = viewModel.getChatText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.chatButton.setText(viewModelChatText);
      this.connectButton.setText(viewModelConnectTex);
      this.unblockButton.setText(viewModelUnblockText);
    }
  }
  // dirty flag: 0x1 viewModel changed, 0x2 full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
