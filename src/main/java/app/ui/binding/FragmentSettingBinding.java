package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The settings page: about, account, general settings, debug entries, log out, score, suggestions, update and the version text.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAboutApp;

  @NonNull
  public final TextView btnAccount;

  @NonNull
  public final TextView btnDebugExtra;

  @NonNull
  public final TextView btnCommonSetting;

  @NonNull
  public final TextView btnDebug;

  @NonNull
  public final TextView btnLogOut;

  @NonNull
  public final TextView btnScore;

  @NonNull
  public final TextView btnSuggest;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView tvVersion;

  public FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnAboutApp, @NonNull TextView btnAccount, @NonNull TextView btnDebugExtra, @NonNull TextView btnCommonSetting, @NonNull TextView btnDebug, @NonNull TextView btnLogOut, @NonNull TextView btnScore, @NonNull TextView btnSuggest, @NonNull TextView btnUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAboutApp = btnAboutApp;
    this.btnAccount = btnAccount;
    this.btnDebugExtra = btnDebugExtra;
    this.btnCommonSetting = btnCommonSetting;
    this.btnDebug = btnDebug;
    this.btnLogOut = btnLogOut;
    this.btnScore = btnScore;
    this.btnSuggest = btnSuggest;
    this.btnUpdate = btnUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
