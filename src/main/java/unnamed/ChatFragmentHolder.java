package unnamed;

import app.chat.ui.ChatFragment;

/** The chat screen that HubDialogCloseAction and TextSubmitHandler act for. */
public final class ChatFragmentHolder {
    public final ChatFragment owner;

    public ChatFragmentHolder(ChatFragment fragment) {
        this.owner = fragment;
    }
}
