package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import app.image.glide.ImageRequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Written by hand as Glide 4.11's annotation processor generates it: request managers are the
 * app's ImageRequestManager.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    return new ImageRequestManager(glide, lifecycle, treeNode, context);
  }
}
