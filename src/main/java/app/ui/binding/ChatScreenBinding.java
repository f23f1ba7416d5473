/*
 * Holds the chat screen's views under a ConstraintLayout root: an app bar, an input panel, a tools
 * panel, a bottom gradient image, a panel container and the message list. It is filled only
 * through its constructor, so the caller must pass every view in the parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.chat.widget.ChatAppBar;
import io.belvinor.match.chat.widget.ChatInputLayout;
import io.belvinor.match.chat.widget.ChatPanelContainerLayout;
import io.belvinor.match.chat.widget.ChatToolsView;

public final class ChatScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChatAppBar appBar;

  @NonNull
  public final ImageView bottomGradient;

  @NonNull
  public final ChatInputLayout inputPanel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ChatPanelContainerLayout panelContainer;

  @NonNull
  public final ChatToolsView panelTools;

  /**
   * The parameter order (appBar, inputPanel, panelTools, bottomGradient, panelContainer, list)
   * differs from the field declaration order. A caller passing views by position must follow this
   * list, not the fields.
   */
  public ChatScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ChatAppBar appBar,
      @NonNull ChatInputLayout inputPanel, @NonNull ChatToolsView panelTools,
      @NonNull ImageView bottomGradient, @NonNull ChatPanelContainerLayout panelContainer,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomGradient = bottomGradient;
    this.inputPanel = inputPanel;
    this.list = list;
    this.panelContainer = panelContainer;
    this.panelTools = panelTools;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
