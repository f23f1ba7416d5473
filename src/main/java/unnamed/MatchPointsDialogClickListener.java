/*
 * Handles the two buttons of a quiz match-points dialog view by forwarding to listeners that view
 * holds. Kind 0 hides the keyboard for the given context and then runs the start listener; kind 1
 * runs the close listener; other kinds throw a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.guide.bubble.AppUtils;

import io.belvinor.match.me.quiz.QuizMatchPointsDialogView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MatchPointsDialogClickListener extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object context;

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((QuizMatchPointsDialogView) this.target).closeClickListener.invoke();
            } else {
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            // The keyboard is hidden before the start listener runs, so it is already closed when
            // that listener acts.
            AppUtils.hideKeyboard((Context) this.context);
            ((QuizMatchPointsDialogView) this.target).startClickListener.invoke();
        }
        return Unit.INSTANCE;
    }

    public MatchPointsDialogClickListener(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.context = obj2;
    }
}
