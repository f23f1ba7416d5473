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

/**
 * One click handler whose action depends on kind. Kinds 0 to 2 take the clicked View. Any other
 * kind throws NullPointerException on invoke.
 */
public final class LocationSettingsClickLambda extends u3.w.c.k implements u3.w.b.l {
    public final Object target;
    public final int kind;

    public LocationSettingsClickLambda(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // u3.w.b.l
    public final Object invoke(Object obj) {
        int type = this.kind;
        if (type == 0) {
            u3.w.c.j.e((View) obj, "it");
            Context context = ((FragmentHolder) this.target).this$0.M();
            u3.w.c.j.e(context, "$this$startGlobalLocationSetting");
            Intent intent = new Intent();
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is needed when startActivity is
            // called from a Context that is not an Activity.
            intent.addFlags(268435456);
            intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
            context.startActivity(intent);
            return u3.o.a;
        } else if (type == 1) {
            u3.w.c.j.e((View) obj, "it");
            AppUtils.startLocationSettings(((FragmentHolder) this.target).this$0.M());
            return u3.o.a;
        } else if (type == 2) {
            u3.w.c.j.e((View) obj, "it");
            // The permission is handled first. The system location switch is checked only once the
            // permission is already held, so one click never does both.
            if (!AppUtils.hasLocationPermission(((FragmentHolder) this.target).this$0.M())) {
                GeneralSettingsFragment fragment = ((FragmentHolder) this.target).this$0;
                PermissionLocationChecker permissionLocationChecker = PermissionLocationChecker.INSTANCE;
                u3.w.c.j.e(fragment, "fragment");
                b.c.b0.c o = PermissionRequester.of(fragment).request("android.permission.ACCESS_FINE_LOCATION").h(new LocationPermissionConsumer<>(permissionLocationChecker, fragment), b.c.e0.b.a.d, b.c.e0.b.a.c, b.c.e0.b.a.c).j(LocationRequestMapper.MAPPER, false, Integer.MAX_VALUE).h(new LocationCallbackConsumer<>(null), b.c.e0.b.a.d, b.c.e0.b.a.c, b.c.e0.b.a.c).o();
                u3.w.c.j.d(o, "IfPer.with(fragment)\n   \u2026\n            .subscribe()");
                i.v.a.e.a.D0(o, fragment);
            } else if (!IfLoc.INSTANCE.isLocationEnabled()) {
                Context context2 = ((FragmentHolder) this.target).this$0.M();
                u3.w.c.j.e(context2, "$this$startGlobalLocationSetting");
                Intent intent2 = new Intent();
                intent2.addFlags(268435456);
                intent2.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                context2.startActivity(intent2);
            }
            return u3.o.a;
        } else {
            throw null;
        }
    }
}
