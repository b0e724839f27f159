/*
 * Binds a tutorial screen layout and its included toolbar to two variables: a DCLocale that
 * supplies four label strings, and a DcTutorialPipPVM that receives clicks. Each setter records
 * its input as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views that depend on them. The two click
 * listeners are attached once, on a full invalidation, and look up the current view model only
 * when a click arrives, so replacing the view model needs no view update. The toolbar binding is
 * registered as a contained binding and is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.ui.piptutorial.DcTutorialPipPVM;
import com.qualetro.service.DCLocale;

/**
 * Implements OnClickListener.Listener so that the two OnClickListener objects made in the
 * constructor call back into _internalCallbackOnClick, each with its own source id.
 */
public class DcTutorialPipBindingImpl extends DcTutorialPipBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 18 binding slots; the view in slot 1 holds an include of toolbar_global,
        // and that include's binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {7},
            new int[] {R.layout.toolbar_global});
        // Views that have an id but no binding expression are found by id and put in slots 8 to
        // 17; slots 0 to 6 are the views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publisherProfilePicture, 8);
        sViewsWithIds.put(R.id.subscribeBtn, 9);
        sViewsWithIds.put(R.id.cl, 10);
        sViewsWithIds.put(R.id.btn_pip, 11);
        sViewsWithIds.put(R.id.rectangle, 12);
        sViewsWithIds.put(R.id.relativeLayout, 13);
        sViewsWithIds.put(R.id.pipBackground, 14);
        sViewsWithIds.put(R.id.exo_subtitles, 15);
        sViewsWithIds.put(R.id.exo_subtitle_icon, 16);
        sViewsWithIds.put(R.id.exo_setting_button, 17);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback550;
    @Nullable
    private final android.view.View.OnClickListener mCallback551;

    public DcTutorialPipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills an 18-element array by slot index,
        // which the private constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DcTutorialPipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the toolbar binding, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[11]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[17]
            , (src.dcapputils.uicomponent.DCImageView) bindings[16]
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCButton) bindings[9]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[7]
            );
        // The tags that mapBindings used to find these seven views are cleared, leaving the view
        // tags free afterwards.
        this.channelLayout.setTag(null);
        this.pipCross.setTag(null);
        this.pipDescriptionText.setTag(null);
        this.pipNewTag.setTag(null);
        this.pipTitle.setTag(null);
        this.pipTutorialDetailClick.setTag(null);
        this.relativePipController.setTag(null);
        // Registers the toolbar as a contained binding so its change notifications arrive in
        // onFieldChange.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback550 = new OnClickListener(this, 1);
        mCallback551 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the listeners and sets
        // every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Both blocks in executeBindings test 0x8 (directly, and
                // through 0xa = 0x8 | 0x2), so any pending 0x1, 0x2 or 0x4 bit would add nothing
                // to this pass.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately for its
        // views to refresh.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. A known id with a value of the wrong type fails at the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.dcLocal == variableId) {
            setDcLocal((DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DcTutorialPipPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so its lifecycle-aware bindings follow this screen.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    public void setDcLocal(@Nullable DCLocale DcLocal) {
        this.mDcLocal = DcLocal;
        synchronized(this) {
            // 0x2 is the locale bit; executeBindings rereads the four strings whenever it is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dcLocal);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DcTutorialPipPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 only records the change. No block in executeBindings tests it, because the click
            // callbacks read mViewModel when they run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolBar, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) counts as handled. It sets 0x1,
        // which no executeBindings block tests; the toolbar is rebound by executeBindingsOn on
        // every pass.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit in the cleared field for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dcLocalK1797 = null;
        java.lang.String dcLocalK1573 = null;
        java.lang.String dcLocalK1796 = null;
        DCLocale dcLocal = mDcLocal;
        java.lang.String dcLocalK1795 = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // With a null DCLocale all four strings stay null, and the four text views get
                // null text.
                if (dcLocal != null) {
                    // read dcLocal.k1797
                    dcLocalK1797 = dcLocal.getK1797();
                    // read dcLocal.k1573
                    dcLocalK1573 = dcLocal.getK1573();
                    // read dcLocal.k1796
                    dcLocalK1796 = dcLocal.getK1796();
                    // read dcLocal.k1795
                    dcLocalK1795 = dcLocal.getK1795();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: setDcLocal alone gives dirtyFlags 0x2; 0x2 & 0x8 is 0, so this block is
            // skipped, while 0x2 & 0xa is 0x2, so the texts below are refreshed. pipCross triggers
            // skipClicked and pipTutorialDetailClick triggers nextClicked.
            this.pipCross.setOnClickListener(mCallback550);
            this.pipTutorialDetailClick.setOnClickListener(mCallback551);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pipDescriptionText, dcLocalK1796);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pipNewTag, dcLocalK1573);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pipTitle, dcLocalK1795);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pipTutorialDetailClick, dcLocalK1797);
        }
        // Runs the toolbar's pending bindings after this layout's own, whichever bits were set.
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local so the null check and the call see the same
        // object even if setViewModel runs on another thread meanwhile; with no view model the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DcTutorialPipPVM viewModel = mViewModel;
                // viewModel.skipClicked()
                boolean viewModelInt0 = false;

                viewModelInt0 = (viewModel) != null;
                if (viewModelInt0) {
                    viewModel.skipClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                DcTutorialPipPVM viewModel = mViewModel;
                // viewModel.nextClicked()
                boolean viewModelInt0 = false;

                viewModelInt0 = (viewModel) != null;
                if (viewModelInt0) {
                    viewModel.nextClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
