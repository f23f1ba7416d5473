/*
 * A no-argument callback bound to a LogoutConfirmListener that either switches and confirms with a
 * toast, or switches and then logs the account out. Both paths first invoke the listener's
 * switchInternal function. Index 1 then shows a fixed short toast message. Index 0 instead takes
 * the context of the listener's scope fragment, sends a request to the account logout path, binds
 * it to that context with AppUtils.bindLifecycle and hands each emitted item to a LogoutConsumer.
 * Any index other than 0 or 1 throws a NullPointerException through throw null.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import app.account.LogoutConsumer;
import app.debug.LogoutConfirmListener;
import app.guide.bubble.AppUtils;
import app.net.NetworkHub;
import app.push.util.PushUtilsKt;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountLogoutHandler extends Lambda implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int index;
    /**
     * Expected to be a LogoutConfirmListener. Both branches cast it without a check, so any other
     * type fails with a ClassCastException.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((LogoutConfirmListener) this.target).switchInternal.invoke();
            Intrinsics.checkNotNullParameter("\u5207\u6362\u597d\u5566", "message");
            ToastUtils.showShort("\u5207\u6362\u597d\u5566");
            return Unit.INSTANCE;
        }
        ((LogoutConfirmListener) this.target).switchInternal.invoke();
        Context context = ((LogoutConfirmListener) this.target).scope.fragment.getContext2();
        Intrinsics.checkNotNullParameter(context, "context");
        Observable logoutObservable = AppUtils.bindLifecycle(PushUtilsKt.requestSuccess(NetworkHub.INSTANCE, "/1.0/account/logout").asObservable(), context);
        LogoutConsumer logoutConsumer = new LogoutConsumer<>(context);
        // LogoutConsumer runs as a side effect on each emitted item. The Disposable returned here
        // is what the next step may register.
        Disposable disposable = logoutObservable.doOnNext(logoutConsumer).subscribe();
        // Dispose with the context's lifecycle when it has one.
        if ((Object) context instanceof Lifecycle) {
            Intrinsics.checkNotNullExpressionValue(disposable, "dispose");
            Lifecycle lifecycle = (Lifecycle) (Object) context;
            Intrinsics.checkNotNullParameter(disposable, "$this$autoDispose");
            Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
            // For contexts that are not a Lifecycle this registration is skipped, and the
            // disposable is not kept anywhere in this method.
            PushUtilsKt.addToAutoDispose(disposable, lifecycle);
        }
        return Unit.INSTANCE;
    }

    public AccountLogoutHandler(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }
}
