package com.ralrero.match.proto;

import i.m.a.i_2;
import i.m.a.r0;
import i.m.a.s0;

/**
 * AppAddInfo and its Builder both implement this; the Builder's getters read from the instance it
 * wraps.
 */
public interface AppAddInfoOrBuilder extends
    s0 {

  @Override
  r0 getDefaultInstanceForType();

  /**
   * <code>string reason = 1;</code>
   * @return The reason.
   */
  String getReason();
  /**
   * <code>string reason = 1;</code>
   * @return The bytes for reason.
   */
  i_2
      getReasonBytes();

  /**
   * <code>string result = 2;</code>
   * @return The result.
   */
  String getResult();
  /**
   * <code>string result = 2;</code>
   * @return The bytes for result.
   */
  i_2
      getResultBytes();

  /**
   * <code>int32 result_count = 3;</code>
   * @return The resultCount.
   */
  int getResultCount();

  /**
   * <code>string method = 4;</code>
   * @return The method.
   */
  String getMethod();
  /**
   * <code>string method = 4;</code>
   * @return The bytes for method.
   */
  i_2
      getMethodBytes();

  /**
   * <code>double score = 5;</code>
   * @return The score.
   */
  double getScore();

  /**
   * <code>int32 total_length = 6;</code>
   * @return The totalLength.
   */
  int getTotalLength();

  /**
   * AppAddInfo answers the memoized initialized query with 1 in every case.
   */
  @Override
  boolean isInitialized();
}
