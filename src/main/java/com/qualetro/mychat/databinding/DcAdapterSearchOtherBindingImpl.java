/*
 * Drives the search row from a DCUserAdapterPVM. The model supplies the name and description
 * texts, a separator shown by toShowLine, an arrow shown by misToShowArrow, and an onClick that a
 * click on the root calls. mDirtyFlags uses three bits: 0x1 for a new or wholly changed model, 0x2
 * for an arrow-only change, and 0x4 for a full invalidate, so executeBindings can refresh the
 * arrow without rereading the texts. The click listener is created once in the constructor and
 * attached on the first full pass.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM;

import de.hdodenhof.circleimageview.CircleImageView;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCTag;

public class DcAdapterSearchOtherBindingImpl extends DcAdapterSearchOtherBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are found by id, slots 1 to 4 through the tags the constructor later
        // clears, and slot 0 is the root DCRelativeLayout, eight slots in all.
        sViewsWithIds.put(R.id.cv, 5);
        sViewsWithIds.put(R.id.image_dialog_icon, 6);
        sViewsWithIds.put(R.id.adminText, 7);
    }
    // views
    @NonNull
    private final DCSeparator mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback824;

    public DcAdapterSearchOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DcAdapterSearchOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DCTag) bindings[7]
            , (DCLinearLayout) bindings[5]
            , (CircleImageView) bindings[6]
            , (DCImageView) bindings[2]
            , (DCRelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.imgRightArrow.setTag(null);
        this.mboundView4 = (DCSeparator) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        this.textDialogDesc.setTag(null);
        this.textDialogName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first executeBindings pass
        // attaches it.
        mCallback824 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks, 0x7 and 0x5, and the 0x4 test, so a full invalidate
                // refreshes every view and reattaches the click listener.
                mDirtyFlags = 0x4L;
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
            setViewModel((DCUserAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCUserAdapterPVM ViewModel) {
        // Slot 0 must match the case in onFieldChange. Registering a new model moves the change
        // listener off the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DCUserAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCUserAdapterPVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.misToShowArrow) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock, so a change arriving mid-pass is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        String viewModelMName = null;
        int viewModelMisToShowArrowViewVISIBLEViewGONE = 0;
        String viewModelMDesc1 = null;
        DCUserAdapterPVM viewModel = mViewModel;
        boolean viewModelToShowLine = false;
        int viewModelToShowLineViewVISIBLEViewGONE = 0;
        boolean viewModelMisToShowArrow = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with flags 0x2, 0x2 & 0x5 is zero, so the name, the description and the
            // line flag are neither read nor applied. 0x2 & 0x7 is nonzero, so the arrow is still
            // read and set.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mName
                        viewModelMName = viewModel.getMName();
                        // read viewModel.toShowLine
                        viewModelToShowLine = viewModel.isToShowLine();
                        // read viewModel.mDesc1
                        viewModelMDesc1 = viewModel.getMDesc1();
                    }

                    if((dirtyFlags & 0x5L) != 0) {
                        if(viewModelToShowLine) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read viewModel.toShowLine ? View.VISIBLE : View.GONE
                    viewModelToShowLineViewVISIBLEViewGONE = ((viewModelToShowLine) ? (View.VISIBLE) : (View.GONE));
            }

                // This read runs for any of the three bits, so a model change or a full invalidate
                // also refreshes the arrow. A null model leaves it false, and the arrow becomes
                // GONE.
                if (viewModel != null) {
                    // read viewModel.misToShowArrow
                    viewModelMisToShowArrow = viewModel.getMisToShowArrow();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMisToShowArrow) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.misToShowArrow ? View.VISIBLE : View.GONE
                viewModelMisToShowArrowViewVISIBLEViewGONE = ((viewModelMisToShowArrow) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The arrow's visibility is applied for any dirty bit.
            this.imgRightArrow.setVisibility(viewModelMisToShowArrowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The separator and both texts are applied only for the model-wide bits 0x1 and 0x4.
            this.mboundView4.setVisibility(viewModelToShowLineViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textDialogDesc, viewModelMDesc1);
            TextViewBindingAdapter.setText(this.textDialogName, viewModelMName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate. The listener instance never changes, and setting
            // a new model does not need to reattach it.
            this.root.setOnClickListener(mCallback824);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The model is read when the click happens, not at bind time, so the click goes to
        // whichever model is current. With no model set the click does nothing, and sourceId is
        // not checked because only one callback exists.
        DCUserAdapterPVM viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
