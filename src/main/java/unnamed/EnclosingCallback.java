package unnamed;

import android.view.View;

import app.match.recommend.GuideTour;

/** The scope of one guide tip for GuideTargetAction: the tour whose guide it replays and the button it stands in for. */
public final class EnclosingCallback {
    public final GuideTour this$0;
    public final View $target;

    public EnclosingCallback(GuideTour tour, View target) {
        this.this$0 = tour;
        this.$target = target;
    }
}
