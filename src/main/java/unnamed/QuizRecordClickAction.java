/*
 * Click handler for a quiz record row. Both modes open the quiz detail for the record's index and
 * then, when the row's context yields a page name provider, log a detail click with the record's
 * id. The modes differ only in the boolean passed to openQuizDetail: true for mode 1 and false for
 * mode 0. The record and holder fields must be a QuizRecordData and a QuizRecordItemDelegate.
 */
package unnamed;

import android.view.View;

import app.guide.bubble.AppUtils;
import app.match.track.TrackEventsKt;
import app.quiz.records.QuizRecordItemDelegate;
import app.tracking.PageNameProvider;

import io.belvinor.android.core.data.QuizRecordData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuizRecordClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final Object record;
    public final Object holder;
    public final Object unused;

    @Override
    public final Unit invoke(View obj) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                // Modes other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            Intrinsics.checkNotNullParameter((View) obj, "it");
            // The detail opens before tracking, so a missing page name provider skips only the
            // log, not the navigation.
            AppUtils.openQuizDetail(((QuizRecordItemDelegate) this.holder).getContext(), ((QuizRecordData) this.record).getIndex(), true);
            PageNameProvider pageNameProvider = AppUtils.findPageNameProvider(((QuizRecordItemDelegate) this.holder).getContext());
            if (pageNameProvider != null) {
                TrackEventsKt.trackQuizDetailClick(pageNameProvider, ((QuizRecordData) this.record).getId());
            }
            return Unit.INSTANCE;
        }

        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Mode 0 repeats mode 1 step for step, with the flag set to false.
        AppUtils.openQuizDetail(((QuizRecordItemDelegate) this.holder).getContext(), ((QuizRecordData) this.record).getIndex(), false);
        PageNameProvider pageNameProvider2 = AppUtils.findPageNameProvider(((QuizRecordItemDelegate) this.holder).getContext());
        if (pageNameProvider2 != null) {
            TrackEventsKt.trackQuizDetailClick(pageNameProvider2, ((QuizRecordData) this.record).getId());
        }
        return Unit.INSTANCE;
    }

    public QuizRecordClickAction(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.mode = i;
        this.record = obj;
        this.holder = obj2;
        this.unused = obj3;
    }
}
