/*
 * Opens the web link on one of an alert's buttons when invoked with no arguments, and always
 * returns Unit. alert must be an Alert, and activity the Activity that AppUtils.openLink opens the
 * link from. kind chooses whether the ok or the cancel button is read, and both branches follow
 * the same steps.
 */
package unnamed;

import android.app.Activity;

import app.guide.bubble.AppUtils;
import io.belvinor.android.core.data.base.Alert;
import io.belvinor.android.core.data.base.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertLinkOpener extends Lambda implements Function0 {
    // 0 opens the ok button's link, 1 the cancel button's link.
    public final int kind;
    public final Object alert;
    public final Object activity;

    public AlertLinkOpener(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.alert = obj;
        this.activity = obj2;
    }

    @Override
    public final Object invoke() {
        String link;
        String link2;
        switch (this.kind) {
            case 0:
                Button okButton = ((Alert) this.alert).getOkButton();
                if (okButton != null && (link = okButton.getLink()) != null) {
                    // A null button, a null link and an empty link all end with nothing opened.
                    // For example, an ok button whose link has length 0 maps to null here and is
                    // skipped.
                    String str = link.length() > 0 ? link : null;
                    if (str != null) {
                        AppUtils.openLink((Activity) this.activity, str);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Button cancelButton = ((Alert) this.alert).getCancelButton();
                if (cancelButton != null && (link2 = cancelButton.getLink()) != null) {
                    String str = link2.length() > 0 ? link2 : null;
                    if (str != null) {
                        AppUtils.openLink((Activity) this.activity, str);
                    }
                }
                return Unit.INSTANCE;
            default:
                // throw null raises a NullPointerException, so a kind other than 0 or 1 fails on
                // its first invoke, not when it is constructed.
                throw null;
        }
    }
}
