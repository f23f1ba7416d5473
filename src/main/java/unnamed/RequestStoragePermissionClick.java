/*
 * Handles two clicks of an avatar-upload screen. Kind 0 goes back through the host activity, doing
 * nothing when the fragment has no activity. Kind 1 asks for storage read and write permissions
 * through the requester's permissions fragment, maps the result with PermissionsFirstMapper, and
 * hands each mapped value to a CoverPicker built for the same fragment. Other kinds throw a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.photo.detail.CoverPicker;
import app.permissions.PermissionRequester;
import app.permissions.PermissionsFirstMapper;
import app.permissions.PermissionsFragment;
import app.profile.edit2.AvatarUploadFragment;

import java.util.Arrays;
import java.util.Objects;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestStoragePermissionClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    public final Object target;

    @Override // Function1
    public final Unit invoke(View obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AvatarUploadFragment avatarUploadFragment = (AvatarUploadFragment) this.target;
                Intrinsics.checkNotNullParameter(avatarUploadFragment, "fragment");
                // Static read whose value is not used.
                String tag = PermissionRequester.TAG;
                PermissionRequester requester = PermissionRequester.of(avatarUploadFragment);
                // Both permissions are requested in one call; copyOf with length 2 passes the
                // whole two-entry array.
                String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                Observable requested = ((PermissionsFragment) requester.permissionsFragment.getValue()).request(Arrays.copyOf(permissions, 2)).toObservable();
                PermissionsFirstMapper permissionsFirstMapper = PermissionsFirstMapper.INSTANCE;
                // Fails with a NullPointerException before mapping when the request returned null.
                Objects.requireNonNull(requested);
                Observable mapped = requested.map(permissionsFirstMapper);
                Intrinsics.checkNotNullExpressionValue(mapped, "fragment.request(*permis\u2026).map { Permissions(it) }");
                CoverPicker coverPicker = new CoverPicker(avatarUploadFragment, 1, 112);
                // doOnNext runs the picker on each emission; the chain only starts on subscribe,
                // which is given no error handler.
                mapped.doOnNext(coverPicker).subscribe();
            } else {
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            // getActivity can return null when the fragment is not attached, in which case the
            // back press is skipped.
            ComponentActivity activity = ((AvatarUploadFragment) this.target).getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }

    public RequestStoragePermissionClick(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }
}
