package unnamed;

import io.belvinor.match.databinding.FragmentPreferenceBinding;
import io.belvinor.android.core.data.PreferenceResponse;

/**
 * item must be a PreferenceResponse and owner the preference page's binding. Each kind passes the lower
 * bound first and the upper bound second to its range bar.
 */
public final class FilterRangeUpdater implements Runnable {
    // 0 applies the age filter, 1 the height filter.
    public final int kind;
    public final Object item;
    public final Object owner;

    public FilterRangeUpdater(int i, Object obj, Object obj2) {
        this.kind = i;
        this.item = obj;
        this.owner = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((FragmentPreferenceBinding) this.owner).firstSeekBar
                        .setSelectedRange(((PreferenceResponse) this.item).getAgeFilter().getLower(),
                        ((PreferenceResponse) this.item).getAgeFilter().getUpper());
                return;
            case 1:
                ((FragmentPreferenceBinding) this.owner).secondSeekBar
                        .setSelectedRange(((PreferenceResponse) this.item).getHeightFilter().getLower(),
                        ((PreferenceResponse) this.item).getHeightFilter().getUpper());
                return;
            default:
                throw null;
        }
    }
}
