/*
 * Actions on a HometownEditFragment that save a hometown through updateHometown, each paired with
 * its own toast object. Kind 0 passes a new Hometown with HometownDeleteToast, kind 1 the
 * fragment's current hometown with HometownModifyToast.
 */
package unnamed;

import io.belvinor.android.core.data.Hometown;

import java.util.Objects;

import app.profile.edit2.HometownDeleteToast;
import app.profile.edit2.HometownEditFragment;
import app.profile.edit2.HometownModifyToast;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HometownUpdateAction extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public HometownUpdateAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            HometownEditFragment hometownEditFragment = (HometownEditFragment) this.owner;
            Objects.requireNonNull(hometownEditFragment);
            // Kind 0 clears the hometown by saving an empty Hometown.
            hometownEditFragment.updateHometown(new Hometown(), HometownDeleteToast.INSTANCE);
            return Unit.INSTANCE;
        } else if (i == 1) {
            HometownEditFragment hometownEditFragment2 = (HometownEditFragment) this.owner;
            // The hometown is read from the fragment when invoke runs, so changes made after this
            // action was created are the ones saved.
            hometownEditFragment2.updateHometown(hometownEditFragment2.getHometown(), HometownModifyToast.INSTANCE);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
