/*
 * Builds the quiz-writing screen's binding in one pass: inflate expands fragment_quiz_write, then
 * walks a chain of nested lookups, one per required view, and either constructs a QuizBinding from
 * the views it found or throws naming the first id it could not find. Each found view is cast to
 * its expected widget type as it is read. The finished binding keeps the screen's layouts, app
 * bar, toolbar, answer selectors, progress views and text views as final fields, and getRoot
 * returns the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.belvinor.match.me.quiz.QuizMyAnswerSelectorView;
import io.belvinor.match.view.QuizProgressBubbleView;
import io.belvinor.match.R;

public final class QuizBinding implements ViewBinding {
    /**
     * Lookup happens inside inflate itself, so a QuizBinding is built either from a freshly
     * inflated layout here or directly through the constructor; parent may be null only when
     * attachToParent is false.
     */
    @NonNull
    public static QuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Assigned in exactly one else branch, by the lookup that failed; the success path returns
        // before it is read, so it always holds a value when the exception is built.
        int missingId;
        // attachToRoot is false so inflate returns the layout's own root; passing parent still
        // lets the inflater give it the parent's layout params.
        View root = inflater.inflate(R.layout.fragment_quiz_write, parent, false);
        // Attaching happens before any lookup, so if a later lookup throws, the view has already
        // been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }

        // findViewById checks root itself and then all its descendants; casting a null result is
        // harmless, so the null check after each cast still catches a missing view, while a view
        // of the wrong class throws ClassCastException at the cast.
        AppBarLayout appBar = (AppBarLayout) root.findViewById(R.id.appBar);
        if (appBar != null) {
            EditText searchInput = (EditText) root.findViewById(R.id.searchInput);
            if (searchInput != null) {
                ImageView iconView = (ImageView) root.findViewById(R.id.iconView);
                if (iconView != null) {
                    ConstraintLayout topLayout = (ConstraintLayout) root.findViewById(R.id.topLayout);
                    if (topLayout != null) {
                        // The root is cast here rather than looked up; if the layout's root is not
                        // a ConstraintLayout this throws ClassCastException before the remaining
                        // lookups run.
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        ConstraintLayout bottomLayout = (ConstraintLayout) root.findViewById(R.id.bottomLayout);
                        if (bottomLayout != null) {
                            FrameLayout frameContainer = (FrameLayout) root.findViewById(R.id.frameContainer);
                            if (frameContainer != null) {
                                ConstraintLayout actionLayout = (ConstraintLayout) root.findViewById(R.id.actionLayout);
                                if (actionLayout != null) {
                                    // Both answer selectors must be present and each is cast to
                                    // QuizMyAnswerSelectorView, so a plain view under either id in
                                    // the layout fails the cast instead of reaching the null
                                    // check.
                                    QuizMyAnswerSelectorView answerSelectorA = (QuizMyAnswerSelectorView) root.findViewById(R.id.answerSelectorA);
                                    if (answerSelectorA != null) {
                                        QuizMyAnswerSelectorView answerSelectorB = (QuizMyAnswerSelectorView) root.findViewById(R.id.answerSelectorB);
                                        if (answerSelectorB != null) {
                                            // The progress bubble is likewise a custom view type
                                            // and must match exactly for the cast to pass.
                                            QuizProgressBubbleView progressBubble = (QuizProgressBubbleView) root.findViewById(R.id.progressBubble);
                                            if (progressBubble != null) {
                                                ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.progressBar);
                                                if (progressBar != null) {
                                                    // This is the androidx.appcompat Toolbar; a platform
                                                    // android.widget.Toolbar under this id would fail
                                                    // the cast, since the two classes are unrelated.
                                                    Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
                                                    if (toolbar != null) {
                                                        TextView titleText = (TextView) root.findViewById(R.id.titleText);
                                                        if (titleText != null) {
                                                            TextView subtitleText = (TextView) root.findViewById(R.id.subtitleText);
                                                            if (subtitleText != null) {
                                                                TextView questionText = (TextView) root.findViewById(R.id.questionText);
                                                                if (questionText != null) {
                                                                    // The lookup order puts labelText between
                                                                    // optionBText and optionCText; the first null in
                                                                    // this order decides which id is reported.
                                                                    TextView optionAText = (TextView) root.findViewById(R.id.optionAText);
                                                                    if (optionAText != null) {
                                                                        TextView optionBText = (TextView) root.findViewById(R.id.optionBText);
                                                                        if (optionBText != null) {
                                                                            TextView labelText = (TextView) root.findViewById(R.id.labelText);
                                                                            if (labelText != null) {
                                                                                TextView optionCText = (TextView) root.findViewById(R.id.optionCText);
                                                                                if (optionCText != null) {
                                                                                    TextView optionDText = (TextView) root.findViewById(R.id.optionDText);
                                                                                    if (optionDText != null) {
                                                                                        TextView hintText = (TextView) root.findViewById(R.id.hintText);
                                                                                        if (hintText != null) {
                                                                                            TextView counterText = (TextView) root.findViewById(R.id.counterText);
                                                                                            if (counterText != null) {
                                                                                                TextView noteText = (TextView) root.findViewById(R.id.noteText);
                                                                                                if (noteText != null) {
                                                                                                    // Reached only when every lookup succeeded.
                                                                                                    // rootLayout is passed twice, as the root and as the
                                                                                                    // sixth argument, so the binding's middleLayout is
                                                                                                    // the same view as root.
                                                                                                    return new QuizBinding(rootLayout, appBar, searchInput, iconView, topLayout, rootLayout, bottomLayout, frameContainer, actionLayout, answerSelectorA, answerSelectorB, progressBubble, progressBar, toolbar, titleText, subtitleText, questionText, optionAText, optionBText, labelText, optionCText, optionDText, hintText, counterText, noteText);
                                                                                                }
                                                                                                // Reaching this line means every earlier lookup
                                                                                                // succeeded and only noteText was absent.
                                                                                                missingId = R.id.noteText;
                                                                                            } else {
                                                                                                // Each else records the id of the lookup whose check
                                                                                                // failed; later views are never searched, so a
                                                                                                // layout missing both counterText and noteText
                                                                                                // reports counterText.
                                                                                                missingId = R.id.counterText;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.hintText;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.optionDText;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.optionCText;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.labelText;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.optionBText;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.optionAText;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.questionText;
                                                                }
                                                            } else {
                                                                missingId = R.id.subtitleText;
                                                            }
                                                        } else {
                                                            missingId = R.id.titleText;
                                                        }
                                                    } else {
                                                        // Reached when toolbar is absent, after both
                                                        // progress views were found; nothing past the
                                                        // toolbar has been looked up yet.
                                                        missingId = R.id.toolbar;
                                                    }
                                                } else {
                                                    missingId = R.id.progressBar;
                                                }
                                            } else {
                                                missingId = R.id.progressBubble;
                                            }
                                        } else {
                                            missingId = R.id.answerSelectorB;
                                        }
                                    } else {
                                        missingId = R.id.answerSelectorA;
                                    }
                                } else {
                                    missingId = R.id.actionLayout;
                                }
                            } else {
                                missingId = R.id.frameContainer;
                            }
                        } else {
                            // Reached when bottomLayout is absent, after the root cast above has
                            // already succeeded.
                            missingId = R.id.bottomLayout;
                        }
                    } else {
                        missingId = R.id.topLayout;
                    }
                } else {
                    missingId = R.id.iconView;
                }
            } else {
                missingId = R.id.searchInput;
            }
        } else {
            // appBar is checked first, so a layout missing it reports appBar even when every other
            // view is absent too.
            missingId = R.id.appBar;
        }

        // getResourceName returns the full name, like <package>:id/noteText, and throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String resourceName = root.getResources().getResourceName(missingId);
        // The same message format as the other bindings that check required ids, so a missing view
        // reads alike wherever it occurs.
        throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
    }

    /**
     * Parameter names do not match the fields; each field takes the argument at the position
     * inflate fills from the like-named id, e.g. frameContainer takes recyclerView, which inflate
     * fills from R.id.frameContainer.
     */
    public QuizBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout app_bar, @NonNull EditText answer_input, @NonNull ImageView first_mine_logo, @NonNull ConstraintLayout layout_winner, @NonNull ConstraintLayout quiz_container, @NonNull ConstraintLayout quiz_tab_root_layout, @NonNull FrameLayout recyclerView, @NonNull ConstraintLayout emptyLayout, @NonNull QuizMyAnswerSelectorView chipA, @NonNull QuizMyAnswerSelectorView chipB, @NonNull QuizProgressBubbleView answerBubbleView, @NonNull ProgressBar loadingProgress, @NonNull Toolbar tab_root_title, @NonNull TextView toolbarTitle, @NonNull TextView toolbarSubtitle, @NonNull TextView question_text, @NonNull TextView choiceAText, @NonNull TextView choiceBText, @NonNull TextView rules_description, @NonNull TextView choiceCText, @NonNull TextView choiceDText, @NonNull TextView answerHintText, @NonNull TextView answerDateText, @NonNull TextView helpText) {
        this.root = root;
        this.appBar = app_bar;
        this.searchInput = answer_input;
        this.topLayout = layout_winner;
        // The sixth argument, which inflate fills with the root layout itself.
        this.middleLayout = quiz_container;
        // bottomLayout takes the seventh argument, the one inflate fills from R.id.bottomLayout,
        // not the sixth.
        this.bottomLayout = quiz_tab_root_layout;
        this.frameContainer = recyclerView;
        this.actionLayout = emptyLayout;
        this.answerSelectorA = chipA;
        this.answerSelectorB = chipB;
        this.progressBubble = answerBubbleView;
        this.progressBar = loadingProgress;
        this.toolbar = tab_root_title;
        this.titleText = toolbarTitle;
        this.subtitleText = toolbarSubtitle;
        this.questionText = question_text;
        this.optionAText = choiceAText;
        this.optionBText = choiceBText;
        this.optionCText = choiceCText;
        this.optionDText = choiceDText;
        this.hintText = answerHintText;
        // counterText takes answerDateText, the argument inflate fills from R.id.counterText.
        this.counterText = answerDateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The inflated layout root itself; getRoot returns this view.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ConstraintLayout topLayout;
    /**
     * When built by inflate this is the same object as root, so changes made through either name
     * affect the whole screen.
     */
    @NonNull
    public final ConstraintLayout middleLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final QuizMyAnswerSelectorView answerSelectorA;
    @NonNull
    public final QuizMyAnswerSelectorView answerSelectorB;
    @NonNull
    public final QuizProgressBubbleView progressBubble;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView optionAText;
    @NonNull
    public final TextView optionBText;
    @NonNull
    public final TextView optionCText;
    @NonNull
    public final TextView optionDText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView counterText;
}
