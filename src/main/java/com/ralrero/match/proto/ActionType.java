/*
 * Converts between the wire numbers 0, 1 and 2 and enum constants for protobuf lite. forNumber is
 * the single lookup that valueOf, the value map and the verifier all delegate to, so an unknown
 * number yields null through each of them. UNRECOGNIZED has no real number, and getNumber throws
 * for it.
 */
package com.ralrero.match.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code ActionType}
 */
public enum ActionType
    implements Internal.EnumLite {
  /**
   * <code>ACTION_TYPE_UNSPECIFIED = 0;</code>
   */
  ACTION_TYPE_UNSPECIFIED(0),
  /**
   * <code>CLICK = 1;</code>
   */
  CLICK(1),
  /**
   * <code>VIEW = 2;</code>
   */
  VIEW(2),
  /**
   * UNRECOGNIZED carries -1 but has no case in forNumber, so a lookup by number never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ACTION_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int ACTION_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>CLICK = 1;</code>
   */
  public static final int CLICK_VALUE = 1;
  /**
   * <code>VIEW = 2;</code>
   */
  public static final int VIEW_VALUE = 2;


  public final int getNumber() {
    // This check keeps -1 from being passed on as if it were a real wire number.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ActionType valueOf(int value) {
    return forNumber(value);
  }

  public static ActionType forNumber(int value) {
    switch (value) {
      case 0: return ACTION_TYPE_UNSPECIFIED;
      case 1: return CLICK;
      case 2: return VIEW;
      // Any other number, such as 3 or -1, returns null rather than throwing, so callers must
      // check the result.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ActionType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ActionType> internalValueMap =
        new Internal.EnumLiteMap<ActionType>() {
          public ActionType findValueByNumber(int number) {
            return ActionType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return ActionTypeVerifier.INSTANCE;
  }

  public static final class ActionTypeVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier
        INSTANCE = new ActionTypeVerifier();

    private ActionTypeVerifier() {}

    public boolean isInRange(int number) {
      // Because this only tests forNumber against null, it returns true for 0 through 2 and false
      // for everything else.
      return ActionType.forNumber(number) != null;
    }
  };

  private final int value;

  private ActionType(int value) {
    this.value = value;
  }
}
