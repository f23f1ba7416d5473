package unnamed;

import app.profile.edit.MeFragment;

/** The Me tab the entry clicks of FragmentLaunchClickAction act for. */
public final class MeFragmentHolder {
    public final MeFragment this$0;

    public MeFragmentHolder(MeFragment fragment) {
        this.this$0 = fragment;
    }
}
