/*
 * Gives typed, direct access to the 21 required child views of the fragment_quiz_write layout, so
 * callers use fields instead of repeated lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up every id beneath that root in a fixed order. It constructs the
 * binding only when each lookup succeeds, and otherwise throws a NullPointerException that names
 * the first id it could not find. The root must be a LinearLayout, because bind casts it to that
 * type.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import io.belvinor.match.R;
import io.belvinor.match.me.quiz.QuizMyAnswerSelectorView;
import io.belvinor.match.view.QuizProgressBubbleView;

/** Hand-written equivalent of what the view-binding generator emits for fragment_quiz_write.xml. */
public final class FragmentQuizWriteBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. It is typed as LinearLayout because bind casts
     * the inflated root to that class before storing it.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * Every public field below is final and is assigned once by the constructor from a successful
     * lookup in bind. Each one therefore stays non-null and points at the same view object for the
     * life of the binding.
     */
    @NonNull public final LinearLayout layContainer;
    @NonNull public final AppBarLayout appbar;
    @NonNull public final Toolbar toolbar;
    @NonNull public final ProgressBar quizProgressBar;
    @NonNull public final QuizProgressBubbleView quizBubbleView;
    @NonNull public final TextView tvQuestion;
    @NonNull public final LinearLayout layOptions;
    @NonNull public final TextView tvAnswer1;
    @NonNull public final TextView tvAnswer2;
    @NonNull public final TextView tvAnswer3;
    @NonNull public final TextView tvAnswer4;
    @NonNull public final LinearLayout layEditText;
    @NonNull public final EditText editInput;
    @NonNull public final TextView tvTextQuestionRotate;
    @NonNull public final LinearLayout layBottom;
    @NonNull public final TextView tvAnswerTitle;
    @NonNull public final QuizMyAnswerSelectorView answerSelectorA;
    @NonNull public final QuizMyAnswerSelectorView answerSelectorB;
    @NonNull public final TextView layLast;
    @NonNull public final TextView tvNext;
    @NonNull public final TextView tvSave;

    /**
     * Private, so bind is the only way to obtain an instance. Its arguments come in the same order
     * as the lookups in bind.
     */
    private FragmentQuizWriteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layContainer, @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar, @NonNull ProgressBar quizProgressBar, @NonNull QuizProgressBubbleView quizBubbleView, @NonNull TextView tvQuestion, @NonNull LinearLayout layOptions, @NonNull TextView tvAnswer1, @NonNull TextView tvAnswer2, @NonNull TextView tvAnswer3, @NonNull TextView tvAnswer4, @NonNull LinearLayout layEditText, @NonNull EditText editInput, @NonNull TextView tvTextQuestionRotate, @NonNull LinearLayout layBottom, @NonNull TextView tvAnswerTitle, @NonNull QuizMyAnswerSelectorView answerSelectorA, @NonNull QuizMyAnswerSelectorView answerSelectorB, @NonNull TextView layLast, @NonNull TextView tvNext, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.layContainer = layContainer;
        this.appbar = appbar;
        this.toolbar = toolbar;
        this.quizProgressBar = quizProgressBar;
        this.quizBubbleView = quizBubbleView;
        this.tvQuestion = tvQuestion;
        this.layOptions = layOptions;
        this.tvAnswer1 = tvAnswer1;
        this.tvAnswer2 = tvAnswer2;
        this.tvAnswer3 = tvAnswer3;
        this.tvAnswer4 = tvAnswer4;
        this.layEditText = layEditText;
        this.editInput = editInput;
        this.tvTextQuestionRotate = tvTextQuestionRotate;
        this.layBottom = layBottom;
        this.tvAnswerTitle = tvAnswerTitle;
        this.answerSelectorA = answerSelectorA;
        this.answerSelectorB = answerSelectorB;
        this.layLast = layLast;
        this.tvNext = tvNext;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment. The root's layout_* attributes therefore get no layout
     * parameters from a container until the view is added somewhere later.
     */
    @NonNull
    public static FragmentQuizWriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuizWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent, and bind needs that root. parent, when given, still supplies the layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.fragment_quiz_write, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuizWriteBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress. After a break, it identifies exactly
        // which view was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path. Execution reaches
        // the return only if all 21 lookups succeed. The search stops at the first miss, so if
        // tvAnswer3 and tvAnswer4 are both absent, only tvAnswer3 is reported.
        missingId: {
            id = R.id.layContainer;
            LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
            if (layContainer == null) break missingId;
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) break missingId;
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.quizProgressBar;
            ProgressBar quizProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (quizProgressBar == null) break missingId;
            id = R.id.quizBubbleView;
            QuizProgressBubbleView quizBubbleView = ViewBindings.findChildViewById(rootView, id);
            if (quizBubbleView == null) break missingId;
            id = R.id.tvQuestion;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) break missingId;
            id = R.id.layOptions;
            LinearLayout layOptions = ViewBindings.findChildViewById(rootView, id);
            if (layOptions == null) break missingId;
            id = R.id.tvAnswer1;
            TextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer1 == null) break missingId;
            id = R.id.tvAnswer2;
            TextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer2 == null) break missingId;
            id = R.id.tvAnswer3;
            TextView tvAnswer3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer3 == null) break missingId;
            id = R.id.tvAnswer4;
            TextView tvAnswer4 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer4 == null) break missingId;
            id = R.id.layEditText;
            LinearLayout layEditText = ViewBindings.findChildViewById(rootView, id);
            if (layEditText == null) break missingId;
            id = R.id.editInput;
            EditText editInput = ViewBindings.findChildViewById(rootView, id);
            if (editInput == null) break missingId;
            id = R.id.tvTextQuestionRotate;
            TextView tvTextQuestionRotate = ViewBindings.findChildViewById(rootView, id);
            if (tvTextQuestionRotate == null) break missingId;
            id = R.id.layBottom;
            LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
            if (layBottom == null) break missingId;
            id = R.id.tvAnswerTitle;
            TextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerTitle == null) break missingId;
            id = R.id.answerSelectorA;
            QuizMyAnswerSelectorView answerSelectorA = ViewBindings.findChildViewById(rootView, id);
            if (answerSelectorA == null) break missingId;
            id = R.id.answerSelectorB;
            QuizMyAnswerSelectorView answerSelectorB = ViewBindings.findChildViewById(rootView, id);
            if (answerSelectorB == null) break missingId;
            id = R.id.layLast;
            TextView layLast = ViewBindings.findChildViewById(rootView, id);
            if (layLast == null) break missingId;
            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) break missingId;
            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) break missingId;
            // The cast requires the layout root to be a LinearLayout. Any other root type fails
            // here with a ClassCastException rather than the missing-id message.
            return new FragmentQuizWriteBinding((LinearLayout) rootView, layContainer, appbar, toolbar, quizProgressBar, quizBubbleView, tvQuestion, layOptions, tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4, layEditText, editInput, tvTextQuestionRotate, layBottom, tvAnswerTitle, answerSelectorA, answerSelectorB, layLast, tvNext, tvSave);
        }
        // The block label and this local variable share the name missingId legally, because Java
        // keeps labels and variables in separate namespaces. getResourceName yields the full
        // package:type/entry form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view fails here, at bind time, instead of producing a
        // null field that breaks later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
