package app.image.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import i.h.a.h;
import i.h.a.j;
import i.h.a.k;
import i.h.a.o.r;
import i.h.a.o.v.c.m;
import i.h.a.s.g;

/**
 * The casts below are raw, so the TranscodeType argument is not checked at runtime. Only the class
 * is checked.
 */
public class ImageRequestBuilder<TranscodeType> extends j implements Cloneable {

  public ImageRequestBuilder(@NonNull i.h.a.c glide, @NonNull k requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a A(@NonNull r transformation) {
    // Calls B with true directly instead of super.A.
    return (ImageRequestBuilder) B(transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a E(@NonNull r[] transformations) {
    return (ImageRequestBuilder) super.E(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a F(boolean enabled) {
    return (ImageRequestBuilder) super.F(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public j G(@Nullable g listener) {
    // Returns this, whatever the parent's G returns.
    super.G(listener);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public j H_2(@NonNull i.h.a.s.a options) {
    return (ImageRequestBuilder) super.H_2(options);
  }

  @Override
  @NonNull
  public j K(@Nullable j requestBuilder) {
    // Stores the argument in L without calling the parent. null is stored as given.
    L = requestBuilder;
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public j P(@Nullable g listener) {
    // Clears J first, then does what G does with the listener.
    J = null;
    super.G(listener);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public j Q(@Nullable Uri uri) {
    I = uri;
    N = true;
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public j R(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (ImageRequestBuilder) super.R(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public j S(@Nullable Object model) {
    I = model;
    N = true;
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public j T(@Nullable String string) {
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

  // Typed variant of h(strategy)
  @CheckResult
  @NonNull
  public ImageRequestBuilder<TranscodeType> typedH(@NonNull i.h.a.o.t.k strategy) {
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
  public i.h.a.s.a a(@NonNull i.h.a.s.a options) {
    // Goes to H_2 rather than super.a, so a() and H_2() apply options the same way here.
    return (ImageRequestBuilder) super.H_2(options);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a c() {
    return (ImageRequestBuilder) super.c();
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a d() {
    return (ImageRequestBuilder) super.d();
  }

  @Override
  @CheckResult
  public i.h.a.s.a e_4() {
    // Uses this class's clone(), so the copy is always an ImageRequestBuilder.
    return clone();
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a f(@NonNull Class resourceClass) {
    return (ImageRequestBuilder) super.f(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a h(@NonNull i.h.a.o.t.k strategy) {
    return (ImageRequestBuilder) super.h(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a i(@NonNull m downsampleStrategy) {
    return (ImageRequestBuilder) super.i(downsampleStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a j(@DrawableRes int resourceId) {
    return (ImageRequestBuilder) super.j(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a n() {
    return (ImageRequestBuilder) super.n();
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a o() {
    return (ImageRequestBuilder) super.o();
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a p() {
    return (ImageRequestBuilder) super.p();
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a r(int size) {
    // A square size goes through this class's s: r(100) calls s(100, 100).
    return (ImageRequestBuilder) s(size, size);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a s(int width, int height) {
    return (ImageRequestBuilder) super.s(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a u(@Nullable Drawable drawable) {
    return (ImageRequestBuilder) super.u(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a v(@NonNull h priority) {
    return (ImageRequestBuilder) super.v(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a x(@NonNull i.h.a.o.m option, @NonNull Object value) {
    return (ImageRequestBuilder) super.x(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a y(@NonNull i.h.a.o.k key) {
    return (ImageRequestBuilder) super.y(key);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a z(boolean enabled) {
    return (ImageRequestBuilder) super.z(enabled);
  }
}
