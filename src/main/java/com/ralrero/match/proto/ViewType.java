package com.ralrero.match.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code ViewType}. Written by hand in the style of the generated enums; the
 * numbers follow the order the code names the views in.
 */
public enum ViewType
    implements Internal.EnumLite {
  /**
   * <code>VIEW_TYPE_UNSPECIFIED = 0;</code>
   */
  VIEW_TYPE_UNSPECIFIED(0),
  /**
   * <code>POP_UP_WINDOW = 1;</code>
   */
  POP_UP_WINDOW(1),
  /**
   * <code>BLANK_STATE_INDICATOR = 2;</code>
   */
  BLANK_STATE_INDICATOR(2),
  /**
   * UNRECOGNIZED carries -1, which no declared number matches, so forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>VIEW_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int VIEW_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>POP_UP_WINDOW = 1;</code>
   */
  public static final int POP_UP_WINDOW_VALUE = 1;
  /**
   * <code>BLANK_STATE_INDICATOR = 2;</code>
   */
  public static final int BLANK_STATE_INDICATOR_VALUE = 2;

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
  public static ViewType valueOf(int value) {
    return forNumber(value);
  }

  public static ViewType forNumber(int value) {
    switch (value) {
      case 0: return VIEW_TYPE_UNSPECIFIED;
      case 1: return POP_UP_WINDOW;
      case 2: return BLANK_STATE_INDICATOR;
      // Any other number gives null, not UNRECOGNIZED, so callers must handle null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ViewType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ViewType> internalValueMap =
        new Internal.EnumLiteMap<ViewType>() {
          public ViewType findValueByNumber(int number) {
            return ViewType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return ViewTypeVerifier.INSTANCE;
  }

  public static final class ViewTypeVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier
        INSTANCE = new ViewTypeVerifier();

    private ViewTypeVerifier() {}

    /**
     * True only for the declared numbers, and it stays in step with forNumber because it calls it.
     */
    public boolean isInRange(int number) {
      return ViewType.forNumber(number) != null;
    }
  };

  private final int value;

  private ViewType(int value) {
    this.value = value;
  }
}
