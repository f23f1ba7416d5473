/*
 * Binds the views of the fragment_successful_match layout to typed fields. inflate builds the view
 * tree without attaching it, adds it to the parent only when asked, and then hands it to bind.
 * bind looks up seven required children by ID and either builds the binding or throws, naming the
 * first ID it could not find. inputLayout, bubbleLayout and panelContainer are also stored under a
 * second field name, and the back icon is kept as ivClose, so each pair of names reaches the same
 * object. The bottom bar is wrapped in its own ImageTextsBinding instead of being exposed as a raw
 * view.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import io.belvinor.match.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.android.widget.guideview.bubble.BubbleLayout;
import io.belvinor.match.chat.widget.ChatInputLayout;
import io.belvinor.match.chat.widget.ChatPanelContainerLayout;

public final class ChatScreenBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ChatInputLayout inputLayout;

    @NonNull
    public final BubbleLayout bubbleLayout;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ChatPanelContainerLayout panelContainer;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageTextsBinding bottomBarBinding;
    @NonNull public final ChatInputLayout chatInputLayout; // the view of inputLayout, under the name its callers use
    @NonNull public final ImageView ivClose; // the view of backIcon, under the name its callers use
    @NonNull public final BubbleLayout inputTips; // the view of bubbleLayout, under the name its callers use
    @NonNull public final ChatPanelContainerLayout layPanelContainer; // the view of panelContainer, under the name its callers use

    /**
     * Takes the views that bind has already located and does no lookup or checking itself. Each
     * alias field is assigned from the same parameter as its partner, which keeps both names
     * pointing at one view.
     */
    public ChatScreenBinding2(@NonNull ConstraintLayout rootView,
                              @NonNull ChatInputLayout inputLayout,
                              @NonNull ImageView backIcon,
                              @NonNull BubbleLayout bubbleLayout,
                              @NonNull ImageView moreIcon,
                              @NonNull ChatPanelContainerLayout panelContainer,
                              @NonNull TextView hintText,
                              @NonNull ImageTextsBinding bottomBarBinding) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.bubbleLayout = bubbleLayout;
        this.moreIcon = moreIcon;
        this.panelContainer = panelContainer;
        this.hintText = hintText;
        this.bottomBarBinding = bottomBarBinding;
        this.chatInputLayout = inputLayout;
        this.ivClose = backIcon;
        this.inputTips = bubbleLayout;
        this.layPanelContainer = panelContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


  @NonNull
  public static ChatScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root view gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when the caller asked to attach, so the parent only supplies layout
    // parameters. Attaching happens on the next lines, and attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_successful_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenBinding2 bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the ID that was
    // not found. For example, a layout lacking ivMore leaves id at R.id.ivMore, and the message
    // names that resource.
    int id;
    // Labeled block: every break jumps past the return to the error path, so reaching the return
    // means all seven lookups found a view.
    missingId: {
      id = R.id.chatInputLayout;
      ChatInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }
      id = R.id.ivClose;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }
      id = R.id.inputTips;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }
      id = R.id.ivMore;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }
      id = R.id.layPanelContainer;
      ChatPanelContainerLayout panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.bottomBar;
      View bottomBarBindingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBindingView == null) {
        break missingId;
      }
      // The bottom bar is bound as a nested layout through its own binding class instead of being
      // cast to a widget type.
      ImageTextsBinding bottomBarBinding = ImageTextsBinding.bind(bottomBarBindingView);
      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ChatScreenBinding2((ConstraintLayout) rootView, inputLayout, backIcon, bubbleLayout, moreIcon, panelContainer, hintText, bottomBarBinding);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
