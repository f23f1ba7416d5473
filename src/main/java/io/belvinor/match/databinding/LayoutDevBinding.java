/*
 * Holds typed references to every view of the debug screen layout so callers can reach them
 * without repeated lookups. Callers get an instance from one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up each id under the root in a fixed order. It then either builds
 * the binding with all 26 child views or throws an error naming the first id it could not find.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;
import io.belvinor.match.view.DigitalGroupView;

/** Hand-written equivalent of the view-binding class for layout_dev.xml (the debug screen). */
public final class LayoutDevBinding implements ViewBinding {
    /**
     * The root of the inflated layout. bind casts the view it is given to ScrollView, so a layout
     * whose top element is another type fails there with ClassCastException instead of later.
     */
    @NonNull private final ScrollView rootView;
    /**
     * Each public field is final and is set once by the constructor. A binding therefore always
     * points at the views found when it was built, and inflating again gives a new binding with
     * new views.
     */
    @NonNull public final TextView tvChannel;
    @NonNull public final TextView tvSocket;
    @NonNull public final TextView tvUserId;
    @NonNull public final TextView tvPushId;
    @NonNull public final TextView tvLocation;
    @NonNull public final TextView tvCacheLocation;
    @NonNull public final TextView layNetwork;
    /**
     * Field types come from the assignments in bind. A view with this id that is not a
     * SwitchCompat fails with ClassCastException at the point where bind assigns it.
     */
    @NonNull public final SwitchCompat networkSwitch;
    @NonNull public final TextView layDebugWindowSwitch;
    @NonNull public final SwitchCompat faceCheckSwitch;
    @NonNull public final SwitchCompat chromeLogSwitch;
    @NonNull public final TextView tvFlipperDebug;
    @NonNull public final SwitchCompat avatarMatrixSwitch;
    @NonNull public final SwitchCompat debugRecommendCardSwitch;
    @NonNull public final SwitchCompat updateSwitch;
    @NonNull public final TextView layDebugCard;
    @NonNull public final TextView layAnim;
    @NonNull public final TextView layImagePreload;
    @NonNull public final EditText editScheme;
    @NonNull public final TextView btnStartScheme;
    @NonNull public final EditText editHits;
    @NonNull public final TextView btnCreateHits;
    @NonNull public final EditText editDalreRel;
    @NonNull public final TextView btnGirlKilledTips;
    /**
     * bind only checks that a view with this id exists and can be assigned to DigitalGroupView.
     */
    @NonNull public final DigitalGroupView tagGroup;
    @NonNull public final TextView btnPlay;

    /**
     * Private, so the only way to build an instance is through bind, which has already checked
     * every argument for null.
     */
    private LayoutDevBinding(@NonNull ScrollView rootView, @NonNull TextView tvChannel, @NonNull TextView tvSocket, @NonNull TextView tvUserId, @NonNull TextView tvPushId, @NonNull TextView tvLocation, @NonNull TextView tvCacheLocation, @NonNull TextView layNetwork, @NonNull SwitchCompat networkSwitch, @NonNull TextView layDebugWindowSwitch, @NonNull SwitchCompat faceCheckSwitch, @NonNull SwitchCompat chromeLogSwitch, @NonNull TextView tvFlipperDebug, @NonNull SwitchCompat avatarMatrixSwitch, @NonNull SwitchCompat debugRecommendCardSwitch, @NonNull SwitchCompat updateSwitch, @NonNull TextView layDebugCard, @NonNull TextView layAnim, @NonNull TextView layImagePreload, @NonNull EditText editScheme, @NonNull TextView btnStartScheme, @NonNull EditText editHits, @NonNull TextView btnCreateHits, @NonNull EditText editDalreRel, @NonNull TextView btnGirlKilledTips, @NonNull DigitalGroupView tagGroup, @NonNull TextView btnPlay) {
        this.rootView = rootView;
        this.tvChannel = tvChannel;
        this.tvSocket = tvSocket;
        this.tvUserId = tvUserId;
        this.tvPushId = tvPushId;
        this.tvLocation = tvLocation;
        this.tvCacheLocation = tvCacheLocation;
        this.layNetwork = layNetwork;
        this.networkSwitch = networkSwitch;
        this.layDebugWindowSwitch = layDebugWindowSwitch;
        this.faceCheckSwitch = faceCheckSwitch;
        this.chromeLogSwitch = chromeLogSwitch;
        this.tvFlipperDebug = tvFlipperDebug;
        this.avatarMatrixSwitch = avatarMatrixSwitch;
        this.debugRecommendCardSwitch = debugRecommendCardSwitch;
        this.updateSwitch = updateSwitch;
        this.layDebugCard = layDebugCard;
        this.layAnim = layAnim;
        this.layImagePreload = layImagePreload;
        this.editScheme = editScheme;
        this.btnStartScheme = btnStartScheme;
        this.editHits = editHits;
        this.btnCreateHits = btnCreateHits;
        this.editDalreRel = editDalreRel;
        this.btnGirlKilledTips = btnGirlKilledTips;
        this.tagGroup = tagGroup;
        this.btnPlay = btnPlay;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView cast in bind, which contains the views of all the other fields.
        return rootView;
    }

    @NonNull
    public static LayoutDevBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The inflater still uses parent to build layout
        // params, but it returns the inflated root itself instead of parent. Attaching is done
        // below, so the value returned stays the layout root in both cases.
        View root = inflater.inflate(R.layout.layout_dev, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate methods end in bind, so every binding they return passes the same per-view
        // checks.
        return bind(root);
    }

    @NonNull
    public static LayoutDevBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. When a lookup returns null, the break leaves id at
        // that value, and the code after the block turns it into a name for the error.
        int id;
        // A labeled block used as a forward jump. Each null check breaks out to the error path,
        // and only a run that finds all 26 views reaches the return inside.
        missingId: {
            id = R.id.tvChannel;
            // findChildViewById searches the views below rootView, not rootView itself. The result
            // is cast to the declared type at this assignment. Every lookup below follows the same
            // find, check and break pattern.
            TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvChannel == null) break missingId;
            id = R.id.tvSocket;
            TextView tvSocket = ViewBindings.findChildViewById(rootView, id);
            if (tvSocket == null) break missingId;
            id = R.id.tvUserId;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) break missingId;
            id = R.id.tvPushId;
            TextView tvPushId = ViewBindings.findChildViewById(rootView, id);
            if (tvPushId == null) break missingId;
            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) break missingId;
            id = R.id.tvCacheLocation;
            TextView tvCacheLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheLocation == null) break missingId;
            id = R.id.layNetwork;
            TextView layNetwork = ViewBindings.findChildViewById(rootView, id);
            if (layNetwork == null) break missingId;
            id = R.id.networkSwitch;
            SwitchCompat networkSwitch = ViewBindings.findChildViewById(rootView, id);
            if (networkSwitch == null) break missingId;
            id = R.id.layDebugWindowSwitch;
            TextView layDebugWindowSwitch = ViewBindings.findChildViewById(rootView, id);
            if (layDebugWindowSwitch == null) break missingId;
            id = R.id.faceCheckSwitch;
            SwitchCompat faceCheckSwitch = ViewBindings.findChildViewById(rootView, id);
            if (faceCheckSwitch == null) break missingId;
            id = R.id.chromeLogSwitch;
            SwitchCompat chromeLogSwitch = ViewBindings.findChildViewById(rootView, id);
            if (chromeLogSwitch == null) break missingId;
            id = R.id.tvFlipperDebug;
            TextView tvFlipperDebug = ViewBindings.findChildViewById(rootView, id);
            if (tvFlipperDebug == null) break missingId;
            id = R.id.avatarMatrixSwitch;
            SwitchCompat avatarMatrixSwitch = ViewBindings.findChildViewById(rootView, id);
            if (avatarMatrixSwitch == null) break missingId;
            id = R.id.debugRecommendCardSwitch;
            SwitchCompat debugRecommendCardSwitch = ViewBindings.findChildViewById(rootView, id);
            if (debugRecommendCardSwitch == null) break missingId;
            id = R.id.updateSwitch;
            SwitchCompat updateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (updateSwitch == null) break missingId;
            id = R.id.layDebugCard;
            TextView layDebugCard = ViewBindings.findChildViewById(rootView, id);
            if (layDebugCard == null) break missingId;
            id = R.id.layAnim;
            TextView layAnim = ViewBindings.findChildViewById(rootView, id);
            if (layAnim == null) break missingId;
            id = R.id.layImagePreload;
            TextView layImagePreload = ViewBindings.findChildViewById(rootView, id);
            if (layImagePreload == null) break missingId;
            id = R.id.editScheme;
            EditText editScheme = ViewBindings.findChildViewById(rootView, id);
            if (editScheme == null) break missingId;
            id = R.id.btnStartScheme;
            TextView btnStartScheme = ViewBindings.findChildViewById(rootView, id);
            if (btnStartScheme == null) break missingId;
            id = R.id.editHits;
            EditText editHits = ViewBindings.findChildViewById(rootView, id);
            if (editHits == null) break missingId;
            id = R.id.btnCreateHits;
            TextView btnCreateHits = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateHits == null) break missingId;
            id = R.id.editDalreRel;
            EditText editDalreRel = ViewBindings.findChildViewById(rootView, id);
            if (editDalreRel == null) break missingId;
            id = R.id.btnGirlKilledTips;
            TextView btnGirlKilledTips = ViewBindings.findChildViewById(rootView, id);
            if (btnGirlKilledTips == null) break missingId;
            id = R.id.tagGroup;
            DigitalGroupView tagGroup = ViewBindings.findChildViewById(rootView, id);
            if (tagGroup == null) break missingId;
            // Last lookup. The order only decides which missing id is reported. For example, if
            // both tvSocket and btnPlay were absent, the error would name tvSocket, because it is
            // checked first.
            id = R.id.btnPlay;
            TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) break missingId;
            // The cast assumes the top element of the layout is a ScrollView. The children are
            // passed positionally, so their order must match the constructor's parameter list, or
            // a view would land in the wrong field of the same type.
            return new LayoutDevBinding((ScrollView) rootView, tvChannel, tvSocket, tvUserId, tvPushId, tvLocation, tvCacheLocation, layNetwork, networkSwitch, layDebugWindowSwitch, faceCheckSwitch, chromeLogSwitch, tvFlipperDebug, avatarMatrixSwitch, debugRecommendCardSwitch, updateSwitch, layDebugCard, layAnim, layImagePreload, editScheme, btnStartScheme, editHits, btnCreateHits, editDalreRel, btnGirlKilledTips, tagGroup, btnPlay);
        }
        // Reached only after a break. getResourceName turns the int id into its full package, type
        // and entry name, and throws Resources.NotFoundException if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, so a layout that lost a required view fails
        // when it is bound, and the message names the view. Without this, the failure would come
        // later, at the first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
