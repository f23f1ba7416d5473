/*
 * Boolean supplier over one chat message, picked by mode: mode 0 reports whether the message
 * should show its timestamp, and mode 1 reports whether its status is -1.
 */
package unnamed;

import io.belvinor.android.core.data.chat.ChatMessage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatMessageStatusPredicate extends Lambda<Boolean> implements Function0<Boolean> {
    public final int mode;
    public final Object message;

    @Override
    public final Boolean invoke() {
        int i = this.mode;
        if (i != 0) {
            boolean matches = true;
            if (i != 1) {
                // Modes other than 0 and 1 throw a NullPointerException.
                throw null;
            } else if (((ChatMessage) this.message).getStatus() != -1) {
                matches = false;
            }
            return Boolean.valueOf(matches);
        }

        return Boolean.valueOf(((ChatMessage) this.message).getShouldShowTimestamp());
    }

    public ChatMessageStatusPredicate(int i, Object obj) {
        super(0);
        this.mode = i;
        this.message = obj;
    }
}
