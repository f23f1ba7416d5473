package unnamed;

import app.ui.BaseFragment;

/**
 * The fragment a binding click handler acts for, under both names its handlers read it by.
 */
public final class BindingFragmentHolder {
    public final BaseFragment owner;
    public final BaseFragment fragment;

    public BindingFragmentHolder(BaseFragment fragment) {
        this.owner = fragment;
        this.fragment = fragment;
    }
}
