/*
 * Wraps the fragment_web layout's four required views, an ImageView, a ProgressBar, a Toolbar and
 * a WebView, under a LinearLayout root. inflate creates the hierarchy and hands it to bind. bind
 * searches beneath the root for each id in order and returns a binding only if all four exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_web.xml. */
public final class FragmentWebBinding implements ViewBinding {
    /**
     * Returned by getRoot. It depends on the layout root being a LinearLayout, as cast in bind.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView ivMore;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final Toolbar toolbar;
    @NonNull public final WebView webView;

    private FragmentWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
            @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater's return value as the layout root. Attaching is
        // done separately by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View rootView) {
        // Initialised at declaration with the first id. Each later lookup overwrites it
        // beforehand, so a break always leaves it naming the failing view.
        int id = R.id.ivMore;
        // Search order is ivMore, progressBar, toolbar, then webView. The first one missing ends
        // the search and is the only one reported.
        missingId: {
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) break missingId;
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) break missingId;
            // Only reached when all four lookups succeed. It throws a ClassCastException if the
            // root is not a LinearLayout.
            return new FragmentWebBinding((LinearLayout) rootView, ivMore, progressBar, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
