/*
 * Handles a string result from an AlertDialog button: it dismisses the dialog, runs the optional
 * callback, then reports the event to the page tracker with the stored text and DialogTrack. Kind
 * 0 reports a cancel and kind 1 a close; the incoming string is only null-checked. Tracking is
 * skipped when the context yields no page name provider.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.guide.bubble.AppUtils;
import app.tracking.PageNameProvider;
import io.belvinor.android.core.data.DialogTrack;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogConfirmAction extends Lambda implements Function1 {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object context;
  public final Object dialog;
  public final Object callback;
  public final Object text;
  public final Object track;

  /**
   * invoke casts context to Context, dialog to AlertDialog, callback to a nullable Function0, text
   * to String and track to DialogTrack, so a wrong type fails only when the handler runs.
   */
  public DialogConfirmAction(int kind, Object context, Object dialog, Object callback, Object text, Object track) {
    super(1);
    this.kind = kind;
    this.context = context;
    this.dialog = dialog;
    this.callback = callback;
    this.text = text;
    this.track = track;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        String str = (String) obj;
        Intrinsics.checkParameterIsNotNull(str, "it");
        ((AlertDialog) this.dialog).dismiss();
        Function0 function0 = (Function0) this.callback;
        if (function0 != null) {
          function0.invoke();
        }
        PageNameProvider pageNameProvider = AppUtils.getPageNameProvider((Context) this.context);
        if (pageNameProvider != null) {
          AppUtils.trackDialogCancel(pageNameProvider, (String) this.text, (DialogTrack) this.track);
        }
        return Unit.INSTANCE;
      case 1:
        String str2 = (String) obj;
        Intrinsics.checkParameterIsNotNull(str2, "it");
        ((AlertDialog) this.dialog).dismiss();
        Function0 function02 = (Function0) this.callback;
        if (function02 != null) {
          function02.invoke();
        }
        PageNameProvider pageNameProvider2 = AppUtils.getPageNameProvider((Context) this.context);
        if (pageNameProvider2 != null) {
          AppUtils.trackDialogClose(pageNameProvider2, (String) this.text, (DialogTrack) this.track);
        }
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
