package unnamed;

import androidx.fragment.app.Fragment;

// The scope the conversation list's header actions are built in; this$0 is the list's fragment.
public final class FragmentHolder2 {
    public final Fragment this$0;

    public FragmentHolder2(Fragment fragment) {
        this.this$0 = fragment;
    }
}
