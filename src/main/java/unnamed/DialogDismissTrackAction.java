package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.guide.bubble.AppUtils;
import app.tracking.PageNameProvider;
import io.belvinor.android.core.data.DialogTrack;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog button action. It dismisses the AlertDialog, then reports the dialog as closed (kind 0)
 * or cancelled (kind 1), always with empty text.
 */
public final class DialogDismissTrackAction extends Lambda<Unit> implements Function0<Unit> {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object context;
  public final Object dialog;
  public final Object track;

  public DialogDismissTrackAction(int kind, Object context, Object dialog, Object track) {
    super(0);
    this.kind = kind;
    this.context = context;
    this.dialog = dialog;
    this.track = track;
  }

  @Override
  public final Unit invoke() {
    switch (this.kind) {
      case 0:
        ((AlertDialog) this.dialog).dismiss();
        PageNameProvider pageNameProvider2 = AppUtils.getPageNameProvider((Context) this.context);
        if (pageNameProvider2 != null) {
          AppUtils.trackDialogClose$default(pageNameProvider2, "", (DialogTrack) this.track, null, 4);
        }
        return Unit.INSTANCE;
      case 1:
        ((AlertDialog) this.dialog).dismiss();
        PageNameProvider pageNameProvider3 = AppUtils.getPageNameProvider((Context) this.context);
        if (pageNameProvider3 != null) {
          AppUtils.trackDialogCancel$default(pageNameProvider3, "", (DialogTrack) this.track, null, 4);
        }
        return Unit.INSTANCE;
      default:
        // Any kind other than 0 or 1 throws NullPointerException.
        throw null;
    }
  }
}
