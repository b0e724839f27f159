package src.dcapputils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetro.atomdesign.component.TextView;
import de.hdodenhof.circleimageview.CircleImageView;
import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCFrameLayout;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.R;

public abstract class DcChatProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final DCCircle circleBackground;

  @NonNull
  public final DCCircle circleStatus;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final DCLinearLayout linearView;

  @NonNull
  public final DCRelativeLayout middleLayout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final DCRelativeLayout viewName;

  protected DcChatProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DCCircle circleBackground,
      DCCircle circleStatus,
      CircleImageView imageView,
      DCLinearLayout linearView,
      DCRelativeLayout middleLayout,
      TextView textName,
      DCRelativeLayout viewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBackground = circleBackground;
    this.circleStatus = circleStatus;
    this.imageView = imageView;
    this.linearView = linearView;
    this.middleLayout = middleLayout;
    this.textName = textName;
    this.viewName = viewName;
  }

  @NonNull
  public static DcChatProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DcChatProfileViewBinding>inflateInternal(inflater, R.layout.dc_chat_profile_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DcChatProfileViewBinding bind(@NonNull View view) {
    return (DcChatProfileViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dc_chat_profile_view);
  }
}
