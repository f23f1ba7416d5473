/*
 * Click handlers on a GeneralSettingsFragment that lead the user to location settings or location
 * permission. Kind 0 opens the system location source settings screen; kind 1 delegates to
 * AppUtils.startLocationSettings; kind 2 requests fine-location permission when it is missing, and
 * only when permission is already held and location is off does it open the settings screen. Each
 * branch obtains its context from requireContext at click time, which throws if the fragment is no
 * longer attached to a context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.permissions.PermissionRequester;
import app.guide.bubble.AppUtils;
import app.location.roam.GeneralSettingsFragment;
import app.location.roam.PermissionLocationChecker;
import app.location2.LocationCallbackConsumer;
import app.location2.LocationPermissionConsumer;
import app.location2.LocationRequestMapper;

import io.belvinor.android.location.IfLoc;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.push.util.PushUtilsKt;

public final class LocationSettingsClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final Object target;
    public final int kind;

    public LocationSettingsClickLambda(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // Function1
    public final Unit invoke(View obj) {
        int type = this.kind;
        if (type == 0) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            Context context = ((GeneralSettingsFragment) this.target).requireContext();
            Intrinsics.checkNotNullParameter(context, "$this$startGlobalLocationSetting");
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK is needed when startActivity is
            // called from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This action string is the value of Settings.ACTION_LOCATION_SOURCE_SETTINGS, the
            // system screen for turning location on.
            intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
            context.startActivity(intent);
            return Unit.INSTANCE;
        } else if (type == 1) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            AppUtils.startLocationSettings(((GeneralSettingsFragment) this.target).requireContext());
            return Unit.INSTANCE;
        } else if (type == 2) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            // Permission is checked before the location switch, so a user with location off and no
            // permission gets the permission request first, not the settings screen.
            if (!AppUtils.hasLocationPermission(((GeneralSettingsFragment) this.target).requireContext())) {
                GeneralSettingsFragment fragment = ((GeneralSettingsFragment) this.target);
                PermissionLocationChecker permissionLocationChecker = PermissionLocationChecker.INSTANCE;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // The chain requests the permission, passes each result to
                // LocationPermissionConsumer with the checker and fragment, maps it through
                // LocationRequestMapper.MAPPER, then hands the outcome to a
                // LocationCallbackConsumer made with null.
                Disposable disposable = PermissionRequester.of(fragment).request("android.permission.ACCESS_FINE_LOCATION").doOnNext(new LocationPermissionConsumer(permissionLocationChecker, fragment)).flatMap(LocationRequestMapper.MAPPER).doOnNext(new LocationCallbackConsumer(null)).subscribe();
                Intrinsics.checkNotNullExpressionValue(disposable, "IfPer.with(fragment)\n   \u2026\n            .subscribe()");
                // The subscription is handed to bindAutoDisposeToFragment with the fragment; this
                // class keeps no reference to it.
                PushUtilsKt.bindAutoDisposeToFragment(disposable, fragment);
            } else if (!IfLoc.INSTANCE.isLocationEnabled()) {
                Context context2 = ((GeneralSettingsFragment) this.target).requireContext();
                Intrinsics.checkNotNullParameter(context2, "$this$startGlobalLocationSetting");
                // Same intent and flag as kind 0, built again here.
                Intent intent2 = new Intent();
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                context2.startActivity(intent2);
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
