/*
 * Click handler that calls AppUtils.swapImages on the two images of a TwoImageBinding, with the
 * argument order set by index. Index 0 passes leftImage then rightImage, and index 1 passes
 * rightImage then leftImage. The clicked view is only null-checked and is otherwise unused. Any
 * other index throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.guide.bubble.AppUtils;
import app.ui.binding.TwoImageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageSwapClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged click callbacks runs.
    public final int index;
    public final Object target;

    @Override
    public final Unit invoke(View obj) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Intrinsics.checkNotNullParameter((View) obj, "it");
            // The labels red and gray refer to rightImage and leftImage in both branches.
            ImageView redImage = ((TwoImageBinding) this.target).rightImage;
            Intrinsics.checkNotNullExpressionValue(redImage, "red");
            ImageView grayImage = ((TwoImageBinding) this.target).leftImage;
            Intrinsics.checkNotNullExpressionValue(grayImage, "gray");
            AppUtils.swapImages(redImage, grayImage);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ImageView grayImage2 = ((TwoImageBinding) this.target).leftImage;
        Intrinsics.checkNotNullExpressionValue(grayImage2, "gray");
        ImageView redImage2 = ((TwoImageBinding) this.target).rightImage;
        Intrinsics.checkNotNullExpressionValue(redImage2, "red");
        AppUtils.swapImages(grayImage2, redImage2);
        return Unit.INSTANCE;
    }

    public ImageSwapClickListener(int i, Object obj) {
        super(1);
        this.index = i;
        this.target = obj;
    }
}
