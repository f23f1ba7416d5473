/*
 * Forwards the two buttons of the featured like dialog to listeners held by the dialog view,
 * fetched at click time. Selector 0 only calls the super like listener; selector 1 shows a fixed
 * short toast and then calls the cancel listener.
 */
package unnamed;

import android.view.View;

import io.belvinor.match.match.FeaturedLikeDialogView;
import com.blankj.utilcode.util.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Click handler of the featured like dialog: selector 0 sends a super like, 1 confirms and closes.
public final class FeaturedLikeClickListener extends Lambda implements Function1 {
    public final int selector;
    public final Object dialogView;
    public FeaturedLikeClickListener(int selector, Object dialogView) {
        super(1);
        this.selector = selector;
        this.dialogView = dialogView;
    }
	@Override
    public final Object invoke(Object v) {
        switch (selector) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) v, "it");
                ((FeaturedLikeDialogView) dialogView).getOnSuperLikeListener().invoke();
				return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) v, "it");
                Intrinsics.checkNotNullParameter("你的喜欢已送出！", "message");
				// The toast is shown before the cancel listener runs, so it appears whatever that
				// listener does with the dialog.
				ToastUtils.showShort("你的喜欢已送出！");
				((FeaturedLikeDialogView) dialogView).getOnCancelListener().invoke();
				return Unit.INSTANCE;
            }
        }
        // Any selector other than 0 or 1 raises NullPointerException here.
        throw null;
    }
}
