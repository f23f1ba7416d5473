// Stand-in for com.eightbitlab:blurview's BlurView: a FrameLayout that paints its overlay colour under its
// children while the blur is enabled (no live blur: RenderScript does not run here).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private final Facade facade = new Facade();
    private int overlayColor = Color.TRANSPARENT;
    private boolean blurEnabled;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /**
     * rootView is ignored here. The library draws that root's blurred content behind this view.
     */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        blurEnabled = true;
        invalidate();
        return facade;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (blurEnabled) canvas.drawColor(overlayColor);
        super.dispatchDraw(canvas);
    }

    private final class Facade implements BlurViewFacade {
        @Override
        public BlurViewFacade setBlurEnabled(boolean enabled) {
            blurEnabled = enabled;
            invalidate();
            return this;
        }

        /**
         * The auto-update, fixed-matrix, algorithm and radius settings change nothing here, unlike
         * in the library.
         */
        @Override
        public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
            return this;
        }

        @Override
        public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
            return this;
        }

        @Override
        public BlurViewFacade setOverlayColor(int color) {
            overlayColor = color;
            invalidate();
            return this;
        }

        @Override
        public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
            return this;
        }

        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            return this;
        }
    }
}
