/*
 * Forwards each LiveData value to a Function1 callback held in listener, after casting the value
 * to List. Kinds 0 and 1 behave the same, so kind only decides whether an invalid value throws.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListLiveDataObserver<T> implements Observer {
    public final int kind;
    public final Object listener;

    public ListLiveDataObserver(int i, Object obj) {
        this.kind = i;
        this.listener = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // A value that is not a List throws ClassCastException here. A null value passes
                // the cast and reaches the callback as null.
                List list = (List) obj;
                Function1 callback = (Function1) this.listener;
                callback.invoke(list);
                return;
            case 1:
                List list2 = (List) obj;
                Function1 callback2 = (Function1) this.listener;
                callback2.invoke(list2);
                return;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
