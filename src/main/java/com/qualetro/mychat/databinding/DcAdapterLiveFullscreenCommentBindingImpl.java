/*
 * Binds one fullscreen live-comment row. The constructor finds ten views, clears their lookup
 * tags, creates three click callbacks and marks everything dirty. Bits in mDirtyFlags steer
 * executeBindings: 0x4 (full invalidation) attaches the click listeners, while 0x1 (view model set
 * or wholly changed) or 0x4 refreshes the name, speciality, comment and speciality visibility from
 * the view model. Clicks on the root, the icon and the name go through _internalCallbackOnClick to
 * whichever view model is current. The view model is watched in observable slot 0, and only a
 * whole-object change notification marks it dirty again.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM;

public class DcAdapterLiveFullscreenCommentBindingImpl extends DcAdapterLiveFullscreenCommentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views found by id to slots 6-9 of the bindings array; slot 0 is the root
        // and slots 1-5 are views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subParent, 6);
        sViewsWithIds.put(R.id.circle, 7);
        sViewsWithIds.put(R.id.linear_text, 8);
        sViewsWithIds.put(R.id.imageFailed, 9);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout rootLayout;

    public DcAdapterLiveFullscreenCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root layout and slots 1-9 are the child views, passed to the
        // superclass in its field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DcAdapterLiveFullscreenCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the view model uses at index 0.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCCircle) bindings[7]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[9]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, now that they are captured.
        this.imageDialogIcon.setTag(null);
        this.layoutName.setTag(null);
        this.rootLayout = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textName.setTag(null);
        this.textSpeciality.setTag(null);
        this.textViewComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackIcon = new OnClickListener(this, 2);
        mCallbackName = new OnClickListener(this, 3);
        mCallbackRoot = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings both attaches
        // the listeners and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every block in
                // executeBindings (0x5 includes it).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, e.g. right after setViewModel sets 0x1 and until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCCommentAdapterPVM) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable DCCommentAdapterPVM ViewModel) {
        // Points the slot-0 observer registration at the new view model, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes texts and visibility but does not
            // reattach the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id returns false.
                return onChangeViewModel((DCCommentAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DCCommentAdapterPVM ViewModel, int fieldId) {
        // Only BR._all (the whole object changed) marks the view model dirty; a notification for a
        // single property id returns false and causes no rebind.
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
        // Snapshots and clears the flags under the lock, so a change that arrives mid-pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsUserAnonymous = null;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserComment = null;
        java.lang.String viewModelUserSpeciality = null;
        int viewModelIsUserAnonymousViewGONEViewVISIBLE = 0;
        DCCommentAdapterPVM viewModel = mViewModel;

        // 0x5 is 0x1 | 0x4, so the view model is read after a view-model change or a full
        // invalidation.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model all four values stay null; safeUnbox turns the null
                // Boolean into false, so the texts are set to null and the speciality stays
                // VISIBLE, while a true isUserAnonymous yields GONE.
                if (viewModel != null) {
                    // read viewModel.isUserAnonymous
                    viewModelIsUserAnonymous = viewModel.isUserAnonymous();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.userComment
                    viewModelUserComment = viewModel.getUserComment();
                    // read viewModel.userSpeciality
                    viewModelUserSpeciality = viewModel.getUserSpeciality();
                }


                // read ViewModel.isUserAnonymous.booleanValue() ? View.GONE : View.VISIBLE
                viewModelIsUserAnonymousViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserAnonymous)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on full invalidation, because they never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageDialogIcon.setOnClickListener(mCallbackIcon);
            this.layoutName.setOnClickListener(mCallbackName);
            this.rootLayout.setOnClickListener(mCallbackRoot);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpeciality, viewModelUserSpeciality);
            // An anonymous user's speciality line is hidden with GONE, so it takes no space in the
            // row.
            this.textSpeciality.setVisibility(viewModelIsUserAnonymousViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewComment, viewModelUserComment);
        }
    }

    // source ids: 1 = root item, 2 = dialog icon, 3 = name layout
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and ignores the click when it is null.
        switch (sourceId) {
            case 1: {
                DCCommentAdapterPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.itemClicked();
                }
                break;
            }
            case 2: {
                DCCommentAdapterPVM viewModel = mViewModel;
                if (viewModel != null) {
                    // The icon and the name both call goToProfile but pass different CTA type
                    // values, getCtaTypeIcon versus getCtaTypeText.
                    viewModel.goToProfile(viewModel.getCtaTypeIcon());
                }
                break;
            }
            case 3: {
                DCCommentAdapterPVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goToProfile(viewModel.getCtaTypeText());
                }
                break;
            }
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallbackIcon;
    @Nullable
    private final android.view.View.OnClickListener mCallbackName;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRoot;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
