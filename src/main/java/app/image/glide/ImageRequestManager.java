package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

/**
 * Casts to parameterized builder types can't be checked at runtime, hence the suppression.
 */
@SuppressWarnings("unchecked")
public class ImageRequestManager extends RequestManager {

  public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @CheckResult
  @NonNull
  public ImageRequestBuilder<Drawable> loadDrawableFromString(@Nullable String string) {
    // Does the same as p(string), with a typed return.
    RequestBuilder builder = l();
    builder.T(string);
    return (ImageRequestBuilder) builder;
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder e(@NonNull Class resourceClass) {
    // Builders made here are ImageRequestBuilder. The casts in Lifecycle() and l() throw if the parent
    // returns any other builder type.
    return new ImageRequestBuilder<>(c, this, resourceClass, d);
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<Bitmap> Lifecycle() {
    return (ImageRequestBuilder<Bitmap>) super.h();
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<Drawable> l() {
    return (ImageRequestBuilder<Drawable>) super.l();
  }

  @NonNull
  @CheckResult
  @Override
  public RequestBuilder p(@Nullable String string) {
    RequestBuilder builder = l();
    builder.T(string);
    return (ImageRequestBuilder) builder;
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder o(@Nullable Uri uri) {
    RequestBuilder builder = l();
    builder.Q(uri);
    return (ImageRequestBuilder) builder;
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder RequestManagerTreeNode() {
    return (ImageRequestBuilder) e(GifDrawable.class).H_2(RequestManager.b);
  }

  @Override
  public void s(@NonNull RequestOptions options) {
    // Options of this class are passed through unchanged. Any other options are applied onto a new
    // ImageRequestOptions, so the parent always receives this subclass.
    if (options instanceof ImageRequestOptions) {
      super.s((ImageRequestOptions) options);
    } else {
      super.s(new ImageRequestOptions().applyOptions(options));
    }
  }

}
