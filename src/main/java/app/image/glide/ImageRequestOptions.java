package app.image.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Each override calls the parent and casts the result back to this class. The cast throws
 * ClassCastException if the parent ever returns an object of another class.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions A(@NonNull Transformation transformation) {
    // Calls B with true directly instead of super.A, so the parent's A body is not run.
    return (ImageRequestOptions) B(transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions F(boolean enabled) {
    return (ImageRequestOptions) super.F(enabled);
  }

  // Typed variant of a(), used to wrap foreign options into this class
  @CheckResult
  @NonNull
  public ImageRequestOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
    // Does the same as a(), but with a typed return, so callers such as ImageRequestManager.s need
    // no cast.
    return (ImageRequestOptions) super.a(options);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions a(@NonNull BaseRequestOptions options) {
    return (ImageRequestOptions) super.a(options);
  }

  @Override
  @NonNull
  public BaseRequestOptions b() {
    return (ImageRequestOptions) super.b();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions c() {
    return (ImageRequestOptions) super.c();
  }

  @Override
  @CheckResult
  public Object clone() throws CloneNotSupportedException {
    // Goes through e_4 instead of Object.clone. e_4 declares no checked exception, so the throws
    // clause is never exercised by this body.
    return (ImageRequestOptions) super.e_4();
  }

  @Override
  @CheckResult
  public BaseRequestOptions e_4() {
    return (ImageRequestOptions) super.e_4();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions f(@NonNull Class resourceClass) {
    return (ImageRequestOptions) super.f(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions g() {
    // Goes through this class's x, so the result passes the same cast as the other overrides.
    return (ImageRequestOptions) x(Downsampler.d, Boolean.FALSE);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions RequestOptions(@NonNull DiskCacheStrategy strategy) {
    return (ImageRequestOptions) super.h(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions i(@NonNull DownsampleStrategy downsampleStrategy) {
    return (ImageRequestOptions) super.i(downsampleStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions j(@DrawableRes int resourceId) {
    return (ImageRequestOptions) super.j(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions DiskCacheStrategy() {
    return (ImageRequestOptions) super.k();
  }

  @Override
  @NonNull
  public BaseRequestOptions DownsampleStrategy() {
    // Sets t and returns this same instance without calling the parent. It carries no
    // @CheckResult, so the result may be ignored.
    t = true;
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions Downsampler() {
    return (ImageRequestOptions) super.n();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions o() {
    return (ImageRequestOptions) super.o();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions p() {
    return (ImageRequestOptions) super.p();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions s(int width, int height) {
    return (ImageRequestOptions) super.s(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions t(@DrawableRes int resourceId) {
    return (ImageRequestOptions) super.t(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions u(@Nullable Drawable drawable) {
    return (ImageRequestOptions) super.u(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions v(@NonNull Priority priority) {
    return (ImageRequestOptions) super.v(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions x(@NonNull Option option, @NonNull Object value) {
    return (ImageRequestOptions) super.x(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions y(@NonNull Key key) {
    return (ImageRequestOptions) super.y(key);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions z(boolean enabled) {
    return (ImageRequestOptions) super.z(enabled);
  }
}
