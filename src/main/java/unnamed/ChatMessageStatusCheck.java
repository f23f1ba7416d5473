/*
 * Answers one yes/no question about a ChatMessage as a Boolean, chosen by kind: 0 whether a
 * timestamp should show, 1 whether the status equals -1, 2 whether an error is set.
 */
package unnamed;

import io.belvinor.android.core.data.chat.ChatMessage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatMessageStatusCheck extends Lambda implements Function0 {
    public final Object message;
    public final int kind;

    public ChatMessageStatusCheck(int i, Object obj) {
        super(0);
        this.kind = i;
        this.message = obj;
    }

    @Override // Function0
    public final Object invoke() {
        // Starts false so kinds 1 and 2 only need to set it on a match; a message with status 3
        // gives false for kind 1.
        boolean matches = false;
        int i = this.kind;
        if (i == 0) {
            return Boolean.valueOf(((ChatMessage) this.message).getShouldShowTimestamp());
        }
        if (i == 1) {
            if (((ChatMessage) this.message).getStatus() == -1) {
                matches = true;
            }
            return Boolean.valueOf(matches);
        } else if (i == 2) {
            if (((ChatMessage) this.message).getError() != null) {
                matches = true;
            }
            return Boolean.valueOf(matches);
        } else {
            throw null;
        }
    }
}
