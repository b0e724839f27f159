/*
 * Binds a call row layout to its view model. Two text views show the dialog name and last call
 * time, and clicks on the card and on the call thumbnail are forwarded to the model. Two dirty
 * bits drive updates: 0x1 when the model is replaced or reports a change, and 0x2 for a full
 * invalidate. executeBindings takes and clears both bits, refreshes the texts on either one, and
 * attaches click listeners only on the full pass. The listeners read the model at click time, so
 * replacing the model needs no new listeners.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.R;

public class DcCallChatDialogAdapterBindingImpl extends DcCallChatDialogAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no binding tags, so they land in slots 5 to 7, after the
        // five tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.profileImage, 5);
        sViewsWithIds.put(R.id.relativeClickable, 6);
        sViewsWithIds.put(R.id.imageCallStatus, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback503;
    @Nullable
    private final android.view.View.OnClickListener mCallback502;

    public DcCallChatDialogAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: the tagged root, card, two texts and thumbnail, then the three
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcCallChatDialogAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the view model's change
        // registration.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[7]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[6]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        this.cv.setTag(null);
        this.imageCallThumb.setTag(null);
        this.root.setTag(null);
        this.textDialogName.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that comes back to _internalCallbackOnClick.
        // executeBindings attaches the source-1 listener to the card and the source-2 listener to
        // the thumbnail.
        mCallback503 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback502 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, replacing the all-ones initial value, so the
                // first pass both sets the listeners and fills the texts.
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
        // Only id 122 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id returns false, and a variable of the wrong type
        // fails the cast.
        if (122 == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCChatDialogCallAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChatDialogCallAdapterPVM ViewModel) {
        // Moves the change registration at local field 0 from the old model to the new one, so
        // later changes reach onFieldChange. A null model just removes the registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCChatDialogCallAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCChatDialogCallAdapterPVM ViewModel, int fieldId) {
        // Field id 0 is data binding's id for a change to all properties. For any other field id
        // this returns false, so no rebind is requested.
        if (fieldId == 0) {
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
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDialogName = null;
        com.qualetro.mychat.parentviewmodel.DCChatDialogCallAdapterPVM viewModel = this.viewModel;
        java.lang.String viewModelMLastCallTime = null;

        // The 0x3 mask covers both bits. For example, setViewModel sets 0x1, and 0x1 & 0x3 is
        // non-zero, so both texts refresh. With a null model, both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelMDialogName = viewModel.getMDialogName();
                    viewModelMLastCallTime = viewModel.getMLastCallTime();
                }
        }
        // The listener objects never change, so they are attached only when the full-invalidate
        // bit 0x2 is set, which invalidateAll does.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cv.setOnClickListener(mCallback502);
            this.imageCallThumb.setOnClickListener(mCallback503);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDialogName, viewModelMDialogName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelMLastCallTime);
        }
    }

    // source 1 is the card click, source 2 the call thumbnail click
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The field is read once into a local so the null check and the call use the same model.
        // Clicks that arrive while no model is set are dropped.
        com.qualetro.mychat.parentviewmodel.DCChatDialogCallAdapterPVM viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.onClick();
        } else if (sourceId == 2) {
            viewModel.onCallClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
