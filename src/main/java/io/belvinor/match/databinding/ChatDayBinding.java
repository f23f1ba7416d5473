/*
 * Binds the three views of a merge-style day badge layout. inflate adds the layout's children
 * straight into the given parent and then binds against that parent, so the parent becomes the
 * binding's root. bind checks the ids in field order and throws on the first one that has no view,
 * naming it by its resource name.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Views of chat_day.xml (merged into ChatDayView). */
public final class ChatDayBinding implements ViewBinding {
    /**
     * This is the parent passed to inflate, not a view from chat_day.xml itself.
     */
    @NonNull private final View rootView;
    @NonNull public final TextView tvTitle;
    @NonNull public final View progressBg;
    @NonNull public final View progressView;

    public ChatDayBinding(@NonNull View rootView, @NonNull TextView tvTitle, @NonNull View progressBg, @NonNull View progressView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.progressBg = progressBg;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatDayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast, because the inflate below attaches the views into parent and a null parent
        // gives it nothing to attach into.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so nothing comes back to
        // add by hand; bind then searches beneath parent.
        inflater.inflate(R.layout.chat_day, parent);
        return bind(parent);
    }

    @NonNull
    public static ChatDayBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.progressBg;
            View progressBg = ViewBindings.findChildViewById(rootView, id);
            if (progressBg == null) {
                break missingId;
            }
            id = R.id.progressView;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            return new ChatDayBinding(rootView, tvTitle, progressBg, progressView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
