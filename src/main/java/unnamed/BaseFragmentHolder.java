package unnamed;

import app.ui.BaseFragment;

/** The fragment whose reload DialogCancelAction runs. */
public final class BaseFragmentHolder {
    public final BaseFragment owner;

    public BaseFragmentHolder(BaseFragment fragment) {
        this.owner = fragment;
    }
}
