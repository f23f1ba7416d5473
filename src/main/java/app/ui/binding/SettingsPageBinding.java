/*
 * Holds every view of a settings page inside a ScrollView root: switches, buttons, text entry
 * fields, ItemInfoView rows, a DigitalGroupView and several labels. It offers only a constructor,
 * so whoever builds it passes all thirty views in the fixed parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.me.items.ItemInfoView;
import io.belvinor.match.view.DigitalGroupView;

public final class SettingsPageBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Switch accountSwitch;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnResetView;

  @NonNull
  public final Button btnSubscriptions;

  @NonNull
  public final Switch chip5GAuto;

  @NonNull
  public final Switch chipAdmin;

  @NonNull
  public final EditText chipGroupSyncPath;

  @NonNull
  public final EditText chipGroupUrl;

  @NonNull
  public final EditText etXtreamToken;

  /**
   * This Switch field has the same name as the getRoot() method. Java keeps fields and methods in
   * separate namespaces, so binding.getRoot is this Switch while binding.getRoot() returns the
   * ScrollView.
   */
  @NonNull
  public final Switch getRoot;

  @NonNull
  public final ItemInfoView imgInfoLoc;

  @NonNull
  public final ItemInfoView infoRelay;

  @NonNull
  public final ItemInfoView infoTimestamp;

  @NonNull
  public final ItemInfoView infoVleft;

  @NonNull
  public final ItemInfoView infoVright;

  @NonNull
  public final Switch p2pSwitch;

  @NonNull
  public final TextView txtHdiff;

  @NonNull
  public final TextView txtInputLocationTitle;

  @NonNull
  public final DigitalGroupView txtInputTitle;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtStatusTitle;

  @NonNull
  public final TextView txtStatusValue;

  @NonNull
  public final TextView txtX100e12;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final Switch viewNewRes;

  /**
   * Many parameters share a type: six Switches, four Buttons, three EditTexts, five ItemInfoViews,
   * eight TextViews and two ConstraintLayouts. A reordered call still compiles and binds the wrong
   * view, so match each argument to its parameter name.
   */
  public SettingsPageBinding(@NonNull ScrollView rootView, @NonNull Switch accountSwitch,
      @NonNull Button btnCancel, @NonNull Button btnClear, @NonNull Button btnResetView,
      @NonNull Button btnSubscriptions, @NonNull Switch chip5GAuto, @NonNull Switch chipAdmin,
      @NonNull EditText chipGroupSyncPath, @NonNull EditText chipGroupUrl,
      @NonNull EditText etXtreamToken, @NonNull Switch getRoot, @NonNull ItemInfoView imgInfoLoc,
      @NonNull ConstraintLayout infoGroup, @NonNull ItemInfoView infoRelay,
      @NonNull ConstraintLayout infoLayout, @NonNull ItemInfoView infoTimestamp,
      @NonNull ItemInfoView infoVleft, @NonNull ItemInfoView infoVright,
      @NonNull Switch p2pSwitch, @NonNull TextView textView8, @NonNull TextView txtHdiff,
      @NonNull TextView txtInputLocationTitle, @NonNull DigitalGroupView txtInputTitle,
      @NonNull TextView txtMin, @NonNull TextView txtStatusTitle, @NonNull TextView txtStatusValue,
      @NonNull TextView txtX100e12, @NonNull TextView txtNote, @NonNull Switch viewNewRes) {
    this.rootView = rootView;
    this.accountSwitch = accountSwitch;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnResetView = btnResetView;
    this.btnSubscriptions = btnSubscriptions;
    this.chip5GAuto = chip5GAuto;
    this.chipAdmin = chipAdmin;
    this.chipGroupSyncPath = chipGroupSyncPath;
    this.chipGroupUrl = chipGroupUrl;
    this.etXtreamToken = etXtreamToken;
    // This stores the Switch argument, not the page root; the ScrollView lives only in rootView.
    this.getRoot = getRoot;
    this.imgInfoLoc = imgInfoLoc;
    this.infoRelay = infoRelay;
    this.infoTimestamp = infoTimestamp;
    this.infoVleft = infoVleft;
    this.infoVright = infoVright;
    this.p2pSwitch = p2pSwitch;
    this.txtHdiff = txtHdiff;
    this.txtInputLocationTitle = txtInputLocationTitle;
    this.txtInputTitle = txtInputTitle;
    this.txtMin = txtMin;
    this.txtStatusTitle = txtStatusTitle;
    this.txtStatusValue = txtStatusValue;
    this.txtX100e12 = txtX100e12;
    this.txtNote = txtNote;
    this.viewNewRes = viewNewRes;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ScrollView stored at construction, never the Switch held in the getRoot field.
    return rootView;
  }
}
