/*
 * Boolean checks on a DialogView's builder, read fresh each time invoke runs so the answer follows
 * later changes to the builder. Results are returned as boxed Booleans.
 */
package unnamed;

import io.belvinor.match.base.DialogView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Checks the dialog builder: selector 0 for a callback, selector 1 for a non-empty title.
public final class DialogBuilderCheck extends Lambda implements Function0 {
    public final int selector;
    public final Object dialogView;
    public final Object tag;
    public DialogBuilderCheck(int selector, Object dialogView, Object tag) {
        super(0);
        this.selector = selector;
        this.dialogView = dialogView;
        this.tag = tag;
    }
	@Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
			    // True whenever any callback object is set; the callback itself is not called or
			    // examined.
			    if (((DialogView) dialogView).getBuilder().callback != null) {
			    	return true;
			    } else {
				return false;
				}
            }
            case 1: {
                // title must be non-null or length() throws; a title of "" gives false, while a
                // one-character title gives true.
                return ((DialogView)dialogView).getBuilder().title.length() > 0;
            }
        }
        throw null;
    }
}
