package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import app.account.LogoutConsumer;
import app.debug.LogoutConfirmListener;
import app.guide.bubble.AppUtils;
import app.net.NetworkHub;
import app.push.util.PushUtilsKt;
import app.util.ToastUtils;

/**
 * Two behaviours chosen by index: 1 runs the switch and shows a toast, and 0 runs the switch and
 * then requests the logout endpoint. Any other index throws a NullPointerException.
 */
public final class AccountLogoutHandler extends u3.w.c.k implements u3.w.b.a {
    // Selects which of the merged callbacks runs.
    public final int index;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((LogoutConfirmListener) this.target).$switchInternal.invoke();
            u3.w.c.j.e("\u5207\u6362\u597d\u5566", "message");
            ToastUtils.show("\u5207\u6362\u597d\u5566", 0);
            return u3.o.a;
        }
        ((LogoutConfirmListener) this.target).$switchInternal.invoke();
        Context context = ((LogoutConfirmListener) this.target).this$0.this$0.getContext2();
        u3.w.c.j.e(context, "context");
        b.c.o logoutObservable = AppUtils.toJson2(PushUtilsKt.requestSuccess(NetworkHub.INSTANCE, "/1.0/account/logout").asObservable(), context);
        LogoutConsumer logoutConsumer = new LogoutConsumer<>(context);
        b.c.d0.e<Object> emptyConsumer = b.c.e0.b.a.d;
        b.c.d0.a emptyAction = b.c.e0.b.a.c;
        b.c.b0.c disposable = logoutObservable.h(logoutConsumer, emptyConsumer, emptyAction, emptyAction).o();
        // Dispose with the context's lifecycle when it has one.
        if ((Object) context instanceof Lifecycle) {
            u3.w.c.j.d(disposable, "dispose");
            Lifecycle lifecycle = (Lifecycle) (Object) context;
            u3.w.c.j.e(disposable, "$this$autoDispose");
            u3.w.c.j.e(lifecycle, "lifecycle");
            PushUtilsKt.addToAutoDispose(disposable, lifecycle);
        }
        return u3.o.a;
    }

    public AccountLogoutHandler(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }
}
