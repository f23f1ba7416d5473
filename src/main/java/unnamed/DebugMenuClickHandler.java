/*
 * Handles clicks on the entries of a debug screen. Each kind maps one entry to one action: opening
 * a debug page inside FragHubActivity, showing a dialog with typed text, or starting the floating
 * console. owner must be an EnclosingCallback for every kind, and the DebugFragment constructor
 * wraps the fragment that way. All kinds read the fragment through requireContext or getBinding,
 * so they must only run while that fragment is attached and its binding exists.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.os.Handler;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.binding.base.BaseBindingFragment;
import app.dalrerel.KilledTipsDialog;
import io.belvinor.match.databinding.LayoutDevBinding;
import app.debug.DebugAnimFragment;
import app.debug.DebugFragment;
import app.debug.GlideDebugFragment;
import app.debug.NoOpAction;
import app.debug.MatchCardDebugFragment;
import app.debug.NetworkDebugFragment;
import app.network.ApiConfig;
import app.match.track.IdEventBlock;
import app.guide.bubble.AppUtils;
import dev.tools.android.sdk.console.FloatConsoleManager;
import watcher.http.capture.CaptureCleaner;
import dev.tools.android.sdk.watcher.core.ConsoleConfig;
import app.ui.common.GlobalFlags;
import io.belvinor.android.sdk.watcher.core.FloatBoardService;
import io.belvinor.android.sdk.watcher.core.view.FloatShortcutView;
import io.belvinor.match.base.FragHubActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DebugMenuClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which debug menu entry this handler serves.
    public final int kind;
    public final Object owner;

    public DebugMenuClickHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.owner = obj;
    }

    /** An entry of the debug screen: the fragment is held the way the handler reads it. */
    public DebugMenuClickHandler(int i, DebugFragment fragment) {
        // Wraps the fragment so that invoke can reach it as owner.this$0, which is the form every
        // case casts to.
        this(i, new EnclosingCallback(fragment));
    }

    /** Holds the debug fragment as this$0. */
    public static final class EnclosingCallback {
        public final DebugFragment this$0;

        public EnclosingCallback(DebugFragment fragment) {
            this.this$0 = fragment;
        }
    }

    @Override
    public final Unit invoke(View obj) {
        // Kinds 0, 2, 4 and 5 share one pattern. They put the target fragment class into the
        // bundle under "fragment_hub", let AppUtils.prepareIntent adjust the intent for this
        // context, and then start FragHubActivity.
        switch (this.kind) {
            case 0:
                Context context = ((EnclosingCallback) this.owner).this$0.requireContext();
                Intent intent = new Intent(context, FragHubActivity.class);
                intent.putExtras(AppUtils.pairToBundle(new Pair<>("fragment_hub", GlideDebugFragment.class)));
                // prepareIntent runs after the extras are set and before startActivity, so it sees
                // the complete intent.
                AppUtils.prepareIntent(intent, context);
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                DebugFragment fragment = ((EnclosingCallback) this.owner).this$0;
                // The event is tracked before the dialog is built, so it is recorded even if
                // showing the dialog later fails.
                AppUtils.trackEvent(fragment, "dating_kill", new IdEventBlock("idtest"));
                KilledTipsDialog dialog = new KilledTipsDialog();
                dialog.setDismissCallback(NoOpAction.INSTANCE);
                BaseBindingFragment outer = ((EnclosingCallback) this.owner).this$0;
                // The fragment is read through BaseBindingFragment here, and its binding must be a
                // LayoutDevBinding for this cast to succeed.
                EditText editText = ((LayoutDevBinding) outer.getBinding()).editDalreRel;
                // The dialog shows whatever text editDalreRel holds at the moment of the click,
                // even an empty string.
                dialog.setContent(editText.getText().toString());
                // The child fragment manager ties the dialog to this debug fragment, not to its
                // activity.
                dialog.showDialog(((EnclosingCallback) this.owner).this$0.getChildFragmentManager());
                return Unit.INSTANCE;
            case 2:
                Context context2 = ((EnclosingCallback) this.owner).this$0.requireContext();
                Intent intent2 = new Intent(context2, FragHubActivity.class);
                intent2.putExtras(AppUtils.pairToBundle(new Pair<>("fragment_hub", NetworkDebugFragment.class)));
                AppUtils.prepareIntent(intent2, context2);
                context2.startActivity(intent2);
                return Unit.INSTANCE;
            case 3:
                Context context3 = ((EnclosingCallback) this.owner).this$0.requireContext();
                // The floating console is set up only once per process.
                if (!GlobalFlags.enabled) {
                    // The application context is stored, not the fragment's, because
                    // ConsoleConfig.ctx lives in a static field that outlasts this screen.
                    Context applicationContext = context3.getApplicationContext();
                    ConsoleConfig.ctx = applicationContext;
                    ConsoleConfig.handler = new Handler();
                    ConsoleConfig.ConsoleConfigBuilder consoleConfigBuilder = ConsoleConfig.ConsoleConfigBuilder.INSTANCE;
                    consoleConfigBuilder.register(FloatConsoleManager.INSTANCE);
                    CaptureCleaner captureCleaner = CaptureCleaner.instance;
                    // CaptureCleaner is enabled before it is registered, so it is already on when
                    // the builder first sees it.
                    CaptureCleaner.enabled = true;
                    consoleConfigBuilder.register(captureCleaner);
                    FloatShortcutView floatShortcutView = new FloatShortcutView(context3);
                    List list = ConsoleConfig.ConsoleConfigBuilder.views;
                    // The shortcut view is added only if the shared views list does not already
                    // contain an equal one.
                    if (!list.contains(floatShortcutView)) {
                        list.add(floatShortcutView);
                    }
                    Context context4 = ConsoleConfig.ctx;
                    // The broadcast tells local receivers that the console's views changed, once
                    // registration has finished.
                    LocalBroadcastManager.getInstance(context4).sendBroadcast(new Intent("intent_notify_cell"));
                    // The flag is set last. If any earlier step throws, it stays false and the
                    // next click runs the whole setup again.
                    GlobalFlags.enabled = true;
                }
                Context context5 = ConsoleConfig.ctx;
                Context context6 = ConsoleConfig.ctx;
                // This runs on every click, not only the first, so each click starts
                // FloatBoardService again. It relies on ConsoleConfig.ctx having been set by the
                // setup block.
                context5.startService(new Intent(context6, FloatBoardService.class));
                ApiConfig.INSTANCE.init(((EnclosingCallback) this.owner).this$0.requireContext());
                return Unit.INSTANCE;
            case 4:
                Context context7 = ((EnclosingCallback) this.owner).this$0.requireContext();
                Intent intent3 = new Intent(context7, FragHubActivity.class);
                intent3.putExtras(AppUtils.pairToBundle(new Pair<>("fragment_hub", MatchCardDebugFragment.class)));
                AppUtils.prepareIntent(intent3, context7);
                context7.startActivity(intent3);
                return Unit.INSTANCE;
            case 5:
                Context context8 = ((EnclosingCallback) this.owner).this$0.requireContext();
                Intent intent4 = new Intent(context8, FragHubActivity.class);
                intent4.putExtras(AppUtils.pairToBundle(new Pair<>("fragment_hub", DebugAnimFragment.class)));
                AppUtils.prepareIntent(intent4, context8);
                context8.startActivity(intent4);
                return Unit.INSTANCE;
            default:
                // A kind outside 0 to 5 throws a NullPointerException when the entry is clicked.
                throw null;
        }
    }
}
