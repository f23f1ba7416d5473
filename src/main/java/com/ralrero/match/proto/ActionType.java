package com.ralrero.match.proto;

import i.m.a.a0;

/**
 * Protobuf enum {@code ActionType}
 */
public enum ActionType
    implements a0.c {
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
   * UNRECOGNIZED carries -1, which no declared number matches, so forNumber never returns it.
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


  /**
   * For UNRECOGNIZED this throws IllegalArgumentException instead of returning -1.
   */
  public final int getNumber() {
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
      // Any number other than 0, 1 or 2 gives null, not UNRECOGNIZED, so callers must handle null.
      default: return null;
    }
  }

  public static a0.d<ActionType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final a0.d<
      ActionType> internalValueMap =
        new a0.d<ActionType>() {
          public ActionType findValueByNumber(int number) {
            return ActionType.forNumber(number);
          }
        };

  public static a0.e
      internalGetVerifier() {
    return ActionTypeVerifier.INSTANCE;
  }

  public static final class ActionTypeVerifier implements
       a0.e {
    public static final a0.e
        INSTANCE = new ActionTypeVerifier();

    private ActionTypeVerifier() {}

    /**
     * True only for 0, 1 and 2, and it stays in step with forNumber because it calls it.
     */
    public boolean isInRange(int number) {
      return ActionType.forNumber(number) != null;
    }
  };

  private final int value;

  private ActionType(int value) {
    this.value = value;
  }
}
