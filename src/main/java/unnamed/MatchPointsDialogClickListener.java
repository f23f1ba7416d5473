package unnamed;

import android.content.Context;
import android.view.View;

import app.guide.bubble.AppUtils;

import io.belvinor.match.me.quiz.QuizMatchPointsDialogView;

/**
 * Kind 0 hides the keyboard for the given context, then runs startClickListener. Kind 1 runs
 * closeClickListener. Other kinds throw a NullPointerException.
 */
public final class MatchPointsDialogClickListener extends u3.w.c.k implements u3.w.b.l {
    public final int kind;
    public final Object target;
    public final Object context;

    @Override // u3.w.b.l
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                u3.w.c.j.e((View) obj, "it");
                ((QuizMatchPointsDialogView) this.target).closeClickListener.invoke();
            } else {
                throw null;
            }
        } else {
            u3.w.c.j.e((View) obj, "it");
            // The keyboard is hidden before the start listener runs.
            AppUtils.hideKeyboard((Context) this.context);
            ((QuizMatchPointsDialogView) this.target).startClickListener.invoke();
        }
        return u3.o.a;
    }

    public MatchPointsDialogClickListener(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.context = obj2;
    }
}
