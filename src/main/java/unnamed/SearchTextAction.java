/*
 * Two actions on a ProfileSearchFragment. Index 1 takes the current text of the input layout in
 * the ProfileListBinding held as source and saves it as the name, with null as the second
 * argument. Index 0 clears the field by passing two empty strings to updateField together with
 * DeleteSuccessToast.
 */
package unnamed;

import java.util.Objects;

import app.profile.edit2.DeleteSuccessToast;
import app.profile.edit2.ProfileSearchFragment;
import app.ui.binding.ProfileListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchTextAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged callbacks runs.
    public final int index;
    public final Object target;
    /**
     * Read only by index 1. Index 0 never casts it, so there it may hold any value.
     */
    public final Object source;

    @Override
    public final Unit invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ProfileSearchFragment profileSearchFragment = (ProfileSearchFragment) this.target;
            String text = ((ProfileListBinding) this.source).inputLayout.getText();
            profileSearchFragment.saveName(text, null);
            return Unit.INSTANCE;
        }
        ProfileSearchFragment profileSearchFragment2 = (ProfileSearchFragment) this.target;
        // Throws a NullPointerException for a null target before updateField is reached.
        Objects.requireNonNull(profileSearchFragment2);
        profileSearchFragment2.updateField("", "", DeleteSuccessToast.INSTANCE);
        return Unit.INSTANCE;
    }

    public SearchTextAction(int i, Object obj, Object obj2) {
        super(0);
        this.index = i;
        this.target = obj;
        this.source = obj2;
    }
}
