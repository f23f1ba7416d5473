/*
 * Walks the recycler view's current child views, maps each one to a visibility controller and
 * drives its read-state tracker through a fixed sequence of setter calls before refreshing it.
 * Selector 0 uses one mapper and returns each tracker to attached with viewport and focus cleared;
 * selector 1 uses a lookup and leaves each tracker detached. The view passed to invoke is only
 * null-checked.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import kotlin.sequences.Sequence;

import app.guide.bubble.AppUtils;
import app.markread.scroll.ReadStateTracker;
import app.markread.scroll.VisibilityController;
import app.markread.scroll.ViewStateLookup;
import app.markread.scroll.ViewStateMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Resets the state trackers of all children of the recycler view; selector picks the reset mode.
public final class ChildViewsRefresher extends Lambda implements Function1 {
    public final int selector;
    public final Object recyclerView;
    public ChildViewsRefresher(int selector, Object recyclerView) {
        super(1);
        this.selector = selector;
        this.recyclerView = recyclerView;
    }
	@Override
    public final Object invoke(Object v) {
        switch (selector) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) v, "it");
				// Only views that are children of the recycler view when the click arrives are
				// visited; views not attached at that moment keep their tracker state.
				Sequence children = AppUtils.mapSequence(ViewGroupKt.getChildren((RecyclerView) recyclerView), ViewStateMapper.instance);
				Iterator iterator = children.iterator();
				while (iterator.hasNext()) {
					ReadStateTracker tracker = ((VisibilityController) iterator.next()).stateTracker;
					// Order matters: attached goes false and the viewport and focus flags are
					// cleared before attached is set true again, and refresh runs last on those
					// values.
					tracker.setAttached(false);
					tracker.setInViewport(false);
					tracker.setHasFocus(false);
					tracker.setAttached(true);
					tracker.refresh();
				}
				return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) v, "it");
                Sequence children = AppUtils.mapSequence(ViewGroupKt.getChildren((RecyclerView) recyclerView), ViewStateLookup.instance);
				Iterator iterator = children.iterator();
				while (iterator.hasNext()) {
					ReadStateTracker tracker = ((VisibilityController) iterator.next()).stateTracker;
					// Unlike case 0, the tracker is still detached when refresh runs.
					tracker.setAttached(false);
					tracker.refresh();
				}
				return Unit.INSTANCE;
            }
        }
        throw null;
    }
}
