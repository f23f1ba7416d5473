/*
 * Binds the views of the debug offset layout to typed fields. Unlike the other bindings in this
 * package, inflate creates a separate root view and adds it to a parent only on request, and bind
 * needs that root to be a FrameLayout. Lookups run in a fixed order, and the first absent view
 * raises a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.qgame.animplayer.AnimView;
import io.belvinor.match.R;
import io.belvinor.match.match.card.NewMatchCardView;

/** Hand-written equivalent of the view-binding class for fragment_debug_offset.xml (the match-card debug screen). */
public final class DebugOffsetBinding implements ViewBinding {
    /**
     * After inflate, holds the layout's own inflated root rather than a caller's parent.
     */
    @NonNull private final FrameLayout rootView;
    @NonNull public final TextView tvOffsetX;
    @NonNull public final SeekBar offsetX;
    @NonNull public final TextView tvOffsetY;
    @NonNull public final SeekBar offsetY;
    @NonNull public final NewMatchCardView matchCard;
    @NonNull public final TextView btnStart;
    @NonNull public final TextView btnB;
    @NonNull public final TextView btnC;
    @NonNull public final TextView btnD;
    @NonNull public final AnimView avCard;

    /**
     * Private: only bind builds instances, and only after every lookup has succeeded.
     */
    private DebugOffsetBinding(@NonNull FrameLayout rootView, @NonNull TextView tvOffsetX, @NonNull SeekBar offsetX, @NonNull TextView tvOffsetY, @NonNull SeekBar offsetY, @NonNull NewMatchCardView matchCard, @NonNull TextView btnStart, @NonNull TextView btnB, @NonNull TextView btnC, @NonNull TextView btnD, @NonNull AnimView avCard) {
        this.rootView = rootView;
        this.tvOffsetX = tvOffsetX;
        this.offsetX = offsetX;
        this.tvOffsetY = tvOffsetY;
        this.offsetY = offsetY;
        this.matchCard = matchCard;
        this.btnStart = btnStart;
        this.btnB = btnB;
        this.btnC = btnC;
        this.btnD = btnD;
        this.avCard = avCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the returned root gets no layout params from a
     * parent.
     */
    @NonNull
    public static DebugOffsetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DebugOffsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: parent only supplies layout params for the root, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_debug_offset, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works from the new root, so the lookups cover only this layout's views, not the
        // parent's other children.
        return bind(root);
    }

    @NonNull
    public static DebugOffsetBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps to the error path with id still naming the view that was not found.
        missingId: {
            id = R.id.tvOffsetX;
            TextView tvOffsetX = ViewBindings.findChildViewById(rootView, id);
            if (tvOffsetX == null) break missingId;
            id = R.id.offsetX;
            SeekBar offsetX = ViewBindings.findChildViewById(rootView, id);
            if (offsetX == null) break missingId;
            id = R.id.tvOffsetY;
            TextView tvOffsetY = ViewBindings.findChildViewById(rootView, id);
            if (tvOffsetY == null) break missingId;
            id = R.id.offsetY;
            SeekBar offsetY = ViewBindings.findChildViewById(rootView, id);
            if (offsetY == null) break missingId;
            id = R.id.matchCard;
            NewMatchCardView matchCard = ViewBindings.findChildViewById(rootView, id);
            if (matchCard == null) break missingId;
            id = R.id.btnStart;
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) break missingId;
            id = R.id.btnB;
            TextView btnB = ViewBindings.findChildViewById(rootView, id);
            if (btnB == null) break missingId;
            id = R.id.btnC;
            TextView btnC = ViewBindings.findChildViewById(rootView, id);
            if (btnC == null) break missingId;
            id = R.id.btnD;
            TextView btnD = ViewBindings.findChildViewById(rootView, id);
            if (btnD == null) break missingId;
            id = R.id.avCard;
            AnimView avCard = ViewBindings.findChildViewById(rootView, id);
            if (avCard == null) break missingId;
            // The FrameLayout cast runs only after all ten lookups have found a view.
            return new DebugOffsetBinding((FrameLayout) rootView, tvOffsetX, offsetX, tvOffsetY, offsetY, matchCard, btnStart, btnB, btnC, btnD, avCard);
        }
        // For example, if avCard is absent, the message ends with id/avCard after nine successful
        // lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
