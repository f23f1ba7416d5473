/*
 * Narrows Glide's RequestBuilder so each chained option call returns ImageRequestBuilder rather
 * than the parent type, which lets callers keep chaining this class's own methods. Most overrides
 * call the parent and cast the result. The cast holds because the parent hands back this builder
 * or a clone of it, and clones keep the runtime class. Instances come from ImageRequestManager.as,
 * and the typed* methods repeat parent options under new names with the narrowed return.
 */
package app.image.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * TranscodeType is the resource type the finished request delivers, such as Bitmap or Drawable.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * transcodeClass must match TranscodeType; ImageRequestManager.as passes the class it is asked
   * for.
   */
  public ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation transformation) {
    return (ImageRequestBuilder) super.transform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation[] transformations) {
    // All transformations in the array are applied together, in the given order, as one
    // transformation.
    return (ImageRequestBuilder) super.transform(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean enabled) {
    return (ImageRequestBuilder) super.useAnimationPool(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> addListener(@Nullable RequestListener listener) {
    // Returns this, whatever the parent's addListener returns.
    super.addListener(listener);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions options) {
    // Settings present in options overwrite this builder's own; settings absent there are kept.
    return (ImageRequestBuilder) super.apply(options);
  }

  @Override
  @NonNull
  public ImageRequestBuilder<TranscodeType> error(@Nullable RequestBuilder requestBuilder) {
    // The error builder is stored as given; null clears it.
    super.error(requestBuilder);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> listener(@Nullable RequestListener listener) {
    // Clears the listeners first, then does what addListener does with the listener.
    super.listener(listener);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
    // Like addListener, this returns this builder itself, not whatever the parent's load returns.
    super.load(uri);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    // Unlike the other load overloads, this one passes on the parent's result through a cast.
    return (ImageRequestBuilder) super.load(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
    super.load(model);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> load(@Nullable String string) {
    super.load(string);
    return this;
  }

  // Typed variant of centerInside()
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> typedCenterInside() {
    // Same call as centerInside(), with the return typed to this builder.
    return (ImageRequestBuilder) super.centerInside();
  }

  @Override
  @CheckResult
  public ImageRequestBuilder<TranscodeType> clone() {
    // The copy is also an ImageRequestBuilder, so later changes to it leave this builder
    // untouched.
    return (ImageRequestBuilder) super.clone();
  }

  // Typed variant of diskCacheStrategy(strategy)
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> typedDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    // Same effect as diskCacheStrategy below; either may be used.
    return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (ImageRequestBuilder) super.placeholder(resourceId);
  }

  // Typed variant of skipMemoryCache(enabled)
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> typedSkipMemoryCache(boolean enabled) {
    // Same effect as skipMemoryCache below.
    return (ImageRequestBuilder) super.skipMemoryCache(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> centerCrop() {
    return (ImageRequestBuilder) super.centerCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> centerInside() {
    return (ImageRequestBuilder) super.centerInside();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> decode(@NonNull Class resourceClass) {
    return (ImageRequestBuilder) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (ImageRequestBuilder) super.downsample(downsampleStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
    // Unlike error(RequestBuilder), which returns this, the drawable-resource form returns the
    // parent's result cast.
    return (ImageRequestBuilder) super.error(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
    // The optional* forms apply their transformation only where one is available for the decoded
    // resource, rather than failing.
    return (ImageRequestBuilder) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
    return (ImageRequestBuilder) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
    return (ImageRequestBuilder) super.optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> override(int size) {
    // A square size goes through this class's override: override(100) calls override(100, 100).
    return override(size, size);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> override(int width, int height) {
    // Both override forms end here; width and height are the target pixel sizes.
    return (ImageRequestBuilder) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (ImageRequestBuilder) super.placeholder(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
    return (ImageRequestBuilder) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> set(@NonNull Option option, @NonNull Object value) {
    // value must be of the type the option expects; it is stored under that option for the
    // request.
    return (ImageRequestBuilder) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> signature(@NonNull Key key) {
    // The key becomes part of the cache key, so a new key makes earlier cached results miss.
    return (ImageRequestBuilder) super.signature(key);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean enabled) {
    // true keeps this request's results out of the memory cache.
    return (ImageRequestBuilder) super.skipMemoryCache(enabled);
  }
}
