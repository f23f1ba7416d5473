/*
 * Maps each kind of profile field to a fixed integer wire number and back again, for use by
 * protobuf-lite code. Each constant keeps its number in value, and getNumber reads it. forNumber
 * turns a number back into a constant, and the value map and the verifier both route through
 * forNumber, so all three lookups agree. UNRECOGNIZED carries -1: it is a constant like the
 * others, but getNumber refuses it, and no lookup ever returns it.
 */
package com.ralrero.match.proto;

import com.google.protobuf.Internal;

public enum Profiletype
    implements Internal.EnumLite {
  /**
   * <code>PROFILETYPE_UNSPECIFIED = 0;</code>
   */
  PROFILETYPE_UNSPECIFIED(0),
  /**
   * <code>WECHAT = 1;</code>
   */
  WECHAT(1),
  /**
   * <code>INTERESTED_EVENTS = 2;</code>
   */
  INTERESTED_EVENTS(2),
  /**
   * Numbers run from 0 to 27 with no gaps and no repeats. A new constant needs the same number in
   * its _VALUE field and its own case in forNumber; without that case, lookups by that number
   * return null.
   */
  SELF_INTRODUCTION(3),
  AVATAR_VERIFIED(4),
  QUESTION_AND_ANSWERS(5),
  HOMETOWN(6),
  HEIGHT(7),
  COMPANY(8),
  RESIDENCE(9),
  ALBUM(10),
  GENDER(11),
  AVATAR(12),
  SCREEN_NAME(13),
  UNIVERSITY(14),
  JOB(15),
  BIRTHDAY(16),
  /**
   * <code>PREFERED_EVENTS = 17 [deprecated = true];</code>
   */
  @Deprecated PREFERED_EVENTS(17),
  VISITED_CITIES(18),
  FAV_MOVIES(19),
  /**
   * <code>FAV_SPORTS = 20 [deprecated = true];</code>
   */
  @Deprecated FAV_SPORTS(20),
  /**
   * <code>PREFERRED_EVENTS = 21 [deprecated = true];</code>
   */
  @Deprecated PREFERRED_EVENTS(21),
  /**
   * The deprecated constants still keep their numbers 17, 20 and 21, and forNumber still resolves
   * them, so data that already holds those numbers keeps decoding.
   */
  SPORT_HOBBIES(22),
  /**
   * <code>LONELY_TAGS = 23;</code>
   */
  LONELY_TAGS(23),
  OUTLOOK_ON_LOVE(24),
  /**
   * <code>TITLE_TAGS = 25;</code>
   */
  TITLE_TAGS(25),
  TITLE(26),
  ENTERTAINMENT(27),
  /**
   * The value -1 matches no case in forNumber, so a lookup by number never yields this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PROFILETYPE_UNSPECIFIED = 0;</code>
   */
  public static final int PROFILETYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>WECHAT = 1;</code>
   */
  public static final int WECHAT_VALUE = 1;
  /**
   * <code>INTERESTED_EVENTS = 2;</code>
   */
  public static final int INTERESTED_EVENTS_VALUE = 2;
  /**
   * These int constants repeat each enum argument as a compile-time value, which lets them be used
   * as switch labels. They must stay equal to the numbers passed to the constructors above.
   */
  public static final int SELF_INTRODUCTION_VALUE = 3;
  public static final int AVATAR_VERIFIED_VALUE = 4;
  public static final int QUESTION_AND_ANSWERS_VALUE = 5;
  public static final int HOMETOWN_VALUE = 6;
  public static final int HEIGHT_VALUE = 7;
  public static final int COMPANY_VALUE = 8;
  public static final int RESIDENCE_VALUE = 9;
  public static final int ALBUM_VALUE = 10;
  public static final int GENDER_VALUE = 11;
  public static final int AVATAR_VALUE = 12;
  public static final int SCREEN_NAME_VALUE = 13;
  public static final int UNIVERSITY_VALUE = 14;
  public static final int JOB_VALUE = 15;
  public static final int BIRTHDAY_VALUE = 16;
  /**
   * <code>PREFERED_EVENTS = 17 [deprecated = true];</code>
   */
  @Deprecated
  public static final int PREFERED_EVENTS_VALUE = 17;
  public static final int VISITED_CITIES_VALUE = 18;
  public static final int FAV_MOVIES_VALUE = 19;
  /**
   * <code>FAV_SPORTS = 20 [deprecated = true];</code>
   */
  @Deprecated
  public static final int FAV_SPORTS_VALUE = 20;
  /**
   * <code>PREFERRED_EVENTS = 21 [deprecated = true];</code>
   */
  @Deprecated
  public static final int PREFERRED_EVENTS_VALUE = 21;
  public static final int SPORT_HOBBIES_VALUE = 22;
  /**
   * <code>LONELY_TAGS = 23;</code>
   */
  public static final int LONELY_TAGS_VALUE = 23;
  public static final int OUTLOOK_ON_LOVE_VALUE = 24;
  /**
   * <code>TITLE_TAGS = 25;</code>
   */
  public static final int TITLE_TAGS_VALUE = 25;
  public static final int TITLE_VALUE = 26;
  public static final int ENTERTAINMENT_VALUE = 27;


  public final int getNumber() {
    // Throwing here keeps -1 from being used as if it were a real wire number. For example, WECHAT
    // returns 1, while UNRECOGNIZED throws.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Profiletype valueOf(int value) {
    // Delegates unchanged to forNumber, so unknown numbers give null here too.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Profiletype forNumber(int value) {
    // A number outside 0 to 27, such as 28 or -1, falls to default and yields null rather than
    // UNRECOGNIZED, so callers must check the result for null.
    switch (value) {
      case 0: return PROFILETYPE_UNSPECIFIED;
      case 1: return WECHAT;
      case 2: return INTERESTED_EVENTS;
      case 3: return SELF_INTRODUCTION;
      case 4: return AVATAR_VERIFIED;
      case 5: return QUESTION_AND_ANSWERS;
      case 6: return HOMETOWN;
      case 7: return HEIGHT;
      case 8: return COMPANY;
      case 9: return RESIDENCE;
      case 10: return ALBUM;
      case 11: return GENDER;
      case 12: return AVATAR;
      case 13: return SCREEN_NAME;
      case 14: return UNIVERSITY;
      case 15: return JOB;
      case 16: return BIRTHDAY;
      case 17: return PREFERED_EVENTS;
      case 18: return VISITED_CITIES;
      case 19: return FAV_MOVIES;
      case 20: return FAV_SPORTS;
      case 21: return PREFERRED_EVENTS;
      case 22: return SPORT_HOBBIES;
      case 23: return LONELY_TAGS;
      case 24: return OUTLOOK_ON_LOVE;
      case 25: return TITLE_TAGS;
      case 26: return TITLE;
      case 27: return ENTERTAINMENT;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Profiletype>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Wraps forNumber, so a lookup through this map gives the same result, including null for
   * unknown numbers.
   */
  private static final Internal.EnumLiteMap<
      Profiletype> internalValueMap =
        new Internal.EnumLiteMap<Profiletype>() {
          @Override
          public Profiletype findValueByNumber(int number) {
            return Profiletype.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return ProfiletypeVerifier.INSTANCE;
  }

  public static final class ProfiletypeVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier
        INSTANCE = new ProfiletypeVerifier();

    private ProfiletypeVerifier() {}

    @Override
    public boolean isInRange(int number) {
      // True for every number from 0 to 27 and false for any other, including -1.
      return Profiletype.forNumber(number) != null;
    }
  };

  /**
   * The number passed in each constant's declaration; it is -1 only for UNRECOGNIZED.
   */
  private final int value;

  private Profiletype(int value) {
    this.value = value;
  }

}
