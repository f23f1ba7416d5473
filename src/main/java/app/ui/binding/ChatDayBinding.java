/*
 * Groups the views of a chat day item, a title text, a ChatDayView, a divider and a count text,
 * under a plain View root. No bind or inflate is declared here, so a caller must find the views
 * and pass them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.chat.ChatDayView;

public final class ChatDayBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ChatDayView dayView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView countText;

  /**
   * The fields are final and set once here; the binding never looks the views up again.
   */
  public ChatDayBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull ChatDayView dayView, @NonNull View divider, @NonNull TextView countText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dayView = dayView;
    this.divider = divider;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
