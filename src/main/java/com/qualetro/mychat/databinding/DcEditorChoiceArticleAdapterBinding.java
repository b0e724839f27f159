/*
 * Declares the data binding for the dc_editor_choice_article_adapter layout. The binding holds
 * final references to twenty-four views and two bindable variables: a DCValidation and a
 * DcEditorialChoiceArticleAdapterPVM. A concrete subclass must implement both setters, store the
 * values in the protected fields and schedule a rebind. The getters return whatever was last
 * stored, which may be null. The inflate and bind factories pass this layout id to
 * ViewDataBinding.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.parentviewmodel.DcEditorialChoiceArticleAdapterPVM;
import com.qualetro.utilres.DCValidation;

import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCCardView;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView;

/**
 * Views are exposed as public final fields, so callers can reach any view directly without calling
 * findViewById.
 */
public abstract class DcEditorChoiceArticleAdapterBinding extends ViewDataBinding {

    /**
     * Two fields share their names with their types. In an expression, a simple name such as
     * DCSeparator resolves to the field rather than to the class.
     */
    @NonNull
    
    public final DCLinearLayout DCLinearLayout2;

    @NonNull
    
    public final DCSeparator DCSeparator;

    @NonNull
    
    public final DCRoundedImageView bannerImage;

    @NonNull
    
    public final DCRelativeLayout bannerLayout;

    @NonNull
    
    public final DCButton btnBookmark;

    @NonNull
    
    public final TextView btnComment;

    @NonNull
    
    public final TextView btnLike;

    @NonNull
    
    public final Button btnMaskAction;

    @NonNull
    
    public final TextView btnShare;

    @NonNull
    
    public final TextView date;

    @NonNull
    
    public final TextView editorName;

    @NonNull
    
    public final DCImageView headerIcon;

    @NonNull
    
    public final RelativeLayout headerLayout;

    @NonNull
    
    public final TextView headerTitle;

    @NonNull
    
    public final DCLinearLayout layoutMask;

    @NonNull
    
    public final DCRelativeLayout likeCommentLayout;

    @NonNull
    
    public final DCCardView mainCard;

    @NonNull
    
    public final RelativeLayout mainRelativelayout;

    @NonNull
    
    public final TextView postTitle;

    @NonNull
    
    public final TextView publication;

    @NonNull
    
    public final DCLinearLayout publicationLayout;

    @NonNull
    
    public final DCSeparator separator;

    @NonNull
    
    public final TextView taggedSpeciality;

    @NonNull
    
    public final TextView textMaskMessage;

    /**
     * Null until setDcValidation is called. It is a layout variable separate from the view model.
     */
    @Bindable
    protected DCValidation mDcValidation;

    /**
     * Null until setViewModel is called. getViewModel returns it unchanged.
     */
    @Bindable
    protected DcEditorialChoiceArticleAdapterPVM mViewModel;

    /**
     * The subclass passes the views positionally, so this parameter order must match the order of
     * its arguments. Each field is assigned exactly once here.
     */
    public DcEditorChoiceArticleAdapterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DCLinearLayout DCLinearLayout2, DCSeparator DCSeparator,
        DCRoundedImageView bannerImage, DCRelativeLayout bannerLayout, DCButton btnBookmark,
        TextView btnComment, TextView btnLike, Button btnMaskAction, TextView btnShare,
        TextView date, TextView editorName, DCImageView headerIcon, RelativeLayout headerLayout,
        TextView headerTitle, DCLinearLayout layoutMask, DCRelativeLayout likeCommentLayout,
        DCCardView mainCard, RelativeLayout mainRelativelayout, TextView postTitle,
        TextView publication, DCLinearLayout publicationLayout, DCSeparator separator,
        TextView taggedSpeciality, TextView textMaskMessage) {
        // Must run before any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.DCLinearLayout2 = DCLinearLayout2;
        this.DCSeparator = DCSeparator;
        this.bannerImage = bannerImage;
        this.bannerLayout = bannerLayout;
        this.btnBookmark = btnBookmark;
        this.btnComment = btnComment;
        this.btnLike = btnLike;
        this.btnMaskAction = btnMaskAction;
        this.btnShare = btnShare;
        this.date = date;
        this.editorName = editorName;
        this.headerIcon = headerIcon;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.layoutMask = layoutMask;
        this.likeCommentLayout = likeCommentLayout;
        this.mainCard = mainCard;
        this.mainRelativelayout = mainRelativelayout;
        this.postTitle = postTitle;
        this.publication = publication;
        this.publicationLayout = publicationLayout;
        this.separator = separator;
        this.taggedSpeciality = taggedSpeciality;
        this.textMaskMessage = textMaskMessage;
    }

    /**
     * An implementation must store the value in mDcValidation and cause a rebind for expressions
     * that read it to update.
     */
    public abstract void setDcValidation(@Nullable DCValidation dcValidation);

    @Nullable
    public DCValidation getDcValidation() {
        return mDcValidation;
    }

    /**
     * An implementation must store the value in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable DcEditorialChoiceArticleAdapterPVM viewModel);

    @Nullable
    public DcEditorialChoiceArticleAdapterPVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent; the caller attaches getRoot() itself.
     */
    @NonNull
    public static DcEditorChoiceArticleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcEditorChoiceArticleAdapterBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means no parent layout parameters are applied.
        return ViewDataBinding.<DcEditorChoiceArticleAdapterBinding>inflateInternal(inflater, R.layout.dc_editor_choice_article_adapter, null, false, component);
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. The binding still refers to
     * the inflated layout, not to root.
     */
    @NonNull
    public static DcEditorChoiceArticleAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DcEditorChoiceArticleAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DcEditorChoiceArticleAdapterBinding>inflateInternal(inflater, R.layout.dc_editor_choice_article_adapter, root, attachToRoot, component);
    }

    /**
     * The view must have been inflated from dc_editor_choice_article_adapter, because the base
     * lookup uses that layout id.
     */
    public static DcEditorChoiceArticleAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DcEditorChoiceArticleAdapterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the base bind returns for this layout
        // id.
        return (DcEditorChoiceArticleAdapterBinding)bind(component, view, R.layout.dc_editor_choice_article_adapter);
    }
}
