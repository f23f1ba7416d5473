package unnamed;

import app.match.featured.FeaturedProfileFragment;

// The scope the featured card's button actions are built in; this$0 is the card's fragment.
public final class FeaturedFragmentHolder {
    public final FeaturedProfileFragment this$0;

    public FeaturedFragmentHolder(FeaturedProfileFragment fragment) {
        this.this$0 = fragment;
    }
}
