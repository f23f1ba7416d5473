/*
 * Handles clicks on a quiz-writing screen, each kind reading the view model of the fragment held
 * by the target setup object. Kinds 0, 1, 2 and 5 pick an answer option, and kind 3 steps back one
 * question. Kind 4 either submits the whole quiz, or sends the current answer and steps forward,
 * or shows a toast. Stepping moves questionIndex first and undoes the move when the list has no
 * question at the new index, so the index stays on a shown question.
 */
package unnamed;

import android.view.View;

import app.guide.bubble.AppUtils;
import app.quiz.records.QuizViewModel;
import app.quiz.records.QuizWriteFragment;
import app.quiz.records.SubmitSuccessToast;

import com.blankj.utilcode.util.ToastUtils;

import io.belvinor.android.core.data.QuizAnswerData;
import io.belvinor.android.core.data.QuizQuestionData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuizNavClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Button kind: 0, 1, 2 and 5 select options 1, 2, 3 and 0 in that order, 3 is back, 4 is next
     * or submit; other values throw a NullPointerException.
     */
    public final int kind;
    public final Object target;

    @Override // Function1
    public final Unit invoke(View obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Shared by kinds 3 and 4; it stays null when the question list is null, which
                // makes the step be undone.
                QuizQuestionData quizQuestionData = null;
                if (i != 2) {
                    if (i == 3) {
                        Intrinsics.checkNotNullParameter((View) obj, "it");
                        QuizViewModel viewModel = ((QuizWriteFragment.QuizViewSetup) this.target).fragment.getViewModel();
                        // Example: at index 0 the index becomes -1, getOrNull returns null and the
                        // index is put back to 0, so nothing changes on the first question.
                        viewModel.questionIndex--;
                        List<QuizQuestionData> questions = viewModel.getQuestionList().getValue();
                        if (questions != null) {
                            quizQuestionData = CollectionsKt.getOrNull(questions, viewModel.questionIndex);
                        }
                        if (quizQuestionData == null) {
                            viewModel.questionIndex++;
                        } else {
                            viewModel.showQuestion(quizQuestionData);
                        }
                    } else if (i == 4) {
                        Intrinsics.checkNotNullParameter((View) obj, "it");
                        // Example: progress (5, 5) with canGoNext TRUE submits the quiz, while (3,
                        // 5) with canGoNext TRUE sends one answer and moves on.
                        Pair<Integer, Integer> progress = ((QuizWriteFragment.QuizViewSetup) this.target).fragment.getViewModel().getProgress().getValue();
                        // The first and second parts of the progress pair are checked against each
                        // other. A null pair passes null for both parts.
                        // The last question submits once it is complete (canGoNext), as the others go on.
                        if (Intrinsics.areEqual(progress != null ? progress.getFirst() : null, progress != null ? progress.getSecond() : null)
                                && Intrinsics.areEqual(((QuizWriteFragment.QuizViewSetup) this.target).fragment.getViewModel().getCanGoNext().getValue(), Boolean.TRUE)) {
                            ((QuizWriteFragment.QuizViewSetup) this.target).fragment.submitQuiz(SubmitSuccessToast.INSTANCE);
                            // The finish event is tracked only after submitQuiz has been called.
                            QuizWriteFragment quizWriteFragment = ((QuizWriteFragment.QuizViewSetup) this.target).fragment;
                            Intrinsics.checkNotNullParameter(quizWriteFragment, "$this$trackQuizFinish");
                            AppUtils.trackEvent(quizWriteFragment, "finish_quiz_click");
                        } else if (Intrinsics.areEqual(((QuizWriteFragment.QuizViewSetup) this.target).fragment.getViewModel().getCanGoNext().getValue(), Boolean.TRUE)) {
                            QuizViewModel answerViewModel = ((QuizWriteFragment.QuizViewSetup) this.target).fragment.getViewModel();
                            QuizQuestionData currentQuestion = answerViewModel.getCurrentQuestion().getValue();
                            // A missing current question gives an empty id, which is then looked
                            // up in the answer map like any other key.
                            String id = currentQuestion != null ? currentQuestion.getId() : null;
                            if (id == null) {
                                id = "";
                            }
                            Map<String, QuizAnswerData> answers = answerViewModel.getAnswerMap().getValue();
                            QuizAnswerData quizAnswerData = answers != null ? answers.get(id) : null;
                            // When no answer is stored for that id nothing is sent, but the index
                            // still moves forward below.
                            if (quizAnswerData != null) {
                                Pair[] pairs = {new Pair<>(id, quizAnswerData)};
                                // Builds a map sized for one entry that holds only the current
                                // question's answer.
                                LinkedHashMap map = new LinkedHashMap<>(AppUtils.mapCapacity(1));
                                MapsKt.putAll(map, pairs);
                                // The returned stream is subscribed with no handlers, so its
                                // result and errors are not handled here and the step forward
                                // below does not wait for it.
                                answerViewModel.submitAnswers(map).subscribe();
                            }
                            QuizViewModel indexViewModel = ((QuizWriteFragment.QuizViewSetup) this.target).fragment.getViewModel();
                            indexViewModel.questionIndex++;
                            List<QuizQuestionData> nextQuestions = indexViewModel.getQuestionList().getValue();
                            if (nextQuestions != null) {
                                quizQuestionData = CollectionsKt.getOrNull(nextQuestions, indexViewModel.questionIndex);
                            }
                            // Example: with 5 questions at index 4, the index becomes 5, getOrNull
                            // returns null and it drops back to 4, so the last question stays
                            // shown.
                            if (quizQuestionData == null) {
                                indexViewModel.questionIndex--;
                            } else {
                                indexViewModel.showQuestion(quizQuestionData);
                            }
                        } else {
                            // Reached when the quiz is not ready to submit and canGoNext is not
                            // TRUE, so nothing is sent and the index does not move.
                            Intrinsics.checkNotNullParameter("需要先完成本题噢！", "message");
                            ToastUtils.showShort("需要先完成本题噢！");
                        }
                    } else if (i == 5) {
                        Intrinsics.checkNotNullParameter((View) obj, "it");
                        ((QuizWriteFragment.QuizViewSetup) this.target).fragment.getViewModel().selectOption(0);
                    } else {
                        throw null;
                    }
                } else {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    ((QuizWriteFragment.QuizViewSetup) this.target).fragment.getViewModel().selectOption(3);
                }
            } else {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((QuizWriteFragment.QuizViewSetup) this.target).fragment.getViewModel().selectOption(2);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ((QuizWriteFragment.QuizViewSetup) this.target).fragment.getViewModel().selectOption(1);
        return Unit.INSTANCE;
    }

    public QuizNavClickListener(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }
}
