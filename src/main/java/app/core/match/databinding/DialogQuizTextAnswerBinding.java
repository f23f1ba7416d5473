/*
 * Holds the three text views of the quiz answer layout, found once by id so callers reach them
 * without further lookups. inflate adds the layout's views to the given parent and then binds
 * against that parent, so the parent itself becomes the root. bind looks each id up in turn and
 * builds the holder only when all three are found. The first absent id ends the search and is
 * reported by name.
 */
package app.core.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Views of dialog_quiz_text_answer.xml (merged into QuizTextAnswerDialogView). */
public final class DialogQuizTextAnswerBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvContent;
    @NonNull public final TextView btnClose;

    public DialogQuizTextAnswerBinding(@NonNull View rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView btnClose) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuizTextAnswerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required because it receives the inflated views and is also the root that
        // bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.dialog_quiz_text_answer, parent);
        return bind(parent);
    }

    @NonNull
    public static DialogQuizTextAnswerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.btnClose;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            return new DialogQuizTextAnswerBinding(rootView, tvTitle, tvContent, btnClose);
        }
        // id still holds the first absent id here, so its resource name, such as the tvContent
        // entry, tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
