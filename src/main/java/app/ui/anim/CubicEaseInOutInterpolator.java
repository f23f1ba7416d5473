/*
 * Cubic ease-in-out: slow start and end, fast middle; 0.25 maps to 0.0625, 0.5 to 0.5, 0.75 to
 * 0.9375.
 */
package app.ui.anim;

import android.animation.TimeInterpolator;

public class CubicEaseInOutInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        input *= 2;
        if (input < 1) return 0.5f * input * input * input;
        input -= 2;
        return 0.5f * (input * input * input + 2);
    }
}
