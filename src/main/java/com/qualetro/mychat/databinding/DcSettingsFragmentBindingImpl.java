/*
 * Binds the settings screen layout to a DCSettingsFragmentPVM. The constructor takes each view
 * from the mapped bindings array. setViewModel or invalidateAll sets bits in mDirtyFlags and
 * schedules a rebind. executeBindings then reads every text, the notification state and the
 * delete-profile flag from the view model and pushes them into the views. Row clicks and the
 * notification toggle go through numbered callback objects that call back into this binding, which
 * forwards each one to the matching view model method. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.atomdesign.component.ToggleButton;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnCheckedChangeListener;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCSettingsFragmentPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.DCUProfileImageView;

/**
 * Implements both callback listener interfaces so that one instance receives every click and check
 * change from its views, told apart by the source id given to each callback.
 */
public class DcSettingsFragmentBindingImpl extends DcSettingsFragmentBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Describes included layouts: slot 0, the root, contains toolbar_global, whose binding is
     * placed at index 19 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 20 to 33 so that mapBindings can place views that are
     * found only by id, such as the images and arrows, into the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, guarded by synchronizing on this. Bit 1 means the toolbar binding
     * reported a change, bit 2 means a new view model and bit 4 means a full invalidate.
     * executeBindings reads and clears it in one locked step.
     */
    private long mDirtyFlags;
    @NonNull
    private final DCLinearLayout rootLayout;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final TextView pushNotificationText;
    @NonNull
    private final DCRelativeLayout tncRow;
    @NonNull
    private final TextView tncText;
    @NonNull
    private final DCSeparator separator;
    @NonNull
    private final DCRelativeLayout deleteProfileRow;
    @NonNull
    private final TextView deleteProfileText;
    @NonNull
    private final DCRelativeLayout logoutRow;
    @NonNull
    private final TextView logoutText;
    @NonNull
    private final TextView connectionCountText;
    @NonNull
    private final TextView connectionText;
    @NonNull
    private final RelativeLayout changeLangRow;
    @NonNull
    private final TextView changeLangText;
    @NonNull
    private final TextView currentLangText;
    @NonNull
    private final DCRelativeLayout sendFeedbackRow;
    @NonNull
    private final TextView sendFeedbackText;
    /**
     * The six callbacks are created once in the constructor with fixed source ids: 1 change
     * language, 2 send feedback, 3 push notification, 4 terms, 5 delete profile and 6 logout.
     * These ids select the branch taken in the two _internalCallback methods.
     */
    @Nullable
    private final View.OnClickListener mCallbackTnc;
    @Nullable
    private final View.OnClickListener mCallbackSendFeedback;
    @Nullable
    private final View.OnClickListener mCallbackDeleteProfile;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallbackPushNotification;
    @Nullable
    private final View.OnClickListener mCallbackChangeLang;
    @Nullable
    private final View.OnClickListener mCallbackLogout;

    static {
        // 34 is the size of the bindings array, indices 0 to 33. That covers the views at 0 to 18,
        // the included toolbar at 19 and the 14 id-only views at 20 to 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, new String[]{"toolbar_global"}, new int[]{19}, new int[]{R.layout.toolbar_global});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 20);
        sViewsWithIds.put(R.id.userImage, 21);
        sViewsWithIds.put(R.id.middleLayout, 22);
        sViewsWithIds.put(R.id.logoImage, 23);
        sViewsWithIds.put(R.id.rightArrow, 24);
        sViewsWithIds.put(R.id.logoImage2, 25);
        sViewsWithIds.put(R.id.rightArrow2, 26);
        sViewsWithIds.put(R.id.logoImage3, 27);
        sViewsWithIds.put(R.id.logoImage4, 28);
        sViewsWithIds.put(R.id.rightArrow4, 29);
        sViewsWithIds.put(R.id.logoImage6, 30);
        sViewsWithIds.put(R.id.rightArrow6, 31);
        sViewsWithIds.put(R.id.logoImage5, 32);
        sViewsWithIds.put(R.id.rightArrow5, 33);
    }

    public DcSettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed as set up in the
        // static block; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private DcSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, local field id
        // 0, reports changes, and those are handled in onFieldChange.
        super(bindingComponent, root, 1, (Button) bindings[4], (DCImageView) bindings[23], (DCImageView) bindings[25], (DCImageView) bindings[27], (DCImageView) bindings[28], (DCImageView) bindings[32], (ImageView) bindings[30], (DCLinearLayout) bindings[22], (DCImageView) bindings[24], (DCImageView) bindings[26], (ToggleButton) bindings[11], (DCImageView) bindings[29], (DCImageView) bindings[33], (DCImageView) bindings[31], (DcStateManagerConstraintLayout) bindings[20], (ToolbarGlobalBinding) bindings[19], (DCUProfileImageView) bindings[21]);
        // All bits are set here until invalidateAll at the end of the constructor replaces the
        // value with 4.
        this.mDirtyFlags = -1;
        // Each setTag(null) clears the view tag that was used to locate that view while the
        // bindings were mapped.
        this.editButton.setTag(null);
        this.rootLayout = (DCLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText = (TextView) bindings[1];
        this.userNameText.setTag(null);
        this.pushNotificationText = (TextView) bindings[10];
        this.pushNotificationText.setTag(null);
        this.tncRow = (DCRelativeLayout) bindings[12];
        this.tncRow.setTag(null);
        this.tncText = (TextView) bindings[13];
        this.tncText.setTag(null);
        this.separator = (DCSeparator) bindings[14];
        this.separator.setTag(null);
        this.deleteProfileRow = (DCRelativeLayout) bindings[15];
        this.deleteProfileRow.setTag(null);
        this.deleteProfileText = (TextView) bindings[16];
        this.deleteProfileText.setTag(null);
        this.logoutRow = (DCRelativeLayout) bindings[17];
        this.logoutRow.setTag(null);
        this.logoutText = (TextView) bindings[18];
        this.logoutText.setTag(null);
        this.connectionCountText = (TextView) bindings[2];
        this.connectionCountText.setTag(null);
        this.connectionText = (TextView) bindings[3];
        this.connectionText.setTag(null);
        this.changeLangRow = (RelativeLayout) bindings[5];
        this.changeLangRow.setTag(null);
        this.changeLangText = (TextView) bindings[6];
        this.changeLangText.setTag(null);
        this.currentLangText = (TextView) bindings[7];
        this.currentLangText.setTag(null);
        this.sendFeedbackRow = (DCRelativeLayout) bindings[8];
        this.sendFeedbackRow.setTag(null);
        this.sendFeedbackText = (TextView) bindings[9];
        this.sendFeedbackText.setTag(null);
        this.rightArrow3.setTag(null);
        // Registers the included toolbar as a child binding so that its pending state and rebinds
        // are tied to this one.
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        this.mCallbackTnc = new OnClickListener(this, 4);
        this.mCallbackSendFeedback = new OnClickListener(this, 2);
        this.mCallbackDeleteProfile = new OnClickListener(this, 5);
        this.mCallbackPushNotification = new OnCheckedChangeListener(this, 3);
        this.mCallbackChangeLang = new OnClickListener(this, 1);
        this.mCallbackLogout = new OnClickListener(this, 6);
        // Makes the first executeBindings run both the value block and the listener block.
        invalidateAll();
    }

    /**
     * Replaces the flags with 4 rather than OR-ing it in; 4 passes both the 6 mask for values and
     * the 4 mask for listeners. The toolbar is also invalidated so the whole tree rebinds.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any flag set; otherwise it defers to the toolbar, so a clean
     * parent with a dirty toolbar still counts as pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolBar.hasPendingBindings();
    }

    /**
     * Only the viewModel variable is accepted. Any other id returns false so the caller knows it
     * was not handled, and the cast throws ClassCastException if the object is not a
     * DCSettingsFragmentPVM.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((DCSettingsFragmentPVM) variable);
        return true;
    }

    /**
     * Sets bit 2 so the next pass refreshes all values but not the listeners, which depend only on
     * bit 4. notifyPropertyChanged lets observers of this binding see the new view model.
     */
    public void setViewModel(@Nullable DCSettingsFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0, the toolbar, is observed; any other id reports no change.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((ToolbarGlobalBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 only when the toolbar signals a change of all its properties (BR._all). A change
     * to a single field returns false and leaves the flags alone.
     */
    private boolean onChangeToolBar(ToolbarGlobalBinding toolBar, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    /**
     * Forwards the owner to the included toolbar so lifecycle-aware values there follow the same
     * owner as this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Snapshots and clears the flags under the lock, then updates views outside it. A change that
     * arrives mid-pass sets new bits and triggers another pass instead of being lost.
     */
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean notiChecked = null;
        boolean viewModelShowDeleteProfileButton = false;
        boolean viewModelNotificationChecked = false;
        String viewModelEditButtonText = null;
        String viewModelPustNotificationText = null;
        String viewModelCurrentLangText = null;
        String viewModelTotalConnectionCount = null;
        String viewModelSendFeedBackText = null;
        String viewModelDeleteProfileText = null;
        String viewModelLogoutText = null;
        String viewModelUserName = null;
        String viewModelChaneLangText = null;
        String viewModelTotalConnectionText = null;
        String viewModelTncText = null;
        int viewModelShowDeleteProfileButtonViewVISIBLEViewGONE = 0;
        // Read once into a local so that every value in this pass comes from the same view model,
        // even if setViewModel runs meanwhile.
        DCSettingsFragmentPVM viewModel = this.mViewModel;
        // With a null view model all strings stay null, the checked state stays false and the
        // delete-profile flag stays false. The pass therefore blanks the texts, unchecks the
        // toggle and hides the delete row.
        if ((dirtyFlags & 6) != 0) {
            if (viewModel != null) {
                viewModelEditButtonText = viewModel.getEditButtonText();
                viewModelPustNotificationText = viewModel.getPustNotificationText();
                notiChecked = viewModel.isNotificationChecked();
                viewModelCurrentLangText = viewModel.getCurrentLangText();
                viewModelTotalConnectionCount = viewModel.getTotalConnectionCount();
                viewModelSendFeedBackText = viewModel.getSendFeedBackText();
                viewModelDeleteProfileText = viewModel.getDeleteProfileText();
                viewModelLogoutText = viewModel.getLogoutText();
                viewModelUserName = viewModel.getUserName();
                viewModelChaneLangText = viewModel.getChaneLangText();
                viewModelShowDeleteProfileButton = viewModel.getShowDeleteProfileButton();
                viewModelTotalConnectionText = viewModel.getTotalConnectionText();
                viewModelTncText = viewModel.getTncText();
            }
            if ((dirtyFlags & 6) != 0) {
                if (viewModelShowDeleteProfileButton) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // safeUnbox turns a null Boolean from isNotificationChecked into false instead of
            // throwing.
            viewModelNotificationChecked = safeUnbox(notiChecked);
            // 0 and 8 are View.VISIBLE and View.GONE. For example, getShowDeleteProfileButton()
            // returning false gives 8, so the separator and the delete-profile row both disappear
            // and take no space.
            if (viewModelShowDeleteProfileButton) {
                viewModelShowDeleteProfileButtonViewVISIBLEViewGONE = 0;
            } else {
                viewModelShowDeleteProfileButtonViewVISIBLEViewGONE = 8;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.editButton.setText(viewModelEditButtonText);
            TextViewBindingAdapter.setText(this.userNameText, viewModelUserName);
            TextViewBindingAdapter.setText(this.pushNotificationText, viewModelPustNotificationText);
            TextViewBindingAdapter.setText(this.tncText, viewModelTncText);
            this.separator.setVisibility(viewModelShowDeleteProfileButtonViewVISIBLEViewGONE);
            this.deleteProfileRow.setVisibility(viewModelShowDeleteProfileButtonViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.deleteProfileText, viewModelDeleteProfileText);
            TextViewBindingAdapter.setText(this.logoutText, viewModelLogoutText);
            TextViewBindingAdapter.setText(this.connectionCountText, viewModelTotalConnectionCount);
            TextViewBindingAdapter.setText(this.connectionText, viewModelTotalConnectionText);
            TextViewBindingAdapter.setText(this.changeLangText, viewModelChaneLangText);
            TextViewBindingAdapter.setText(this.currentLangText, viewModelCurrentLangText);
            TextViewBindingAdapter.setText(this.sendFeedbackText, viewModelSendFeedBackText);
            CompoundButtonBindingAdapter.setChecked(this.rightArrow3, viewModelNotificationChecked);
        }
        // Listeners are attached only when bit 4 is set, after invalidateAll, not on every view
        // model change. A newly set view model is still reached, because the callbacks read
        // mViewModel at click time.
        if ((dirtyFlags & 4) != 0) {
            this.tncRow.setOnClickListener(this.mCallbackTnc);
            this.deleteProfileRow.setOnClickListener(this.mCallbackDeleteProfile);
            this.logoutRow.setOnClickListener(this.mCallbackLogout);
            this.changeLangRow.setOnClickListener(this.mCallbackChangeLang);
            this.sendFeedbackRow.setOnClickListener(this.mCallbackSendFeedback);
            // The third argument, the two-way binding listener, is null, so only the view model
            // callback is installed on the toggle.
            CompoundButtonBindingAdapter.setListeners(this.rightArrow3, this.mCallbackPushNotification, null);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(this.toolBar);
    }

    /**
     * Dispatches on the source id fixed in the constructor and reads mViewModel at click time;
     * with no view model the click is dropped. Id 3 has no case because it belongs to the
     * check-change callback.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DCSettingsFragmentPVM viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.changeLangClick();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.sendFeedbackClick();
                    return;
                }
                return;
            case 4:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.tncClick();
                    return;
                }
                return;
            case 5:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.deleteUserProfileClick();
                    return;
                }
                return;
            case 6:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.logoutClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * sourceId is not checked because 3 is the only check-change callback. The new checked state
     * is passed to the view model, again only when one is set.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        DCSettingsFragmentPVM viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.pushNotificationCheckBoxClick(callbackArg_1);
        }
    }
}
