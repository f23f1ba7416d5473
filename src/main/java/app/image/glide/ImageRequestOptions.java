package app.image.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import i.h.a.o.r;
import i.h.a.o.t.k;
import i.h.a.o.v.c.m;
import i.h.a.o.v.c.n;
import i.h.a.s.h;

/**
 * Each override calls the parent and casts the result back to this class. The cast throws
 * ClassCastException if the parent ever returns an object of another class.
 */
public final class ImageRequestOptions extends h implements Cloneable {

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a A(@NonNull r transformation) {
    // Calls B with true directly instead of super.A, so the parent's A body is not run.
    return (ImageRequestOptions) B(transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a F(boolean enabled) {
    return (ImageRequestOptions) super.F(enabled);
  }

  // Typed variant of a(), used to wrap foreign options into this class
  @CheckResult
  @NonNull
  public ImageRequestOptions applyOptions(@NonNull i.h.a.s.a<?> options) {
    // Does the same as a(), but with a typed return, so callers such as ImageRequestManager.s need
    // no cast.
    return (ImageRequestOptions) super.a(options);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a a(@NonNull i.h.a.s.a options) {
    return (ImageRequestOptions) super.a(options);
  }

  @Override
  @NonNull
  public i.h.a.s.a b() {
    return (ImageRequestOptions) super.b();
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a c() {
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
  public i.h.a.s.a e_4() {
    return (ImageRequestOptions) super.e_4();
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a f(@NonNull Class resourceClass) {
    return (ImageRequestOptions) super.f(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a g() {
    // Goes through this class's x, so the result passes the same cast as the other overrides.
    return (ImageRequestOptions) x(n.d, Boolean.FALSE);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a h(@NonNull k strategy) {
    return (ImageRequestOptions) super.h(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a i(@NonNull m downsampleStrategy) {
    return (ImageRequestOptions) super.i(downsampleStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a j(@DrawableRes int resourceId) {
    return (ImageRequestOptions) super.j(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a k() {
    return (ImageRequestOptions) super.k();
  }

  @Override
  @NonNull
  public i.h.a.s.a m() {
    // Sets t and returns this same instance without calling the parent. It carries no
    // @CheckResult, so the result may be ignored.
    t = true;
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a n() {
    return (ImageRequestOptions) super.n();
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a o() {
    return (ImageRequestOptions) super.o();
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a p() {
    return (ImageRequestOptions) super.p();
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a s(int width, int height) {
    return (ImageRequestOptions) super.s(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a t(@DrawableRes int resourceId) {
    return (ImageRequestOptions) super.t(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a u(@Nullable Drawable drawable) {
    return (ImageRequestOptions) super.u(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a v(@NonNull i.h.a.h priority) {
    return (ImageRequestOptions) super.v(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a x(@NonNull i.h.a.o.m option, @NonNull Object value) {
    return (ImageRequestOptions) super.x(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a y(@NonNull i.h.a.o.k key) {
    return (ImageRequestOptions) super.y(key);
  }

  @Override
  @CheckResult
  @NonNull
  public i.h.a.s.a z(boolean enabled) {
    return (ImageRequestOptions) super.z(enabled);
  }
}
