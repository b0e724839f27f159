/*
 * Binds a DCEditorChoiceAdapterPVM to an editor's-choice header. It copies seven view-model values
 * into text views and the view-all button, and sends six click sources back to view-model methods.
 * The constructor finds the views through mapBindings and clears their tags. It then sets up the
 * listeners and calls invalidateAll. State changes only set bits in mDirtyFlags, under a lock, and
 * call requestRebind. executeBindings later takes those flags and clears them, then writes to the
 * views. Bit 0x1 means the view model changed; bit 0x2 means a full invalidate, which also
 * attaches the click listeners.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM;

/**
 * Each OnClickListener built with this object and an id calls back into _internalCallbackOnClick
 * with that id.
 */
public class DcEditorChoiceAdapterBindingImpl extends DcEditorChoiceAdapterBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to array slots 11 to 17. Slots 0 to 10
     * are the views that mapBindings finds through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the bindings indexes used in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.ecImageIcon, 13);
        sViewsWithIds.put(R.id.ecImageRightGr, 14);
        sViewsWithIds.put(R.id.taggedSpeciality, 15);
        sViewsWithIds.put(R.id.image_dialog_icon, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }

    
    /**
     * The root layout. It has no public field, so the binding keeps its own reference.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * The clickable container in slot 1. A click on it is routed as id 1.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView1;
    
    /**
     * The text view in slot 8, which shows the view model's creation date.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView8;
    /**
     * The numbers in these field names do not match the ids they carry. For example, mCallback221
     * carries id 5 (bookmark), and mCallback222 carries id 6 (view all button).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor replaces the value.
     */
    private long mDirtyFlags = -1L;

    public DcEditorChoiceAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DcEditorChoiceAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the view model, and setViewModel
        // registers it there.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.Button) bindings[9]
            , (com.qualetro.atomdesign.component.Button) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[13]
            , (src.dcapputils.uicomponent.DCImageView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // for other use.
        this.authorName.setTag(null);
        this.btnBookmarkEditorChoice.setTag(null);
        this.btnViewAll.setTag(null);
        this.descriptionText.setTag(null);
        this.ecDetailsLayout.setTag(null);
        this.editorName.setTag(null);
        this.headingText.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (com.qualetro.atomdesign.component.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback217 = new OnClickListener(this, 1);
        // Ids 1 to 6 select the cases in _internalCallbackOnClick.
        mCallback221 = new OnClickListener(this, 5);
        mCallback219 = new OnClickListener(this, 3);
        mCallback222 = new OnClickListener(this, 6);
        mCallback220 = new OnClickListener(this, 4);
        mCallback218 = new OnClickListener(this, 2);
        // The first executeBindings therefore writes all the texts and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops bit 0x1. That is harmless because the text
                // block tests 0x3, so bit 0x2 alone rebinds the texts as well.
                mDirtyFlags = 2L;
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

    /**
     * Returns false for any variable id other than BR.viewModel, which tells callers the layout
     * does not declare that variable. An object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCEditorChoiceAdapterPVM ViewModel) {
        // Moves the slot 0 observer to the new model, so change notifications from it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Taken under the lock because executeBindings reads and clears the flags on another
            // call path.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it, so several setter calls in a row
        // produce one rebind.
        super.requestRebind();
    }

    /**
     * Returns true only when a rebind is needed. Slot 0, the view model, is the only slot
     * observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the view model dirty. A notification for any
     * single property id returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM ViewModel, int fieldId) {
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
        // Copies and clears the flags as one step. A change that arrives during binding then sets
        // fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEditorTitle = null;
        java.lang.String viewModelUserDesignation = null;
        java.lang.String viewModelPostTitle = null;
        java.lang.String viewModelViewAllText = null;
        boolean viewModelIsToShowViewAllBtn = false;
        com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelDateOfCreation = null;
        int viewModelIsToShowViewAllBtnViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserName = null;

        // 0x3 matches either a view model change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every string stays null and the flag stays false. The
                // texts are cleared and the view-all button is hidden.
                if (viewModel != null) {
                    // read ViewModel.editorTitle
                    viewModelEditorTitle = viewModel.getMEditorTitle();
                    // read ViewModel.userDesignation
                    viewModelUserDesignation = viewModel.getMUserDesignation();
                    // read ViewModel.postTitle
                    viewModelPostTitle = viewModel.getMPostTitle();
                    // read ViewModel.viewAllText
                    viewModelViewAllText = viewModel.getViewAllText();
                    // read ViewModel.isToShowViewAllBtn
                    viewModelIsToShowViewAllBtn = viewModel.isToShowViewAllBtn();
                    // read ViewModel.dateOfCreation
                    viewModelDateOfCreation = viewModel.getMDateOfCreation();
                    // read ViewModel.userName
                    viewModelUserName = viewModel.getMUserName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowViewAllBtn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewModel.isToShowViewAllBtn ? View.VISIBLE : View.GONE
                viewModelIsToShowViewAllBtnViewVISIBLEViewGONE = ((viewModelIsToShowViewAllBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, isToShowViewAllBtn true gives View.VISIBLE; false gives View.GONE, and the
        // button then takes no layout space.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            // btnViewAll is set directly because it is the library Button type.
            TextViewBindingAdapter.setText(this.authorName, viewModelUserName);
            this.btnViewAll.setText(viewModelViewAllText);
            this.btnViewAll.setVisibility(viewModelIsToShowViewAllBtnViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.editorName, viewModelUserDesignation);
            TextViewBindingAdapter.setText(this.headingText, viewModelEditorTitle);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelDateOfCreation);
            TextViewBindingAdapter.setText(this.titleText, viewModelPostTitle);
        }
        // Listeners are attached only on a full invalidate. They read mViewModel when clicked, so
        // replacing the view model needs no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBookmarkEditorChoice.setOnClickListener(mCallback221);
            this.btnViewAll.setOnClickListener(mCallback222);
            this.descriptionText.setOnClickListener(mCallback219);
            this.ecDetailsLayout.setOnClickListener(mCallback220);
            this.mboundView1.setOnClickListener(mCallback217);
            this.titleText.setOnClickListener(mCallback218);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing while it is null. Ids 1, 2 and
        // 3 (the container, the title and the description) all call onViewAllClick. Id 4 (the
        // details layout) calls onProfileClick, id 5 calls bookmark, and id 6 (the view all
        // button) calls onViewAllButtonClick.
        switch(sourceId) {
            case 1: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewAllClick();
                }
                break;
            }
            case 2: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewAllClick();
                }
                break;
            }
            case 3: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewAllClick();
                }
                break;
            }
            case 4: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from ecDetailsLayout.
                    viewModel.onProfileClick();
                }
                break;
            }
            case 5: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from btnBookmarkEditorChoice.
                    viewModel.bookmark();
                }
                break;
            }
            case 6: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.qualetro.mychat.parentviewmodel.DCEditorChoiceAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached only from btnViewAll, unlike the three onViewAllClick sources above.
                    viewModel.onViewAllButtonClick();
                }
                break;
            }
        }
    }
}
