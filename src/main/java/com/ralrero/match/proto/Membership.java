/*
 * Maps the membership numbers 0, 1 and 2 on the wire to enum constants, with UNRECOGNIZED
 * representing any other number read from a message. forNumber is the single lookup: valueOf, the
 * value map and the verifier all delegate to it, so a new constant needs a new case there to be
 * recognized by any of them.
 */
package com.ralrero.match.proto;

import com.google.protobuf.Internal;

public enum Membership
    implements Internal.EnumLite {
  /**
   * <code>MEMBERSHIP_UNSPECIFIED = 0;</code>
   */
  MEMBERSHIP_UNSPECIFIED(0),
  /**
   * <code>FREE = 1;</code>
   */
  FREE(1),
  /**
   * <code>BASIC = 2;</code>
   */
  BASIC(2),
  /**
   * Represents numbers outside 0..2; its -1 is never handed out, because getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MEMBERSHIP_UNSPECIFIED = 0;</code>
   */
  public static final int MEMBERSHIP_UNSPECIFIED_VALUE = 0;
  /**
   * <code>FREE = 1;</code>
   */
  public static final int FREE_VALUE = 1;
  /**
   * <code>BASIC = 2;</code>
   */
  public static final int BASIC_VALUE = 2;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Membership valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for unknown input, e.g. both 3 and -1 give null, so callers
   * must map null themselves.
   */
  public static Membership forNumber(int value) {
    switch (value) {
      case 0: return MEMBERSHIP_UNSPECIFIED;
      case 1: return FREE;
      case 2: return BASIC;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Membership>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Membership> internalValueMap =
        new Internal.EnumLiteMap<Membership>() {
          @Override
          public Membership findValueByNumber(int number) {
            return Membership.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return MembershipVerifier.INSTANCE;
  }

  public static final class MembershipVerifier
       implements Internal.EnumVerifier { 
          public static final Internal.EnumVerifier           INSTANCE = new MembershipVerifier();
          private MembershipVerifier() {}
          @Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber knows it, so 2 passes and 3 fails.
            return Membership.forNumber(number) != null;
          }
        };

  private final int value;

  private Membership(int value) {
    this.value = value;
  }

}
