/*
 * Holds a web page screen's back icon, progress bar, toolbar and WebView under a ConstraintLayout
 * root, for a caller that has already found them.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Each view parameter has a distinct type, so the compiler rejects a misordered call. Nothing
     * runs here beyond storing the arguments.
     */
    public WebViewScreenBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView backIcon,
                                @NonNull ProgressBar loadingBar,
                                @NonNull Toolbar toolbar,
                                @NonNull WebView webView) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.loadingBar = loadingBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
