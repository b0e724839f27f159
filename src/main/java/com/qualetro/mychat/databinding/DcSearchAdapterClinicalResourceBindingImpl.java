/*
 * Binds one clinical resource search row to its view model. Each setter records which input
 * changed as a bit in mDirtyFlags. executeBindings later reads and clears those bits and refreshes
 * only the views that depend on them. The view model is also observed, so a reported change to all
 * its properties, or just to numberOfViews, sets the matching bit and schedules a rebind. Taps on
 * the row go through one click callback to the view model's itemClick. Every read and write of
 * mDirtyFlags here happens under synchronized(this).
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcSearchAdapterClinicalResourceBindingImpl extends DcSearchAdapterClinicalResourceBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 9 to 12 of the bindings array, which mapBindings uses to
        // place views it finds by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.speciality, 9);
        sViewsWithIds.put(R.id.ecImageIcon, 10);
        sViewsWithIds.put(R.id.sepratorTiny, 11);
        sViewsWithIds.put(R.id.sepratorNormal, 12);
    }
    /**
     * The root layout; mboundView1 below is the container that receives the click listener.
     * Neither is exposed on the base class.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    /**
     * A single listener with callback id 1, created in the constructor and attached to mboundView1
     * during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackClick;

    public DcSearchAdapterClinicalResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 to 12, all of which the private constructor reads;
        // mapBindings fills them by walking the inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DcSearchAdapterClinicalResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0, which setViewModel registers the view
        // model in. Slot numbers here must match the layout's: for example, slot 2 becomes
        // dcMediaImage and slot 10 becomes ecImageIcon.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[12]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers the layout placed on these views, so the
        // tags are free for other use after mapping.
        this.dcMediaImage.setTag(null);
        this.header.setTag(null);
        this.headingText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.publisher.setTag(null);
        this.title.setTag(null);
        this.tvViews.setTag(null);
        this.type.setTag(null);
        // Links the root view back to this binding, so a later lookup of the binding for the same
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallbackClick = new OnClickListener(this, 1);
        // Starting from the full-invalidation bit makes the first executeBindings fill every view
        // and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, because every mask tested in
                // executeBindings includes it, so all blocks run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one input has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids, so a caller setting variables generically can tell the
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.dcValidation == variableId) {
            setDcValidation((com.qualetro.utilres.DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        this.mDcValidation = DcValidation;
        synchronized(this) {
            // Only bit 1 is set, so the next pass reruns just the mask 0xb block for thumbnail and
            // journal type visibility; the texts and view count are left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dcValidation);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM ViewModel) {
        // Moves the observer in slot 0 from the old view model to this one, so change events from
        // the new object reach onFieldChange and the old one's no longer do; passing null simply
        // drops the registration.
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
        // Only slot 0 is observed; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new view model: bit
        // 0 is set, rerunning every block that reads the view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfViews) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids return false because no view here depends on them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that any change made during this pass
        // sets fresh bits, which the next pass picks up instead of losing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTypeOfJournal = null;
        boolean dcValidationIsEmptyStringViewModelMMediaThumbnail = false;
        java.lang.String viewModelNumberOfViews = null;
        com.qualetro.utilres.DCValidation dcValidation = mDcValidation;
        java.lang.String viewModelMEditorTitle = null;
        java.lang.String viewModelMTitle = null;
        int typeVisibility = 0;
        java.lang.String viewModelMMediaThumbnail = null;
        int headerVisibility = 0;
        java.lang.Boolean viewModelIsToShowEditorLayout = null;
        boolean showEditorLayout = false;
        java.lang.String viewModelMPublicationName = null;
        com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
        boolean dcValidationIsInputPurelyEmptyViewModelTypeOfJournal = false;
        int mediaThumbnailVisibility = 0;

        // 0xf is the union of the four input bits; if none is set, nothing is computed.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0x9 (view model or full invalidation) covers the header and the text views. For
            // example, after only setDcValidation, dirtyFlags is 0x2, and 0x2 & 0x9 is 0, so this
            // block and the text updates are skipped.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null view model, every string stays null and the Boolean stays null.
                if (viewModel != null) {
                    viewModelMEditorTitle = viewModel.getMEditorTitle();
                    viewModelMTitle = viewModel.getMTitle();
                    viewModelIsToShowEditorLayout = viewModel.isToShowEditorLayout();
                    viewModelMPublicationName = viewModel.getMPublicationName();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or a null
                // isToShowEditorLayout hides the header.
                showEditorLayout = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowEditorLayout);
                if((dirtyFlags & 0x9L) != 0) {
                    if(showEditorLayout) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    headerVisibility = ((showEditorLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xb also matches whenever 0x9 does, so viewModelTypeOfJournal, fetched only
            // here, is already set when the 0x9 block below writes it as the type text.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    viewModelMMediaThumbnail = viewModel.getMMediaThumbnail();
                    viewModelTypeOfJournal = viewModel.getTypeOfJournal();
                }
                // Without a DCValidation, both checks stay false, which leaves the thumbnail and
                // type views VISIBLE.
                if (dcValidation != null) {
                    dcValidationIsEmptyStringViewModelMMediaThumbnail = dcValidation.isEmptyString(viewModelMMediaThumbnail);
                    dcValidationIsInputPurelyEmptyViewModelTypeOfJournal = dcValidation.isInputPurelyEmpty(viewModelTypeOfJournal);
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(dcValidationIsEmptyStringViewModelMMediaThumbnail) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(dcValidationIsInputPurelyEmptyViewModelTypeOfJournal) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // GONE rather than INVISIBLE removes an empty view from layout, so it takes up
                    // no space in the row.
                    mediaThumbnailVisibility = ((dcValidationIsEmptyStringViewModelMMediaThumbnail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    typeVisibility = ((dcValidationIsInputPurelyEmptyViewModelTypeOfJournal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xd (view model, numberOfViews or full invalidation) reads only the view count.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelNumberOfViews = viewModel.getNumberOfViews();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.header.setVisibility(headerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, viewModelMEditorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisher, viewModelMPublicationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMTitle);
            // The type text is set here, while its visibility is set in the 0xb block, so a
            // DCValidation change alone can show or hide it without rewriting the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, viewModelTypeOfJournal);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.dcMediaImage.setVisibility(mediaThumbnailVisibility);
            this.type.setVisibility(typeVisibility);
        }
        // The listener is attached only on a full invalidation (bit 3); it reads mViewModel at tap
        // time, so swapping view models needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallbackClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, viewModelNumberOfViews);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so a setViewModel on another thread cannot null it
        // between the check and the call; sourceId is not checked because this binding has only
        // one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.itemClick(null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): dcValidation
        flag 2 (0x4L): viewModel.numberOfViews
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.toShowEditorLayout) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(viewModel.toShowEditorLayout) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): dcValidation.isEmptyString(viewModel.mMediaThumbnail) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): dcValidation.isEmptyString(viewModel.mMediaThumbnail) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): dcValidation.isInputPurelyEmpty(viewModel.typeOfJournal) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): dcValidation.isInputPurelyEmpty(viewModel.typeOfJournal) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
