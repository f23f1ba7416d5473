package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import io.belvinor.match.me.quiz.QuizMatchPointsDialogView;

/**
 * The quiz match points dialog: close icon, title, text, the points, a tip and the start button.
 */
public final class DialogQuizMatchPointsBinding implements ViewBinding {
  @NonNull
  private final QuizMatchPointsDialogView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvStartWrite;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public DialogQuizMatchPointsBinding(@NonNull QuizMatchPointsDialogView rootView, @NonNull ImageView ivClose, @NonNull TextView tvDesc, @NonNull TextView tvPoints, @NonNull TextView tvStartWrite, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvPoints = tvPoints;
    this.tvStartWrite = tvStartWrite;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QuizMatchPointsDialogView getRoot() {
    return rootView;
  }

}
