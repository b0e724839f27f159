/*
 * Fills a chat row from its view model. setViewModel, or setVariable with BR.viewModel, stores the
 * model, registers it as observed field 0 and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2. When executeBindings runs, it snapshots and clears the flags under the lock. If either bit
 * is set, it reads user name, message and message time from the model and writes them into three
 * text views. A change event from the model causes a rebind only when it reports BR._all.
 */
package com.app.agorautil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.agorautil.BR;
import com.app.agorautil.R;

public class DcLvChatMessageSenderAdapterBindingImpl extends DcLvChatMessageSenderAdapterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only messageLayout is found by id. Slots 1 to 3 are filled from the binding tags on the
        // three text views and slot 0 is the root, giving five slots in all.
        sViewsWithIds.put(R.id.messageLayout, 4);
    }
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCTextView mboundView3;

    public DcLvChatMessageSenderAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DcLvChatMessageSenderAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the view model registered in setViewModel.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[4]
            , (src.dcapputils.uicomponent.DCTextView) bindings[1]
            , (src.dcapputils.uicomponent.DCTextView) bindings[2]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        // The tags used to locate these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageTimeRecevier.setTag(null);
        this.userNameRecevier.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass rerun every expression, even if no model has been
                // set yet.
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
        // Returns false for any other id, so a caller can tell that the variable does not belong
        // to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.agorautil.viewmodels.DCLVChatListAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.agorautil.viewmodels.DCLVChatListAdapterPVM ViewModel) {
        // Replaces the object observed in slot 0, so change events from the previous model no
        // longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the model reference changed, separately from the
        // view update scheduled next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.app.agorautil.viewmodels.DCLVChatListAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.app.agorautil.viewmodels.DCLVChatListAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object change counts. For example, a notification for a single property id
        // returns false and leaves the row untouched until the next full rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. If setViewModel runs on another
            // thread during this pass, it sets bits again and schedules another pass, so that
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageTimeGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String viewModelGetMessage = null;
        com.app.agorautil.viewmodels.DCLVChatListAdapterPVM viewModel = this.viewModel;

        // The mask 0x3 covers both the model bit and the invalidate bit. Example: after
        // construction the flags are 0x2, setViewModel makes them 0x3, and this pass calls all
        // three getters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, and null is passed to each text
                // view.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserNameGetValue = viewModel.getUserName();
                    // read viewModel.message
                    viewModelGetMessage = viewModel.getMessage();
                    // read viewModel.messageTime
                    viewModelMessageTimeGetValue = viewModel.getMessageTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTimeRecevier, viewModelMessageTimeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameRecevier, viewModelUserNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
