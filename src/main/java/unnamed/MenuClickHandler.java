/*
 * Handles the entries of a menu, one instance per entry with selector 0 to 6, each taking its
 * context from the owning BaseFragment at click time. Three kinds of action appear: launching
 * another installed app or an app store page, with a toast when nothing can handle it; opening a
 * web survey through the URL helper; and starting FragHubActivity with the fragment class to host
 * placed in its extras. The store branch also reports a message event when the monitor is
 * installed, and logs an error otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.guide.bubble.AppUtils;
import app.core.AppContext;
import app.ui.BaseFragment;
import app.location.roam.AccountFragment;
import app.location.roam.AboutFragment;
import app.location.roam.GeneralSettingsFragment;
import app.debug.DebugFragment;
import app.sdk.monitor.Looker;
import app.sdk.monitor.SentryMessageCapture;

import io.belvinor.match.base.FragHubActivity;
import com.blankj.utilcode.util.ToastUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Click handler for the menu entries; selector picks which entry was clicked.
public final class MenuClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Values 0 to 6 each map to one menu entry; any other value reaches the throw at the end of
     * invoke.
     */
    public final int selector;
    public final Object owner;
    /**
     * owner is cast to BaseFragment in every branch, so any other type fails with
     * ClassCastException on click.
     */
    public MenuClickHandler(int selector, Object owner) {
        super(1);
        this.selector = selector;
        this.owner = owner;
    }
	@Override
    public final Unit invoke(View v) {
        switch (selector) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) v, "it");
                Context context;
				context = ((BaseFragment) owner).getContext2();
				// getLaunchIntentForPackage returns null when that package is not installed or has
				// no launcher activity, which selects the toast branch below.
				Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.ruguoapp.jibu");
				if (launchIntentForPackage == null) {
					ToastUtils.showShort("请先安装即簿");
				} else {
					context.startActivity(launchIntentForPackage);
				}
				return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) v, "it");
				// Opens a fixed survey address with the fragment's context; the two false flags
				// are passed through to the helper unchanged.
				AppUtils.openUrl(((BaseFragment) owner).getContext2(), "https://feedback.example/survey/qa", false, false);
				return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View) v, "it");
                Context context;
                context = ((BaseFragment) owner).getContext2();
				Intent intent = new Intent(context, FragHubActivity.class);
				// The fragment class travels in the extras under the key fragment_hub; cases 4 to
				// 6 build the same intent with a different class.
				intent.putExtras(AppUtils.bundleOf(new Pair("fragment_hub", AccountFragment.class)));
				// Must run before startActivity, since flags added after the start would not apply
				// to this launch.
				AppUtils.applyLaunchFlags(intent, context);
				context.startActivity(intent);
				return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((View) v, "it");
                Context context = ((BaseFragment) owner).getContext2();
				Intrinsics.checkNotNullParameter(context, "context");
				// Opens this app's page in the installed app store and reports the click.
				Uri uri = Uri.parse("market://details?id=io.belvinor.match");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				// NEW_TASK allows the start from a context that is not an activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Checking resolution first avoids ActivityNotFoundException from startActivity on
				// a device with no app that handles market links; the check uses the package
				// manager from AppContext, not from the fragment's context.
				if (intent.resolveActivity(AppContext.INSTANCE.getContext().getPackageManager()) != null) {
					context.startActivity(intent);
				} else {
					ToastUtils.showShort("您没有安装应用商店");
				}
				Intrinsics.checkNotNullParameter("nice 应用商店评价", "event");
				// Built whether or not the monitor is present, but its invoke only runs when the
				// installed flag is true.
				SentryMessageCapture sentry = new SentryMessageCapture("nice 应用商店评价");
				if (Looker.installed) {
					sentry.invoke();
				} else {
					// Without the monitor the event is not sent; an error naming the missing
					// monitor is logged instead.
					Log.e("Looker", Intrinsics.stringPlus("Looker Not Installed!! when ", "log"));
				}
				return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((View) v, "it");
                Context context;
				context = ((BaseFragment) owner).getContext2();
				Intent intent = new Intent(context, FragHubActivity.class);
				intent.putExtras(AppUtils.bundleOf(new Pair("fragment_hub", AboutFragment.class)));
				AppUtils.applyLaunchFlags(intent, context);
				context.startActivity(intent);
				return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((View) v, "it");
                Context context;
				context = ((BaseFragment) owner).getContext2();
				Intent intent = new Intent(context, FragHubActivity.class);
				intent.putExtras(AppUtils.bundleOf(new Pair("fragment_hub", GeneralSettingsFragment.class)));
				AppUtils.applyLaunchFlags(intent, context);
				context.startActivity(intent);
				return Unit.INSTANCE;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((View) v, "it");
                Context context;
				context = ((BaseFragment) owner).getContext2();
				Intent intent = new Intent(context, FragHubActivity.class);
				intent.putExtras(AppUtils.bundleOf(new Pair("fragment_hub", DebugFragment.class)));
				AppUtils.applyLaunchFlags(intent, context);
				context.startActivity(intent);
				return Unit.INSTANCE;
            }
        }
        // Any selector outside 0 to 6 raises NullPointerException here.
        throw null;
    }
}
