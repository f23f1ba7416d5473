/*
 * Boolean supplier telling whether one of a User's lists has entries: kind 0 checks sport hobbies,
 * kind 1 favourite movies and kind 2 visited cities. The getter is called on each invoke, so the
 * answer follows the list the user holds at that moment; any other kind throws a
 * NullPointerException.
 */
package unnamed;

import io.belvinor.android.core.data.User;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserListNonEmptyCheck extends Lambda implements Function0 {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object user;

  public UserListNonEmptyCheck(int kind, Object user) {
    super(0);
    this.kind = kind;
    this.user = user;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return Boolean.valueOf(!((User) this.user).getSportHobbies().isEmpty());
      case 1:
        return Boolean.valueOf(!((User) this.user).getFavMovies().isEmpty());
      case 2:
        return Boolean.valueOf(!((User) this.user).getVisitedCities().isEmpty());
      default:
        throw null;
    }
  }
}
