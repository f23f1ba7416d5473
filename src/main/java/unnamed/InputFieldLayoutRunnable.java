/*
 * Runs deferred work on the chat input of a ViewChatInputBinding that is passed in as owner. Kind
 * 0 focuses the input and raises the soft keyboard, and kind 1 caps the height of the input.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import app.core.match.databinding.ViewChatInputBinding;
import com.blankj.utilcode.util.KeyboardUtils;

public final class InputFieldLayoutRunnable implements Runnable {
    // 0 focuses the input, 1 limits its height to five lines.
    public final int kind;
    public final Object owner;

    public InputFieldLayoutRunnable(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                View view = ((ViewChatInputBinding) this.owner).inputBackground;
                // Focus and the keyboard are requested only while inputBackground is VISIBLE. When
                // it is hidden or gone, the runnable does nothing.
                if (view.getVisibility() == View.VISIBLE) {
                    ((ViewChatInputBinding) this.owner).input.requestFocus();
                    KeyboardUtils.showSoftInput(((ViewChatInputBinding) this.owner).input);
                    return;
                }
                return;
            case 1:
                EditText editText = ((ViewChatInputBinding) this.owner).input;
                int i = 5;
                EditText editText2 = ((ViewChatInputBinding) this.owner).input;
                int lineHeight = editText2.getLineHeight();
                EditText editText3 = ((ViewChatInputBinding) this.owner).input;
                // The maximum height fits exactly five text lines plus the vertical padding. For
                // example, lineHeight 40 with top and bottom padding of 8 each gives 8 + 200 + 8 =
                // 216 pixels.
                int paddingTop = editText3.getPaddingTop() + (lineHeight * i);
                EditText editText4 = ((ViewChatInputBinding) this.owner).input;
                editText.setMaxHeight(paddingTop + editText4.getPaddingBottom());
                return;
            default:
                // A kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
