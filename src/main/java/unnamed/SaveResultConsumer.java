/*
 * Observer that writes a changed answer string into the quiz write form and refreshes the
 * highlighting, picked by mode. Mode 1 fills answer B, and mode 0 fills answer A, updates the tag
 * selector and prepares the view. A null value is shown as an empty string.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.quiz.records.QuizWriteFragment;
import io.belvinor.match.databinding.FragmentQuizWriteBinding;

public final class SaveResultConsumer implements Observer<String> {
    public final int mode;
    public final Object holder;
    public final Object binding;

    @Override
    public final void onChanged(String obj) {
        int i = this.mode;
        String str = "";
        boolean z = true;
        if (i != 0) {
            if (i == 1) {
                // Mode 1 touches only answer B and leaves the selector state unchanged before
                // highlighting.
                String str2 = obj;
                ((FragmentQuizWriteBinding) this.binding).answerSelectorB.setText(str2 != null ? str2 : str);
                ((QuizWriteFragment) this.holder).highlightCorrectAnswer((FragmentQuizWriteBinding) this.binding);
                return;
            }
            // Modes other than 0 and 1 throw a NullPointerException.
            throw null;
        }

        // Answer B gets a selector flag of true when the text is non-empty, and answer A gets true
        // when it is null or empty. For example, "x" gives B true and A false, while "" gives B
        // false and A true.
        String str3 = obj;
        ((FragmentQuizWriteBinding) this.binding).answerSelectorA.setText(str3 != null ? str3 : str);
        ((QuizWriteFragment) this.holder).getTagSelector().select(!(str3 == null || str3.length() == 0), ((FragmentQuizWriteBinding) this.binding).answerSelectorB);
        ((QuizWriteFragment) this.holder).getTagSelector().select(str3 != null && str3.length() != 0 ? false : z, ((FragmentQuizWriteBinding) this.binding).answerSelectorA);
        // An empty string still calls onPrepareView; only null skips it.
        if (str3 != null) {
            ((QuizWriteFragment) this.holder).onPrepareView();
        }
        ((QuizWriteFragment) this.holder).highlightCorrectAnswer((FragmentQuizWriteBinding) this.binding);
    }

    public SaveResultConsumer(int i, Object obj, Object obj2) {
        this.mode = i;
        this.holder = obj;
        this.binding = obj2;
    }
}
