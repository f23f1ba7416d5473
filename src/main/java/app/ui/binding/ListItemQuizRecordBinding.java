/*
 * Holds references to one quiz-record list item's views, fourteen besides the root. Like the other
 * list-item bindings here, it only stores views handed to its constructor and has no lookup or
 * inflate step of its own. The root and layContainer are separate parameters, so a caller can pass
 * the same ConstraintLayout for both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Hand-written equivalent of what the view-binding generator emits for list_item_quiz_record.xml;
 * ListItemBindingInflater looks the views up. The root is also the item's layContainer.
 */
public final class ListItemQuizRecordBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView iconPrev;
    /**
     * Stored apart from rootView; getRoot returns rootView, never this field.
     */
    @NonNull public final ConstraintLayout layContainer;
    /**
     * One of three answer panels, each paired by name with a title and a content text view;
     * tvMyTextAnswerEmpty belongs by name to the text-answer group.
     */
    @NonNull public final ConstraintLayout layMyAnswer;
    @NonNull public final ConstraintLayout layMyRejectedAnswer;
    @NonNull public final ConstraintLayout layMyTextAnswer;
    @NonNull public final TextView tvMyAnswer;
    @NonNull public final TextView tvMyAnswerContent;
    @NonNull public final TextView tvMyRejectedAnswer;
    @NonNull public final TextView tvMyRejectedAnswerContent;
    @NonNull public final TextView tvMyTextAnswer;
    @NonNull public final TextView tvMyTextAnswerContent;
    @NonNull public final TextView tvMyTextAnswerEmpty;
    @NonNull public final TextView tvProgress;
    @NonNull public final TextView tvQuestion;

    /**
     * Takes the views by position, and several parameters share a type, so swapping two
     * ConstraintLayout or TextView arguments still compiles but binds the wrong views.
     */
    public ListItemQuizRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconPrev, @NonNull ConstraintLayout layContainer, @NonNull ConstraintLayout layMyAnswer, @NonNull ConstraintLayout layMyRejectedAnswer, @NonNull ConstraintLayout layMyTextAnswer, @NonNull TextView tvMyAnswer, @NonNull TextView tvMyAnswerContent, @NonNull TextView tvMyRejectedAnswer, @NonNull TextView tvMyRejectedAnswerContent, @NonNull TextView tvMyTextAnswer, @NonNull TextView tvMyTextAnswerContent, @NonNull TextView tvMyTextAnswerEmpty, @NonNull TextView tvProgress, @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.iconPrev = iconPrev;
        this.layContainer = layContainer;
        this.layMyAnswer = layMyAnswer;
        this.layMyRejectedAnswer = layMyRejectedAnswer;
        this.layMyTextAnswer = layMyTextAnswer;
        this.tvMyAnswer = tvMyAnswer;
        this.tvMyAnswerContent = tvMyAnswerContent;
        this.tvMyRejectedAnswer = tvMyRejectedAnswer;
        this.tvMyRejectedAnswerContent = tvMyRejectedAnswerContent;
        this.tvMyTextAnswer = tvMyTextAnswer;
        this.tvMyTextAnswerContent = tvMyTextAnswerContent;
        this.tvMyTextAnswerEmpty = tvMyTextAnswerEmpty;
        this.tvProgress = tvProgress;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
