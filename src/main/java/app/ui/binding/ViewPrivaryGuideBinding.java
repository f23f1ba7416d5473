/*
 * Holds the views of the privacy-guide layout: a LinearLayout root with a frame, a scroll view and
 * a text view. It only stores views passed to its constructor, and getRoot hands back the
 * LinearLayout as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** The views of view_privary_guide.xml as PrivacyGuideView binds them (a merge layout). */
public final class ViewPrivaryGuideBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final FrameLayout layContent;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final TextView tvContent;

    /**
     * Checks nothing; callers pass the found views in this order.
     */
    public ViewPrivaryGuideBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layContent,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.layContent = layContent;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
