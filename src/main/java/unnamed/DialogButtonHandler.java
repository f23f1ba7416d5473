/*
 * Handles a click on the confirm or cancel button of a DialogView and reports it for tracking.
 * Both kinds dismiss the builder's dialog, run the builder's own callbacks, and then send a
 * tracking call only if a PageNameProvider can be found from the view's context. The clicked
 * object passed to invoke is ignored, and owner must be a DialogView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import app.tracking.PageNameProvider;
import app.guide.bubble.AppUtils;
import io.belvinor.android.core.data.DialogTrack;
import io.belvinor.match.base.DialogView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogButtonHandler extends Lambda implements Function1 {
    // 0 handles the confirm button, 1 the cancel button.
    public final int kind;
    public final Object owner;
    public final Object extra;

    public DialogButtonHandler(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogTrack dialogTrack = null;
        // This empty string is the page name reported when the builder has none.
        String str = "";
        switch (this.kind) {
            case 0:
                ((DialogView) this.owner).getBuilder().onConfirm.invoke();
                Dialog dialog = ((DialogView) this.owner).getBuilder().dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Context context = ((DialogView) this.owner).getContext();
                // If no provider is found from this context, the click is handled but nothing is
                // tracked.
                PageNameProvider findPageNameProvider = AppUtils.findPageNameProvider(context);
                if (findPageNameProvider != null) {
                    String pageName = ((DialogView) this.owner).getBuilder().pageName;
                    if (pageName == null) {
                        pageName = str;
                    }
                    String elementId = ((DialogView) this.owner).getBuilder().elementId;
                    if (elementId != null) {
                        // Only elementId is taken (as the type); every other field uses its default.
                        dialogTrack = new DialogTrack();
                        dialogTrack.setType(elementId);
                    }
                    // With no elementId, dialogTrack stays null and trackConfirm receives null as
                    // the track.
                    AppUtils.trackConfirm(findPageNameProvider, pageName, dialogTrack);
                }
                return Unit.INSTANCE;
            case 1:
                Dialog dialog2 = ((DialogView) this.owner).getBuilder().dialog;
                if (dialog2 != null) {
                    // On cancel, the dialog is dismissed first, and then onCancel and onResult
                    // run, in that order.
                    dialog2.dismiss();
                }
                ((DialogView) this.owner).getBuilder().onCancel.invoke();
                ((DialogView) this.owner).getBuilder().onResult.invoke(Boolean.FALSE);
                Context context2 = ((DialogView) this.owner).getContext();
                PageNameProvider findPageNameProvider2 = AppUtils.findPageNameProvider(context2);
                if (findPageNameProvider2 != null) {
                    String pageName2 = ((DialogView) this.owner).getBuilder().pageName;
                    if (pageName2 == null) {
                        pageName2 = str;
                    }
                    String elementId2 = ((DialogView) this.owner).getBuilder().elementId;
                    if (elementId2 != null) {
                        dialogTrack = new DialogTrack();
                        dialogTrack.setType(elementId2);
                    }
                    AppUtils.trackCancel(findPageNameProvider2, pageName2, dialogTrack);
                }
                return Unit.INSTANCE;
            default:
                // A kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
