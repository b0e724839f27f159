/*
 * Concrete list binding that maps twelve slots, the root plus eleven views, into the base-class
 * fields. It keeps the organisation name view's text and tag in step with the view model.
 * setViewModel and invalidateAll raise bits in a mask and request a rebind. executeBindings
 * snapshots and clears the mask under the object lock, then re-reads the view model only when bit
 * 0x1 or 0x4 is set. setData just stores its value and plays no part in that cycle.
 */
package com.app.dcmrconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.dcmrconnect.BR;
import com.app.dcmrconnect.R;
import com.app.dcmrconnect.meeting.setting.DCMRSettingAdapterPVM;
import com.quarero.kotlinmpform.shared.business.DCSettingOrganization;

public class DcNotificationRemoveListBindingImpl extends DcNotificationRemoveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 11 are found by id and slot 0 is the root. Slot 1 (organizationName) is not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_ll, 2);
        sViewsWithIds.put(R.id.profileImg, 3);
        sViewsWithIds.put(R.id.down_arrow, 4);
        sViewsWithIds.put(R.id.up_arrow, 5);
        sViewsWithIds.put(R.id.expandableLayout, 6);
        sViewsWithIds.put(R.id.sub_category, 7);
        sViewsWithIds.put(R.id.expandable_profile_Img, 8);
        sViewsWithIds.put(R.id.removed_name_profession, 9);
        sViewsWithIds.put(R.id.switch_button, 10);
        sViewsWithIds.put(R.id.medicalSeparatory, 11);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout rootLayout;

    public DcNotificationRemoveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DcNotificationRemoveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order does not follow the parameter order. For example, downArrow comes from
        // slot 4 and organizationName from slot 1, so these indexes must stay in line with
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[8]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[11]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCSwitch) bindings[10]
            , (com.qualetro.atomdesign.component.ImageView) bindings[5]
            );
        this.rootLayout = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag is cleared here and later replaced by the view model's organizationNameTag
        // during executeBindings.
        this.organizationName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation and replaces any earlier bits. The 0x5 mask in
                // executeBindings includes it, so a full rebind also refreshes the name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with every bit set, so this reports true even before the
        // constructor's invalidateAll narrows it to 0x4.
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
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((DCMRSettingAdapterPVM) variable);
        }
        else if (BR.data == variableId) {
            setData((DCSettingOrganization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCMRSettingAdapterPVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable DCSettingOrganization data) {
        // Unlike setViewModel, this raises no bit and requests no rebind. The 0x5 mask in
        // executeBindings also leaves out the data bit 0x2.
        this.data = data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.app.dcmrconnect.meeting.setting.DCMRSettingAdapterPVM viewModel = this.viewModel;
        // viewModel.organizationName
        java.lang.String viewModelOrganizationName = null;
        // viewModel.organizationNameTag
        java.lang.Integer viewModelOrganizationNameTag = null;

        // The mask 0x5 combines the view-model bit 0x1 and the full-rebind bit 0x4. For example,
        // flags of 0x1 after setViewModel pass this test, and a null view model leaves both locals
        // null, which clears the tag and the text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    viewModelOrganizationName = viewModel.getOrganizationName();
                    viewModelOrganizationNameTag = viewModel.getOrganizationNameTag();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The tag is set before the text, and both come from the same view-model snapshot
            // taken above.
            this.organizationName.setTag(viewModelOrganizationNameTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationName, viewModelOrganizationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
