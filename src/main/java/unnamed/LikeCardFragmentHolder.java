package unnamed;

import app.match.recommend.LikeCardFragment;

// The scope the like card's button actions are built in; this$0 is the card's fragment.
public final class LikeCardFragmentHolder {
    public final LikeCardFragment this$0;

    public LikeCardFragmentHolder(LikeCardFragment fragment) {
        this.this$0 = fragment;
    }
}
