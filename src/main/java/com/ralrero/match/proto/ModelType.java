/*
 * Maps model-type numbers 0 through 8 on the wire to enum constants, with UNRECOGNIZED
 * representing any number outside that range. Every lookup path, valueOf, the value map and the
 * verifier, goes through the switch in forNumber, and getNumber turns a constant back into its
 * number. The int constants repeat the same numbers for places that work with raw wire values
 * instead of the enum, such as switch labels.
 */
package com.ralrero.match.proto;

import com.google.protobuf.Internal;

public enum ModelType
    implements Internal.EnumLite {
  /**
   * <code>MODEL_TYPE_UNSPECIFIED = 0;</code>
   */
  MODEL_TYPE_UNSPECIFIED(0),
  /**
   * <code>CHAT_MESSAGE = 1;</code>
   */
  CHAT_MESSAGE(1),
  /**
   * <code>USER_PROFILE = 2;</code>
   */
  USER_PROFILE(2),
  /**
   * <code>CONVERSATION = 3;</code>
   */
  CONVERSATION(3),
  /**
   * <code>POKE = 4;</code>
   */
  POKE(4),
  /**
   * <code>MATCH = 5;</code>
   */
  MATCH(5),
  /**
   * <code>SYSTEM_MESSAGE = 6;</code>
   */
  SYSTEM_MESSAGE(6),
  /**
   * <code>QUIZ_ANSWER = 7;</code>
   */
  QUIZ_ANSWER(7),
  /**
   * <code>QUIZ_QUESTION = 8;</code>
   */
  QUIZ_QUESTION(8),
  /**
   * Holds -1 internally, but getNumber throws for it, so code that needs a number must check for
   * this constant first.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MODEL_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int MODEL_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>CHAT_MESSAGE = 1;</code>
   */
  public static final int CHAT_MESSAGE_VALUE = 1;
  /**
   * <code>USER_PROFILE = 2;</code>
   */
  public static final int USER_PROFILE_VALUE = 2;
  /**
   * <code>CONVERSATION = 3;</code>
   */
  public static final int CONVERSATION_VALUE = 3;
  /**
   * <code>POKE = 4;</code>
   */
  public static final int POKE_VALUE = 4;
  /**
   * <code>MATCH = 5;</code>
   */
  public static final int MATCH_VALUE = 5;
  /**
   * <code>SYSTEM_MESSAGE = 6;</code>
   */
  public static final int SYSTEM_MESSAGE_VALUE = 6;
  /**
   * <code>QUIZ_ANSWER = 7;</code>
   */
  public static final int QUIZ_ANSWER_VALUE = 7;
  /**
   * <code>QUIZ_QUESTION = 8;</code>
   */
  public static final int QUIZ_QUESTION_VALUE = 8;


  @Override
  public final int getNumber() {
    // An identity check is enough because enum constants are singletons; e.g. MATCH returns 5
    // while UNRECOGNIZED raises IllegalArgumentException.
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
  public static ModelType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Cases run contiguously from 0 to 8; any other input, such as 9 or -1, yields null, never
   * UNRECOGNIZED, so the caller decides how to treat unknown numbers.
   */
  public static ModelType forNumber(int value) {
    switch (value) {
      case 0: return MODEL_TYPE_UNSPECIFIED;
      case 1: return CHAT_MESSAGE;
      case 2: return USER_PROFILE;
      case 3: return CONVERSATION;
      case 4: return POKE;
      case 5: return MATCH;
      case 6: return SYSTEM_MESSAGE;
      case 7: return QUIZ_ANSWER;
      case 8: return QUIZ_QUESTION;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ModelType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Created once when the class loads and then shared; its lookup only forwards to forNumber, so
   * it also returns null for unknown numbers.
   */
  private static final Internal.EnumLiteMap<
      ModelType> internalValueMap =
        new Internal.EnumLiteMap<ModelType>() {
          @Override
          public ModelType findValueByNumber(int number) {
            return ModelType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return ModelTypeVerifier.INSTANCE;
  }

  public static final class ModelTypeVerifier
       implements Internal.EnumVerifier { 
          public static final Internal.EnumVerifier           INSTANCE = new ModelTypeVerifier();
          private ModelTypeVerifier() {}
          @Override
          public boolean isInRange(int number) {
            // Valid exactly when forNumber finds a constant: 8 passes, while 9 and -1 fail.
            return ModelType.forNumber(number) != null;
          }
        };

  private final int value;

  /**
   * Each constant keeps its wire number here, and getNumber reads it back.
   */
  private ModelType(int value) {
    this.value = value;
  }

}
