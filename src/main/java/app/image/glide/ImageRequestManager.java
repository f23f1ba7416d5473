/*
 * Hands out ImageRequestBuilder instances instead of plain RequestBuilder ones and keeps default
 * options as ImageRequestOptions. as is the factory that the as* and load paths reach, so the
 * narrowing casts in the other methods depend on it. setRequestOptions converts foreign option
 * objects before storing them.
 */
package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings("unchecked")
public class ImageRequestManager extends RequestManager {

  public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @CheckResult
  @NonNull
  public ImageRequestBuilder<Drawable> loadDrawableFromString(@Nullable String string) {
    // Does the same as load(string), with a typed return.
    RequestBuilder builder = asDrawable();
    builder.load(string);
    return (ImageRequestBuilder) builder;
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder as(@NonNull Class resourceClass) {
    // Builders made here are ImageRequestBuilder. The casts in asBitmap() and asDrawable() throw if the parent
    // returns any other builder type.
    return new ImageRequestBuilder<>(glide, this, resourceClass, context);
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<Bitmap> asBitmap() {
    return (ImageRequestBuilder<Bitmap>) super.asBitmap();
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<Drawable> asDrawable() {
    return (ImageRequestBuilder<Drawable>) super.asDrawable();
  }

  @NonNull
  @CheckResult
  @Override
  public RequestBuilder load(@Nullable String string) {
    // Each call starts a fresh drawable builder, so two loads share no builder state.
    RequestBuilder builder = asDrawable();
    builder.load(string);
    return (ImageRequestBuilder) builder;
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder load(@Nullable Uri uri) {
    RequestBuilder builder = asDrawable();
    builder.load(uri);
    return (ImageRequestBuilder) builder;
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder asGif() {
    // The cast relies on asGif reaching as() above.
    return (ImageRequestBuilder) super.asGif();
  }

  @Override
  public void setRequestOptions(@NonNull RequestOptions options) {
    // Options that are already of this type are stored as they are.
    if (options instanceof ImageRequestOptions) {
      super.setRequestOptions((ImageRequestOptions) options);
    } else {
      // Other options are copied into a new ImageRequestOptions, so a plain RequestOptions with
      // centerCrop set ends up as an ImageRequestOptions with centerCrop set.
      super.setRequestOptions(new ImageRequestOptions().applyOptions(options));
    }
  }

}
