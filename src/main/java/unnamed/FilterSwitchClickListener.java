/*
 * Click handlers for the filter switches of a PreferenceFragment, each saving one switch's state
 * through the fragment's FilterViewModel as a single-entry map. Kind 0 handles the profile
 * progress switch with no check; kinds 1 to 3 handle the popular, active and about-me switches and
 * first call checkVipAndNavigate. When that check returns false the switch's opened state is set
 * opposite to what it now reads and nothing is saved. Otherwise a short fixed toast is shown and
 * the switch's isOpened value is sent under its key.
 */
package unnamed;

import android.view.View;

import app.guide.bubble.AppUtils;
import io.belvinor.match.databinding.FragmentPreferenceBinding;
import app.preference.ui.FilterViewModel;
import app.preference.ui.PreferenceFragment;

import com.github.iielse.switchbutton.SwitchView;
import com.blankj.utilcode.util.ToastUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSwitchClickListener implements View.OnClickListener {
    /**
     * Cast to PreferenceFragment in every branch; supplies the view model and the check.
     */
    public final Object fragment;
    /**
     * Cast to FragmentPreferenceBinding; supplies the switch each branch reads and may reset.
     */
    public final Object binding;
    public final int kind;

    public FilterSwitchClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.fragment = obj;
        this.binding = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.kind;
        if (type == 0) {
            Intrinsics.checkNotNullParameter("更新成功！", "message");
            // The toast is shown before updatePreference is called, so it appears regardless of
            // what the update later does.
            ToastUtils.showShort("更新成功！");
            PreferenceFragment preferenceFragment = ((PreferenceFragment) this.fragment);
            FilterViewModel viewModel = preferenceFragment.getViewModel();
            SwitchView switchView = ((FragmentPreferenceBinding) this.binding).profileProgressSwitch;
            Intrinsics.checkNotNullExpressionValue(switchView, "profileProgressSwitch");
            // Read at click time, so the value saved is the switch state at the moment of the
            // click.
            Boolean bool = switchView.isOpened();
            // With the switch open this sends the map {progressFilter=true}; only that one key is
            // sent, so other filter values are not part of this request.
            viewModel.updatePreference(AppUtils.pairToMap(new Pair<>("progressFilter", bool)));
        } else if (type == 1) {
            // A false result ends the branch before any toast or save; only the returned boolean
            // is used here.
            if (!PreferenceFragment.checkVipAndNavigate(((PreferenceFragment) this.fragment))) {
                SwitchView switchView2 = ((FragmentPreferenceBinding) this.binding).popularSwitch;
                Intrinsics.checkNotNullExpressionValue(switchView2, "popularSwitch");
                SwitchView switchView3 = ((FragmentPreferenceBinding) this.binding).popularSwitch;
                Intrinsics.checkNotNullExpressionValue(switchView3, "popularSwitch");
                // Sets the switch to the opposite of its current reading: a switch reading open is
                // closed, one reading closed is opened.
                switchView2.setOpened(!switchView3.isOpened());
                return;
            }
            Intrinsics.checkNotNullParameter("更新成功！", "message");
            ToastUtils.showShort("更新成功！");
            FilterViewModel viewModel2 = ((PreferenceFragment) this.fragment).getViewModel();
            SwitchView switchView4 = ((FragmentPreferenceBinding) this.binding).popularSwitch;
            Intrinsics.checkNotNullExpressionValue(switchView4, "popularSwitch");
            Boolean bool2 = switchView4.isOpened();
            // Same save as kind 0 but under the key popularFilter.
            viewModel2.updatePreference(AppUtils.pairToMap(new Pair<>("popularFilter", bool2)));
        } else if (type == 2) {
            // Same gate as kind 1, applied to activeSwitch.
            if (!PreferenceFragment.checkVipAndNavigate(((PreferenceFragment) this.fragment))) {
                SwitchView switchView5 = ((FragmentPreferenceBinding) this.binding).activeSwitch;
                Intrinsics.checkNotNullExpressionValue(switchView5, "activeSwitch");
                SwitchView switchView6 = ((FragmentPreferenceBinding) this.binding).activeSwitch;
                Intrinsics.checkNotNullExpressionValue(switchView6, "activeSwitch");
                // Inverts activeSwitch the same way kind 1 inverts popularSwitch.
                switchView5.setOpened(!switchView6.isOpened());
                return;
            }
            Intrinsics.checkNotNullParameter("更新成功！", "message");
            ToastUtils.showShort("更新成功！");
            FilterViewModel viewModel3 = ((PreferenceFragment) this.fragment).getViewModel();
            SwitchView switchView7 = ((FragmentPreferenceBinding) this.binding).activeSwitch;
            Intrinsics.checkNotNullExpressionValue(switchView7, "activeSwitch");
            Boolean bool3 = switchView7.isOpened();
            // Saved under the key activeFilter.
            viewModel3.updatePreference(AppUtils.pairToMap(new Pair<>("activeFilter", bool3)));
        } else if (type == 3) {
            // Same gate again, applied to aboutMeSwitch.
            if (!PreferenceFragment.checkVipAndNavigate(((PreferenceFragment) this.fragment))) {
                SwitchView switchView8 = ((FragmentPreferenceBinding) this.binding).aboutMeSwitch;
                Intrinsics.checkNotNullExpressionValue(switchView8, "aboutMeSwitch");
                SwitchView switchView9 = ((FragmentPreferenceBinding) this.binding).aboutMeSwitch;
                Intrinsics.checkNotNullExpressionValue(switchView9, "aboutMeSwitch");
                switchView8.setOpened(!switchView9.isOpened());
                return;
            }
            Intrinsics.checkNotNullParameter("更新成功！", "message");
            ToastUtils.showShort("更新成功！");
            FilterViewModel viewModel4 = ((PreferenceFragment) this.fragment).getViewModel();
            SwitchView switchView10 = ((FragmentPreferenceBinding) this.binding).aboutMeSwitch;
            Intrinsics.checkNotNullExpressionValue(switchView10, "aboutMeSwitch");
            Boolean bool4 = switchView10.isOpened();
            // Key aboutmeFilter is used exactly as spelled here; the other branches use
            // progressFilter, popularFilter and activeFilter.
            viewModel4.updatePreference(AppUtils.pairToMap(new Pair<>("aboutmeFilter", bool4)));
        } else {
            throw null;
        }
    }
}
