/*
 * Gives typed access to the views of the hp layout, including a nested panel of thirteen views.
 * inflate builds the layout and hands its root to bind. bind looks up four views one by one and
 * the panel views in a loop over an id array, then passes them all to the private constructor. The
 * constructor unpacks the panel array by index and casts each entry to its field's type, so the id
 * order in bind and the index order in the constructor must match. A missing view stops bind with
 * an exception naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.profile.edit.SurvivalDaysView;
import io.belvinor.match.R;

/** Hand-written like the view-binding generator's output for hp.xml. */
public final class HpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHP;

  @NonNull
  public final ProgressBar hpProgress;

  @NonNull
  public final ImageView ivCattle;

  @NonNull
  public final TextView tvHitDescription;

  @NonNull
  public final View layPrivateInfo;

  @NonNull
  public final View layHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final View layDatingKillInfo;

  @NonNull
  public final View layBoyContent;

  @NonNull
  public final SurvivalDaysView survivalDaysView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvRevive;

  @NonNull
  public final View layBoyDead;

  @NonNull
  public final TextView tvDeadTips;

  @NonNull
  public final View layGirlInfo;

  @NonNull
  public final TextView tvGirlTitle;

  /** The HP bar under the name the Me tab posts its update on. */
  @NonNull
  public final ProgressBar hpProgressBar;

  /**
   * Private, so bind is the only way in; panel must hold the views in the order of bind's
   * panelIds, since each slot is read at a fixed index.
   */
  private HpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHP,
      @NonNull ProgressBar hpProgress,
      @NonNull ImageView ivCattle,
      @NonNull TextView tvHitDescription,
      @NonNull View[] panel) {
    this.rootView = rootView;
    this.tvHP = tvHP;
    this.hpProgress = hpProgress;
    this.ivCattle = ivCattle;
    this.tvHitDescription = tvHitDescription;
    // Each cast checks the found view's real type; for example slot 6, found with
    // R.id.survivalDaysView, must be a SurvivalDaysView or construction throws ClassCastException.
    this.layPrivateInfo = (View) panel[0];
    this.layHeader = (View) panel[1];
    this.tvTitle = (TextView) panel[2];
    this.ivRule = (ImageView) panel[3];
    this.layDatingKillInfo = (View) panel[4];
    this.layBoyContent = (View) panel[5];
    this.survivalDaysView = (SurvivalDaysView) panel[6];
    this.tvTips = (TextView) panel[7];
    this.tvRevive = (TextView) panel[8];
    this.layBoyDead = (View) panel[9];
    this.tvDeadTips = (TextView) panel[10];
    this.layGirlInfo = (View) panel[11];
    this.tvGirlTitle = (TextView) panel[12];
    // Set to the same ProgressBar as hpProgress, so both fields name one view.
    this.hpProgressBar = hpProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHP;
      TextView tvHP = ViewBindings.findChildViewById(rootView, id);
      if (tvHP == null) {
        break missingId;
      }
      id = R.id.hpProgress;
      ProgressBar hpProgress = ViewBindings.findChildViewById(rootView, id);
      if (hpProgress == null) {
        break missingId;
      }
      id = R.id.ivCattle;
      ImageView ivCattle = ViewBindings.findChildViewById(rootView, id);
      if (ivCattle == null) {
        break missingId;
      }
      id = R.id.tvHitDescription;
      TextView tvHitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHitDescription == null) {
        break missingId;
      }
      // The kill panel that the Me tab fills (layPrivateInfo and what it holds).
      int[] panelIds = {R.id.layPrivateInfo, R.id.layHeader, R.id.tvTitle, R.id.ivRule, R.id.layDatingKillInfo, R.id.layBoyContent, R.id.survivalDaysView, R.id.tvTips, R.id.tvRevive, R.id.layBoyDead, R.id.tvDeadTips, R.id.layGirlInfo, R.id.tvGirlTitle};
      // Sized from panelIds so it always matches the id list; a new id also needs its own field
      // and index in the constructor.
      View[] panel = new View[panelIds.length];
      for (int i = 0; i < panelIds.length; i++) {
        // id is updated before each lookup so the error path names the panel view that was
        // missing; if tvRevive is absent, the loop stops at index 8 with id set to R.id.tvRevive.
        id = panelIds[i];
        panel[i] = ViewBindings.findChildViewById(rootView, id);
        if (panel[i] == null) {
          break missingId;
        }
      }
      // The root cast makes bind throw ClassCastException if the given view is not a
      // ConstraintLayout.
      return new HpBinding((ConstraintLayout) rootView,
          tvHP,
          hpProgress,
          ivCattle,
          tvHitDescription,
          panel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
