/*
 * Concrete binding for the feed search row: it maps the inflated views into fields, records which
 * view-model values changed in the bit mask mDirtyFlags, and copies text and visibility from
 * DCFeedAdapterPVM into the views in executeBindings. setViewModel and the property callbacks
 * through onFieldChange only set bits and request a rebind. executeBindings then takes and clears
 * the mask under a lock, calls only the getters whose bits are set and writes only the affected
 * views. A click on the channel row goes through mCallback291 to _internalCallbackOnClick, which
 * forwards to goToChannelDetail on the current model.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCLinearLayout;

public class DcSearchAdapterFeedBindingImpl extends DcSearchAdapterFeedBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so nothing is passed to mapBindings for them.
        sIncludes = null;
        // Views that have an id but no binding expression get slots 13 to 19 of the bindings
        // array; slots 0 to 12 hold views tagged for expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileImg, 13);
        sViewsWithIds.put(R.id.profileLinearLayout, 14);
        sViewsWithIds.put(R.id.ecImageIcon, 15);
        sViewsWithIds.put(R.id.channelImg, 16);
        sViewsWithIds.put(R.id.mediaImage, 17);
        sViewsWithIds.put(R.id.sepratorTiny, 18);
        sViewsWithIds.put(R.id.sepratorNormal, 19);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    /**
     * Each mboundViewN holds a bound view that has no id field, named after its slot N in the
     * bindings array; mboundView2 and mboundView3 show the user name and speciality.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView3;
    /**
     * mboundView6 is the channel row: its visibility follows isTypeChannel and it receives the
     * click listener.
     */
    @NonNull
    private final DCLinearLayout mboundView6;
    /**
     * mboundView11 and mboundView12 are the play and PDF icons, whose visibility follows
     * showPlayIcon and showPdfIcon.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView11;
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView12;
    /**
     * mboundView7 and mboundView8 show the channel name and the powered-by text.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback291;

    public DcSearchAdapterFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, enough for slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DcSearchAdapterFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model, as local field 0, is observed.
        super(bindingComponent, root, 1
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[16]
            , (src.dcapputils.uicomponent.DCImageView) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[17]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[10]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[13]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[14]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[19]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[18]
            );
        // Clears the tags that mapBindings used to find each expression view, so they are not
        // mistaken for unbound tags later.
        this.feedContent.setTag(null);
        this.header.setTag(null);
        this.headingText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (src.dcapputils.uicomponent.DCImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (src.dcapputils.uicomponent.DCImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qualetro.atomdesign.component.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qualetro.atomdesign.component.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mediaImageLayout.setTag(null);
        this.profileLayout.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback291 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Although mDirtyFlags starts with every bit set, this replaces it with 0x8 before the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to each of the masks 0x9, 0xb and 0xd and alone controls the
                // click listener, so this one bit forces every read and every view write on the
                // next pass.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting, because executeBindings zeroes the mask when
            // it takes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM ViewModel) {
        // Moves the local field 0 observer to the new model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies inside 0x9, 0xb and 0xd, so replacing the model refreshes every
            // model-driven view.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding know that viewModel changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM ViewModel, int fieldId) {
        // A change to all properties maps to 0x1, the same full refresh as a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.userSpeciality) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids set no bit, so changes to them reach the views only after the model
        // is set again, a change to all properties, or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the same lock the setters use, so a change made while
        // binding sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeedContent = null;
        java.lang.String viewModelMEditorTitle = null;
        java.lang.Boolean viewModelToShowEditorLayout = null;
        boolean viewModelToShowEditorLayoutUnboxed = false;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserSpeciality = null;
        // Reads mViewModel once, so one pass works on a single model even if it is replaced
        // meanwhile.
        com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelChannelPoweredBy = null;
        java.lang.String viewModelChannelNameText = null;
        boolean viewModelShowPlayIcon = false;
        boolean viewModelTypeChannel = false;
        boolean viewModelShowPdfIcon = false;
        boolean viewModelShowMediaInSearch = false;
        int viewModelShowPdfIconViewVISIBLEViewGONE = 0;
        int viewModelShowPlayIconViewVISIBLEViewGONE = 0;
        int viewModelTypeChannelViewVISIBLEViewGONE = 0;
        int viewModelTypeChannelViewGONEViewVISIBLE = 0;
        int viewModelShowMediaInSearchViewVISIBLEViewGONE = 0;
        int viewModelToShowEditorLayoutViewVISIBLEViewGONE = 0;

        // 0xf covers bits 0 to 3, the only ones set from outside this method.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 means a new model (0x1) or a full invalidate (0x8); every value except name and
            // speciality is read only in this case.
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null model every local keeps its default: strings null, booleans
                    // false. Text is then cleared and the visibility values become GONE, except
                    // profileLayout, which becomes VISIBLE because isTypeChannel counts as false.
                    if (viewModel != null) {
                        // read viewModel.showPdfIcon
                        viewModelShowPdfIcon = viewModel.getShowPdfIcon();
                        // read viewModel.mEditorTitle
                        viewModelMEditorTitle = viewModel.getMEditorTitle();
                        // read viewModel.channelPoweredBy
                        viewModelChannelPoweredBy = viewModel.getChannelPoweredBy();
                        // read viewModel.channelNameText
                        viewModelChannelNameText = viewModel.getChannelNameText();
                        // read viewModel.isTypeChannel()
                        viewModelTypeChannel = viewModel.isTypeChannel();
                        // read viewModel.showPlayIcon
                        viewModelShowPlayIcon = viewModel.getShowPlayIcon();
                        // read viewModel.isToShowEditorLayout()
                        viewModelToShowEditorLayout = viewModel.isToShowEditorLayout();
                        // read viewModel.feedContent
                        viewModelFeedContent = viewModel.getFeedContent();
                        // read viewModel.showMediaInSearch
                        viewModelShowMediaInSearch = viewModel.getShowMediaInSearch();
                    }
                // These branches record which side of each visibility choice was taken in bits 4
                // to 15, as the flag mapping below lists.
                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelShowPdfIcon) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelTypeChannel) {
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelShowPlayIcon) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelShowMediaInSearch) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showPdfIcon ? View.VISIBLE : View.GONE
                    viewModelShowPdfIconViewVISIBLEViewGONE = ((viewModelShowPdfIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isTypeChannel() ? View.VISIBLE : View.GONE
                    viewModelTypeChannelViewVISIBLEViewGONE = ((viewModelTypeChannel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isTypeChannel() ? View.GONE : View.VISIBLE
                    viewModelTypeChannelViewGONEViewVISIBLE = ((viewModelTypeChannel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.showPlayIcon ? View.VISIBLE : View.GONE
                    viewModelShowPlayIconViewVISIBLEViewGONE = ((viewModelShowPlayIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.isToShowEditorLayout())
                    viewModelToShowEditorLayoutUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowEditorLayout);
                    // read viewModel.showMediaInSearch ? View.VISIBLE : View.GONE
                    viewModelShowMediaInSearchViewVISIBLEViewGONE = ((viewModelShowMediaInSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The unboxed value came from safeUnbox, which turns a null Boolean into false, so
                // a null isToShowEditorLayout hides the header instead of throwing.
                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelToShowEditorLayoutUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.isToShowEditorLayout()) ? View.VISIBLE : View.GONE
                    viewModelToShowEditorLayoutViewVISIBLEViewGONE = ((viewModelToShowEditorLayoutUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // 0xb is bits 0, 1 and 3: a new model, a userName change or a full invalidate.
                if ((dirtyFlags & 0xbL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                        }

                }
                // 0xd is bits 0, 2 and 3: a new model, a userSpeciality change or a full
                // invalidate.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.userSpeciality
                            viewModelUserSpeciality = viewModel.getUserSpeciality();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Every value written here was read in this same pass under the 0x9 check, so views
            // never get values that are partly from an older model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedContent, viewModelFeedContent);
            this.header.setVisibility(viewModelToShowEditorLayoutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, viewModelMEditorTitle);
            this.mboundView11.setVisibility(viewModelShowPlayIconViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelShowPdfIconViewVISIBLEViewGONE);
            // mboundView6 and profileLayout use opposite visibility from isTypeChannel: when it is
            // true the channel row shows and profileLayout is GONE, and when it is false the
            // reverse holds, so only one of the two is visible.
            this.mboundView6.setVisibility(viewModelTypeChannelViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelChannelNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelChannelPoweredBy);
            this.mediaImageLayout.setVisibility(viewModelShowMediaInSearchViewVISIBLEViewGONE);
            this.profileLayout.setVisibility(viewModelTypeChannelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserSpeciality);
        }
        // Only bit 0x8, set by invalidateAll, attaches the click listener, and the same listener
        // object is reused each time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView6.setOnClickListener(mCallback291);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists. Reading mViewModel into a
        // local means a model set to null after the check cannot cause a null dereference, and
        // with no model a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.goToChannelDetail();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.userSpeciality
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showPdfIcon ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showPdfIcon ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(viewModel.isToShowEditorLayout()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): safeUnbox(viewModel.isToShowEditorLayout()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isTypeChannel() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isTypeChannel() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showMediaInSearch ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showMediaInSearch ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isTypeChannel() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.isTypeChannel() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.showPlayIcon ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showPlayIcon ? View.VISIBLE : View.GONE
    flag mapping end*/
}
