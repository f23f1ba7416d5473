package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import i.h.a.j;
import i.h.a.k;
import i.h.a.p.h;
import i.h.a.p.m;

/**
 * Casts to parameterized builder types can't be checked at runtime, hence the suppression.
 */
@SuppressWarnings("unchecked")
public class ImageRequestManager extends k {

  public ImageRequestManager(@NonNull i.h.a.c glide, @NonNull h lifecycle, @NonNull m treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @CheckResult
  @NonNull
  public ImageRequestBuilder<Drawable> loadDrawableFromString(@Nullable String string) {
    // Does the same as p(string), with a typed return.
    j builder = l();
    builder.T(string);
    return (ImageRequestBuilder) builder;
  }

  @CheckResult
  @NonNull
  @Override
  public j e(@NonNull Class resourceClass) {
    // Builders made here are ImageRequestBuilder. The casts in h() and l() throw if the parent
    // returns any other builder type.
    return new ImageRequestBuilder<>(c, this, resourceClass, d);
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<Bitmap> h() {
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
  public j p(@Nullable String string) {
    j builder = l();
    builder.T(string);
    return (ImageRequestBuilder) builder;
  }

  @CheckResult
  @NonNull
  @Override
  public j o(@Nullable Uri uri) {
    j builder = l();
    builder.Q(uri);
    return (ImageRequestBuilder) builder;
  }

  @CheckResult
  @NonNull
  @Override
  public j m() {
    return (ImageRequestBuilder) e(i.h.a.o.v.g.c.class).H_2(k.b);
  }

  @Override
  public void s(@NonNull i.h.a.s.h options) {
    // Options of this class are passed through unchanged. Any other options are applied onto a new
    // ImageRequestOptions, so the parent always receives this subclass.
    if (options instanceof ImageRequestOptions) {
      super.s((ImageRequestOptions) options);
    } else {
      super.s(new ImageRequestOptions().applyOptions(options));
    }
  }

}
