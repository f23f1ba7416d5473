package unnamed;

import androidx.lifecycle.Observer;

import app.quiz.records.QuizWriteFragment;
import app.quiz.records.QuizWriteFragment.QuizViewSetup;
import app.ui.binding.QuizBinding;

/**
 * Observer for the two quiz answer fields: mode 0 handles answer A and mode 1 answer B. Other
 * modes throw NullPointerException.
 */
public final class SaveResultConsumer<T> implements Observer {
    public final int mode;
    public final Object holder;
    public final Object binding;

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        String str = "";
        boolean z = true;
        if (i != 0) {
            if (i == 1) {
                String str2 = (String) obj;
                ((QuizBinding) this.binding).answerSelectorB.setText(str2 != null ? str2 : str);
                QuizWriteFragment.highlightCorrectAnswer(((QuizViewSetup) this.holder).this$0, (QuizBinding) this.binding);
                return;
            }
            throw null;
        }

        // A null value is shown as an empty string.
        String str3 = (String) obj;
        ((QuizBinding) this.binding).answerSelectorA.setText(str3 != null ? str3 : str);
        ((QuizViewSetup) this.holder).this$0.tagSelector.select(!(str3 == null || str3.length() == 0), ((QuizBinding) this.binding).answerSelectorB);
        ((QuizViewSetup) this.holder).this$0.tagSelector.select(str3 != null && str3.length() != 0 ? false : z, ((QuizBinding) this.binding).answerSelectorA);
        // onPrepareView runs for any non-null value, including an empty string.
        if (str3 != null) {
            ((QuizViewSetup) this.holder).this$0.onPrepareView();
        }
        QuizWriteFragment.highlightCorrectAnswer(((QuizViewSetup) this.holder).this$0, (QuizBinding) this.binding);
    }

    public SaveResultConsumer(int i, Object obj, Object obj2) {
        this.mode = i;
        this.holder = obj;
        this.binding = obj2;
    }
}
