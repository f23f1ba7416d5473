/*
 * Handles the two buttons of the notification guide view. Selector 0 sends the user to the system
 * notification settings and records a tracking event; selector 1 hides the guide and stores when
 * it was closed in a shared preference.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.guide.bubble.AppUtils;
import app.pref.AppPrefs;
import app.tracking.PageNameProvider;

import io.belvinor.match.settings.NotificationGuideView;

import java.text.SimpleDateFormat;
import java.util.Map;
import app.prefs.Pref;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Click handler of the notification guide: selector 0 opens the settings, 1 hides the guide.
public final class NotificationGuideClickListener extends Lambda implements Function1 {
    public final int selector;
    public final Object view;
    public final Object context;
    public NotificationGuideClickListener(int selector, Object view, Object context) {
        super(1);
        this.selector = selector;
        this.view = view;
        this.context = context;
    }
	@Override
    public final Object invoke(Object v) {
        switch (selector) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) v, "it");
				AppUtils.openNotificationSettings((Context) context);
				// Tracking needs a page name provider found from the context; when none is found
				// the settings still open but no event is sent.
				PageNameProvider pageNameProvider = AppUtils.findPageNameProvider((Context) context);
				if (pageNameProvider != null) {
					Intrinsics.checkNotNullParameter(pageNameProvider, "$this$trackGuidePush");
					AppUtils.trackEvent(pageNameProvider, "guide_push_tips_click");
				}
				return Unit.INSTANCE;
            }
            case 1: {
				Intrinsics.checkNotNullParameter((View) v, "it");
				((NotificationGuideView) view).setVisibility(View.GONE);
				Pref<Long> lastCloseTime = AppPrefs.guideNotificationLastCloseTimeMills;
				// Saved as wall-clock epoch milliseconds, so changing the device clock shifts what
				// this value means to later readers.
				lastCloseTime.set(System.currentTimeMillis());
				return Unit.INSTANCE;
            }
        }
        // Any selector other than 0 or 1 raises NullPointerException here.
        throw null;
    }
}
