package com.ralrero.match.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code RoleType}. Written by hand in the style of the generated enums; the
 * numbers follow the order the code names the roles in.
 */
public enum RoleType
    implements Internal.EnumLite {
  /**
   * <code>ROLE_TYPE_UNSPECIFIED = 0;</code>
   */
  ROLE_TYPE_UNSPECIFIED(0),
  /**
   * <code>PICKER = 1;</code>
   */
  PICKER(1),
  /**
   * <code>TAKER = 2;</code>
   */
  TAKER(2),
  /**
   * UNRECOGNIZED carries -1, which no declared number matches, so forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ROLE_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int ROLE_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>PICKER = 1;</code>
   */
  public static final int PICKER_VALUE = 1;
  /**
   * <code>TAKER = 2;</code>
   */
  public static final int TAKER_VALUE = 2;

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
  public static RoleType valueOf(int value) {
    return forNumber(value);
  }

  public static RoleType forNumber(int value) {
    switch (value) {
      case 0: return ROLE_TYPE_UNSPECIFIED;
      case 1: return PICKER;
      case 2: return TAKER;
      // Any other number gives null, not UNRECOGNIZED, so callers must handle null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<RoleType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      RoleType> internalValueMap =
        new Internal.EnumLiteMap<RoleType>() {
          public RoleType findValueByNumber(int number) {
            return RoleType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return RoleTypeVerifier.INSTANCE;
  }

  public static final class RoleTypeVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier
        INSTANCE = new RoleTypeVerifier();

    private RoleTypeVerifier() {}

    /**
     * True only for the declared numbers, and it stays in step with forNumber because it calls it.
     */
    public boolean isInRange(int number) {
      return RoleType.forNumber(number) != null;
    }
  };

  private final int value;

  private RoleType(int value) {
    this.value = value;
  }
}
