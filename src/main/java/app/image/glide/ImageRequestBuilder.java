package app.image.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * The casts below are raw, so the TranscodeType argument is not checked at runtime. Only the class
 * is checked.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {

  public ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions A(@NonNull Transformation transformation) {
    // Calls B with true directly instead of super.A.
    return (ImageRequestBuilder) B(transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions E(@NonNull Transformation[] transformations) {
    return (ImageRequestBuilder) super.E(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions F(boolean enabled) {
    return (ImageRequestBuilder) super.F(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder G(@Nullable RequestListener listener) {
    // Returns this, whatever the parent's G returns.
    super.G(listener);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder H_2(@NonNull BaseRequestOptions options) {
    return (ImageRequestBuilder) super.H_2(options);
  }

  @Override
  @NonNull
  public RequestBuilder K(@Nullable RequestBuilder requestBuilder) {
    // Stores the argument in L without calling the parent. null is stored as given.
    L = requestBuilder;
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder P(@Nullable RequestListener listener) {
    // Clears J first, then does what G does with the listener.
    J = null;
    super.G(listener);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder Q(@Nullable Uri uri) {
    I = uri;
    N = true;
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder R(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (ImageRequestBuilder) super.R(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder S(@Nullable Object model) {
    I = model;
    N = true;
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder T(@Nullable String string) {
    I = string;
    N = true;
    return this;
  }

  // Typed variant of d()
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> typedD() {
    // Same call as d(), with the return typed to this builder.
    return (ImageRequestBuilder) super.d();
  }

  @Override
  @CheckResult
  public ImageRequestBuilder<TranscodeType> clone() {
    // Narrows the return type to this builder, so callers need no cast.
    return (ImageRequestBuilder) super.clone();
  }

  // Typed variant of Priority(strategy)
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> typedH(@NonNull DiskCacheStrategy strategy) {
    return (ImageRequestBuilder) super.h(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> t(@DrawableRes int resourceId) {
    return (ImageRequestBuilder) super.t(resourceId);
  }

  // Typed variant of z(enabled)
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> typedZ(boolean enabled) {
    return (ImageRequestBuilder) super.z(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions a(@NonNull BaseRequestOptions options) {
    // Goes to H_2 rather than super.a, so a() and H_2() apply options the same way here.
    return (ImageRequestBuilder) super.H_2(options);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions c() {
    return (ImageRequestBuilder) super.c();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions d() {
    return (ImageRequestBuilder) super.d();
  }

  @Override
  @CheckResult
  public BaseRequestOptions e_4() {
    // Uses this class's clone(), so the copy is always an ImageRequestBuilder.
    return clone();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions f(@NonNull Class resourceClass) {
    return (ImageRequestBuilder) super.f(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions Priority(@NonNull DiskCacheStrategy strategy) {
    return (ImageRequestBuilder) super.h(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions i(@NonNull DownsampleStrategy downsampleStrategy) {
    return (ImageRequestBuilder) super.i(downsampleStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions RequestBuilder(@DrawableRes int resourceId) {
    return (ImageRequestBuilder) super.j(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions n() {
    return (ImageRequestBuilder) super.n();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions o() {
    return (ImageRequestBuilder) super.o();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions p() {
    return (ImageRequestBuilder) super.p();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions Transformation(int size) {
    // A square size goes through this class's s: Transformation(100) calls s(100, 100).
    return (ImageRequestBuilder) s(size, size);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions s(int width, int height) {
    return (ImageRequestBuilder) super.s(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions u(@Nullable Drawable drawable) {
    return (ImageRequestBuilder) super.u(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions v(@NonNull Priority priority) {
    return (ImageRequestBuilder) super.v(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions x(@NonNull Option option, @NonNull Object value) {
    return (ImageRequestBuilder) super.x(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions y(@NonNull Key key) {
    return (ImageRequestBuilder) super.y(key);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions z(boolean enabled) {
    return (ImageRequestBuilder) super.z(enabled);
  }
}
