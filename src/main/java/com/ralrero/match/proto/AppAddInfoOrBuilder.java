package com.ralrero.match.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * AppAddInfo and its Builder both implement this; the Builder's getters read from the instance it
 * wraps.
 */
public interface AppAddInfoOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <code>string reason = 1;</code>
   * @return The reason.
   */
  String getReason();
  /**
   * <code>string reason = 1;</code>
   * @return The bytes for reason.
   */
  ByteString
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
  ByteString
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
  ByteString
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
