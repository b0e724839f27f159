/*
 * Wraps the inflated empty-state layout and holds typed references to its two buttons, icon, error
 * container, three progress bars and two text views. An instance is built only by bind: inflate
 * inflates the layout, optionally adds it to a parent, and then hands the view to bind, while bind
 * can also be called on a view that is already inflated. Because the constructor runs only after
 * every lookup in bind has succeeded, every field is non-null once an instance exists. The root
 * view serves as parentEmptyLayout too, so that field and getRoot return the same object.
 */
package src.dcapputils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;

import src.dcapputils.R;
import src.dcapputils.uicomponent.DCImageView;

public final class DcEmptyStateConstraintlayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final DCImageView imageIcon;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final Button okButton;

  /**
   * This is not a child found by ID: bind fills it by casting the root itself, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout parentEmptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final ProgressBar progressBarTop;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so the only way in is bind, after all required children have been found.
   */
  private DcEmptyStateConstraintlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull DCImageView imageIcon,
      @NonNull ConstraintLayout layoutError, @NonNull Button okButton,
      @NonNull ConstraintLayout parentEmptyLayout, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarBottom, @NonNull ProgressBar progressBarTop,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.imageIcon = imageIcon;
    this.layoutError = layoutError;
    this.okButton = okButton;
    this.parentEmptyLayout = parentEmptyLayout;
    this.progressBar = progressBar;
    this.progressBarBottom = progressBarBottom;
    this.progressBarTop = progressBarTop;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcEmptyStateConstraintlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcEmptyStateConstraintlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller asks to attach. The
    // view is then added by hand, so the view passed to bind is the layout root and not the
    // parent, which LayoutInflater would return if it attached. Passing the parent still lets the
    // inflater build layout params for it.
    View root = inflater.inflate(R.layout.dc_empty_state_constraintlayout, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcEmptyStateConstraintlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor call and into the
    // error path. Because id is set before each lookup, it always holds the ID of the one that
    // failed. For example, if cancelButton and imageIcon are found but layoutError is absent, id
    // still holds layoutError's ID when the block is left.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      DCImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layoutError;
      ConstraintLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Cast instead of looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the progress-bar lookups run.
      ConstraintLayout parentEmptyLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      ProgressBar progressBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.progressBarTop;
      ProgressBar progressBarTop = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTop == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DcEmptyStateConstraintlayoutBinding((ConstraintLayout) rootView, cancelButton,
          imageIcon, layoutError, okButton, parentEmptyLayout, progressBar, progressBarBottom,
          progressBarTop, textDescription, textTitle);
    }
    // Turns the numeric ID of the failed lookup into its resource name, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as an unchecked exception rather than a null binding, so callers
    // never get a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
