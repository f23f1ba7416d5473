/*
 * Writes debug-screen switch states into app preferences, one shared instance per switch. Kind 0
 * stores the recommend-card debug flag and posts a CloseEvent on the default EventBus; kind 1
 * stores the face-check flag. Kind 2 stores the avatar-matrix flag and tells the user to restart
 * the app to see the effect. Kind 3 stores the beta-update flag in the update component's own
 * preferences; any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.event.CloseEvent;
import app.pref.AppPrefs;
import app.update.UpdateChecker;
import app.update.controller.UpdateController;
import app.update.data.UpdatePrefs;
import app.update.error.NotInstalledException;

import com.blankj.utilcode.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class SwitchToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final SwitchToggleListener DEBUG_CARD_INFO = new SwitchToggleListener(0);
    public static final SwitchToggleListener CHECK_FACE = new SwitchToggleListener(1);
    public static final SwitchToggleListener AVATAR_MATRIX = new SwitchToggleListener(2);
    public static final SwitchToggleListener BETA_UPDATE = new SwitchToggleListener(3);
    /** The same instances under the names the debug screen uses. */
    public static final SwitchToggleListener ZERO = DEBUG_CARD_INFO;
    public static final SwitchToggleListener ONE = CHECK_FACE;
    public static final SwitchToggleListener TWO = AVATAR_MATRIX;
    public static final SwitchToggleListener THREE = BETA_UPDATE;
    /**
     * Fixed by the constructor; the four shared instances use 0 to 3.
     */
    public final int kind;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.kind;
        if (i == 0) {
            AppPrefs.debugRecommendCardInfo.set(isChecked);
            CloseEvent closeEvent = new CloseEvent();
            Intrinsics.checkNotNullParameter(closeEvent, "event");
            // The event is posted after the flag write, on every toggle, on or off.
            EventBus.getDefault().post(closeEvent);
        } else if (i == 1) {
            AppPrefs.checkFace.set(isChecked);
        } else if (i == 2) {
            AppPrefs.useAvatarMatrix.set(isChecked);
            Intrinsics.checkNotNullParameter("请重新启动 App 查看效果", "message");
            ToastUtils.showShort("请重新启动 App 查看效果");
        } else if (i == 3) {
            // Kind 3 needs the update component installed and its handler set; otherwise a
            // NotInstalledException or an uninitialized-property exception is thrown and nothing
            // is written.
            if (UpdateChecker.installed) {
                UpdateController updateController = UpdateChecker.handler;
                if (updateController != null) {
                    UpdatePrefs updateStore = updateController.updateStore;
                    SharedPreferences sp = updateStore.sharedPreferences;
                    Intrinsics.checkNotNullExpressionValue(sp, "sp");
                    SharedPreferences.Editor editor = sp.edit();
                    Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                    editor.putBoolean("update_spf_key_is_beta", isChecked);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background; isBeta is then set so the store's cached value matches.
                    editor.apply();
                    updateStore.isBeta = isChecked;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("handler");
                    throw null;
                }
            } else {
                throw new NotInstalledException();
            }
        } else {
            throw null;
        }
    }

    public SwitchToggleListener(int i) {
        this.kind = i;
    }
}
