/*
 * Click handler for entries on the profile screen, picked by a mode from 0 to 8. Most modes open
 * FragHubActivity with a "fragment_hub" extra naming the fragment class to show: roam location
 * (0), match history (1), store (2), settings (3), edit profile (4), preference (6) and
 * subscription (8). Mode 5 opens a feedback web page, and mode 7 logs a click event and then opens
 * a survey page. Mode 8 also logs a membership click after launching. Every mode reaches the
 * fragment through the MeFragmentHolder built in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.commercial.recharge.StoreFragment;
import app.guide.bubble.AppUtils;
import app.location.roam.RoamLocationFragment2;
import app.location.roam.SettingsFragment;
import app.match.history.MatchHistoryFragment;
import app.match.subscription.SubscriptionFragment;
import app.match.track.UserProfileEventBlock;
import app.preference.ui.PreferenceFragment;
import app.profile.edit.EditProfileFragment;
import app.profile.edit.MeFragment;

import io.belvinor.match.base.FragHubActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentLaunchClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    /**
     * Always a MeFragmentHolder wrapping the MeFragment passed to the constructor; each mode reads
     * the fragment through its this$0 field.
     */
    public final Object holder;

    @Override
    public final Unit invoke(View obj) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the click must arrive while it is attached.
                Context context = ((MeFragmentHolder) this.holder).this$0.requireContext();
                Intent intent = new Intent(context, FragHubActivity.class);
                // The hub activity receives only the fragment class under "fragment_hub", with no
                // other arguments.
                intent.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", RoamLocationFragment2.class)));
                // Extras are set first, then prepareLaunchIntent runs, then startActivity; modes 1
                // to 4, 6 and 8 repeat this same sequence with another fragment class.
                AppUtils.prepareLaunchIntent(intent, context);
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context2 = ((MeFragmentHolder) this.holder).this$0.requireContext();
                Intent intent2 = new Intent(context2, FragHubActivity.class);
                intent2.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", MatchHistoryFragment.class)));
                AppUtils.prepareLaunchIntent(intent2, context2);
                context2.startActivity(intent2);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context3 = ((MeFragmentHolder) this.holder).this$0.requireContext();
                Intent intent3 = new Intent(context3, FragHubActivity.class);
                intent3.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", StoreFragment.class)));
                AppUtils.prepareLaunchIntent(intent3, context3);
                context3.startActivity(intent3);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context4 = ((MeFragmentHolder) this.holder).this$0.requireContext();
                Intent intent4 = new Intent(context4, FragHubActivity.class);
                intent4.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", SettingsFragment.class)));
                AppUtils.prepareLaunchIntent(intent4, context4);
                context4.startActivity(intent4);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context5 = ((MeFragmentHolder) this.holder).this$0.requireContext();
                Intent intent5 = new Intent(context5, FragHubActivity.class);
                intent5.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", EditProfileFragment.class)));
                AppUtils.prepareLaunchIntent(intent5, context5);
                context5.startActivity(intent5);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Mode 5 opens the feedback page with both trailing flags false and logs nothing.
                AppUtils.openWebPage(((MeFragmentHolder) this.holder).this$0.requireContext(), "https://feedback.example/FEEDBACK_ID/main", false, false);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context6 = ((MeFragmentHolder) this.holder).this$0.requireContext();
                Intent intent6 = new Intent(context6, FragHubActivity.class);
                intent6.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", PreferenceFragment.class)));
                AppUtils.prepareLaunchIntent(intent6, context6);
                context6.startActivity(intent6);
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MeFragment meFragment = ((MeFragmentHolder) this.holder).this$0;
                Intrinsics.checkNotNullParameter(meFragment, "$this$trackOrangeLoveClick");
                // Mode 7 logs the click before opening the page, and it uses the two-argument
                // openWebPage.
                AppUtils.trackSimpleEvent(meFragment, "orangelove_click");
                AppUtils.openWebPage(((MeFragmentHolder) this.holder).this$0.requireContext(), "https://h5.app.example/goodnews-survey");
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context7 = ((MeFragmentHolder) this.holder).this$0.requireContext();
                Intent intent7 = new Intent(context7, FragHubActivity.class);
                intent7.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", SubscriptionFragment.class)));
                AppUtils.prepareLaunchIntent(intent7, context7);
                context7.startActivity(intent7);
                // Mode 8 logs the membership click with UserProfileEventBlock only after
                // startActivity has been called.
                MeFragment meFragment2 = ((MeFragmentHolder) this.holder).this$0;
                Intrinsics.checkNotNullParameter(meFragment2, "$this$trackSettingMembershipClick");
                AppUtils.trackEvent(meFragment2, "setting_membership_click", UserProfileEventBlock.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Modes outside 0 to 8 throw a NullPointerException.
                throw null;
        }
    }

    public FragmentLaunchClickAction(int i, Object obj) {
        super(1);
        this.mode = i;
        // The constructor casts obj to MeFragment, so anything else fails here with
        // ClassCastException instead of at click time.
        this.holder = new MeFragmentHolder((MeFragment) obj);
    }
}
