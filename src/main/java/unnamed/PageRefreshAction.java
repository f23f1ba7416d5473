/*
 * Actions on the industry and job edit page, picked by mode. Mode 1 saves the fragment's current
 * selectedJob and selectedIndustry, and mode 0 clears both by sending empty strings. Each mode
 * hands updateIndustryJob its own result callback: JobUpdateResultHandler for saving and
 * JobDeletedToastCallback for clearing.
 */
package unnamed;

import app.profile.edit2.EditIndustryJobFragment;
import app.profile.edit2.JobDeletedToastCallback;
import app.profile.edit2.JobUpdateResultHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PageRefreshAction extends Lambda implements Function0 {
    public final int mode;
    public final Object holder;

    @Override
    public final Object invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                // Modes other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            EditIndustryJobFragment editIndustryJobFragment = (EditIndustryJobFragment) this.holder;
            // The selections are read at invoke time, so whatever the fragment holds at that
            // moment is what gets saved.
            editIndustryJobFragment.updateIndustryJob(editIndustryJobFragment.selectedJob, editIndustryJobFragment.selectedIndustry, JobUpdateResultHandler.INSTANCE);
            return Unit.INSTANCE;
        }

        EditIndustryJobFragment editIndustryJobFragment2 = (EditIndustryJobFragment) this.holder;
        // This action does not itself change selectedJob or selectedIndustry; only the update call
        // receives the empty values.
        editIndustryJobFragment2.updateIndustryJob("", "", JobDeletedToastCallback.INSTANCE);
        return Unit.INSTANCE;
    }

    public PageRefreshAction(int i, Object obj) {
        super(0);
        this.mode = i;
        this.holder = obj;
    }
}
