/*
 * Narrows Glide's RequestOptions so each option call returns ImageRequestOptions, letting chains
 * keep this type. Each override calls the parent and casts the result. The cast holds because the
 * parent returns this object or a clone with the same runtime class.
 * ImageRequestManager.setRequestOptions relies on applyOptions to turn other option objects into
 * this type.
 */
package app.image.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions implements Cloneable {

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions transform(@NonNull Transformation transformation) {
    return (ImageRequestOptions) super.transform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions useAnimationPool(boolean enabled) {
    return (ImageRequestOptions) super.useAnimationPool(enabled);
  }

  // Typed variant of a(), used to wrap foreign options into this class
  @CheckResult
  @NonNull
  public ImageRequestOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
    // Does the same as apply(), but with a typed return, so callers such as
    // ImageRequestManager.setRequestOptions need no cast.
    return (ImageRequestOptions) super.apply(options);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions apply(@NonNull BaseRequestOptions options) {
    // Settings present in options overwrite this object's own; settings absent there are kept.
    return (ImageRequestOptions) super.apply(options);
  }

  @Override
  @NonNull
  public ImageRequestOptions autoClone() {
    // After autoClone, each later change is made on a copy and the copy is returned, so the
    // original stays fixed; chained calls must use the returned object.
    return (ImageRequestOptions) super.autoClone();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions centerCrop() {
    return (ImageRequestOptions) super.centerCrop();
  }

  @Override
  @CheckResult
  public ImageRequestOptions clone() {
    // The copy is not locked, even if this object is.
    return (ImageRequestOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions decode(@NonNull Class resourceClass) {
    // Sets which resource class the request decodes to.
    return (ImageRequestOptions) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions disallowHardwareConfig() {
    // Goes through this class's set, so the result passes the same cast as the other overrides.
    return (ImageRequestOptions) set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (ImageRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (ImageRequestOptions) super.downsample(downsampleStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions error(@DrawableRes int resourceId) {
    // resourceId is the drawable shown when the load fails.
    return (ImageRequestOptions) super.error(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions fitCenter() {
    // fitCenter scales the image to fit inside the target while keeping its aspect ratio.
    return (ImageRequestOptions) super.fitCenter();
  }

  @Override
  @NonNull
  public ImageRequestOptions lock() {
    // Returns this same instance. It carries no @CheckResult, so the result may be ignored.
    return (ImageRequestOptions) super.lock();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions optionalCenterCrop() {
    return (ImageRequestOptions) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions optionalCenterInside() {
    return (ImageRequestOptions) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions optionalFitCenter() {
    return (ImageRequestOptions) super.optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions override(int width, int height) {
    // Target width and height in pixels for the decoded image.
    return (ImageRequestOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions placeholder(@DrawableRes int resourceId) {
    return (ImageRequestOptions) super.placeholder(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
    return (ImageRequestOptions) super.placeholder(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions priority(@NonNull Priority priority) {
    return (ImageRequestOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions set(@NonNull Option option, @NonNull Object value) {
    // The value must be of the type the option expects; disallowHardwareConfig above goes through
    // here.
    return (ImageRequestOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions signature(@NonNull Key key) {
    // A new key makes earlier cached results for the same model miss.
    return (ImageRequestOptions) super.signature(key);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestOptions skipMemoryCache(boolean enabled) {
    // true keeps results out of the memory cache; the disk cache follows diskCacheStrategy.
    return (ImageRequestOptions) super.skipMemoryCache(enabled);
  }
}
