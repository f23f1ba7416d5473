package com.ralrero.match.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.AbstractMessageLite;

/**
 * Protobuf type {@code AppAddInfo}
 */
public  final class AppAddInfo extends
    GeneratedMessageLite<
        AppAddInfo, AppAddInfo.Builder> implements
    AppAddInfoOrBuilder {
  private AppAddInfo() {}

  public static final int REASON_FIELD_NUMBER = 1;
  private String reason_ = "";
  /**
   * <code>string reason = 1;</code>
   * @return The reason.
   */
  @Override
  public String getReason() {
    return reason_;
  }
  /**
   * <code>string reason = 1;</code>
   * @return The bytes for reason.
   */
  @Override
  public ByteString
      getReasonBytes() {
    return ByteString.copyFromUtf8(reason_);
  }
  /**
   * <code>string reason = 1;</code>
   * @param value The reason to set.
   */
  private void setReason(
      String value) {
    value.getClass();
  
    reason_ = value;
  }
  /**
   * <code>string reason = 1;</code>
   */
  private void clearReason() {

    reason_ = getDefaultInstance().getReason();
  }
  /**
   * <code>string reason = 1;</code>
   * @param value The bytes for reason to set.
   */
  private void setReasonBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();
  }

  public static final int RESULT_FIELD_NUMBER = 2;
  private String result_ = "";
  /**
   * <code>string result = 2;</code>
   * @return The result.
   */
  @Override
  public String getResult() {
    return result_;
  }
  /**
   * <code>string result = 2;</code>
   * @return The bytes for result.
   */
  @Override
  public ByteString
      getResultBytes() {
    return ByteString.copyFromUtf8(result_);
  }
  /**
   * <code>string result = 2;</code>
   * @param value The result to set.
   */
  private void setResult(
      String value) {
    value.getClass();
  
    result_ = value;
  }
  /**
   * <code>string result = 2;</code>
   */
  private void clearResult() {

    result_ = getDefaultInstance().getResult();
  }
  /**
   * <code>string result = 2;</code>
   * @param value The bytes for result to set.
   */
  private void setResultBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    result_ = value.toStringUtf8();
  }

  public static final int RESULT_COUNT_FIELD_NUMBER = 3;
  private int resultCount_;
  /**
   * <code>int32 result_count = 3;</code>
   * @return The resultCount.
   */
  @Override
  public int getResultCount() {
    return resultCount_;
  }
  /**
   * <code>int32 result_count = 3;</code>
   * @param value The resultCount to set.
   */
  private void setResultCount(int value) {
    
    resultCount_ = value;
  }
  /**
   * <code>int32 result_count = 3;</code>
   */
  private void clearResultCount() {

    resultCount_ = 0;
  }

  public static final int METHOD_FIELD_NUMBER = 4;
  private String method_ = "";
  /**
   * <code>string method = 4;</code>
   * @return The method.
   */
  @Override
  public String getMethod() {
    return method_;
  }
  /**
   * <code>string method = 4;</code>
   * @return The bytes for method.
   */
  @Override
  public ByteString
      getMethodBytes() {
    return ByteString.copyFromUtf8(method_);
  }
  /**
   * <code>string method = 4;</code>
   * @param value The method to set.
   */
  private void setMethod(
      String value) {
    value.getClass();
  
    method_ = value;
  }
  /**
   * <code>string method = 4;</code>
   */
  private void clearMethod() {

    method_ = getDefaultInstance().getMethod();
  }
  /**
   * <code>string method = 4;</code>
   * @param value The bytes for method to set.
   */
  private void setMethodBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    method_ = value.toStringUtf8();
  }

  public static final int SCORE_FIELD_NUMBER = 5;
  private double score_;
  /**
   * <code>double score = 5;</code>
   * @return The score.
   */
  @Override
  public double getScore() {
    return score_;
  }
  /**
   * <code>double score = 5;</code>
   * @param value The score to set.
   */
  private void setScore(double value) {
    
    score_ = value;
  }
  /**
   * <code>double score = 5;</code>
   */
  private void clearScore() {

    score_ = 0D;
  }

  public static final int TOTAL_LENGTH_FIELD_NUMBER = 6;
  private int totalLength_;
  /**
   * <code>int32 total_length = 6;</code>
   * @return The totalLength.
   */
  @Override
  public int getTotalLength() {
    return totalLength_;
  }
  /**
   * <code>int32 total_length = 6;</code>
   * @param value The totalLength to set.
   */
  private void setTotalLength(int value) {
    
    totalLength_ = value;
  }
  /**
   * <code>int32 total_length = 6;</code>
   */
  private void clearTotalLength() {

    totalLength_ = 0;
  }

  public static AppAddInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppAddInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppAddInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppAddInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppAddInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppAddInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppAddInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppAddInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppAddInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppAddInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * @param data The data to parse from.
   */
  public static AppAddInfo parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  /**
   * @param data The data to parse from.
   */
  public static AppAddInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppAddInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code AppAddInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          AppAddInfo, Builder> implements
      AppAddInfoOrBuilder {
    // Construct using AppAddInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string reason = 1;</code>
     * @return The reason.
     */
    @Override
    public String getReason() {
      return instance.getReason();
    }
    /**
     * <code>string reason = 1;</code>
     * @return The bytes for reason.
     */
    @Override
    public ByteString
        getReasonBytes() {
      return instance.getReasonBytes();
    }
    /**
     * <code>string reason = 1;</code>
     * @param value The reason to set.
     * @return This builder for chaining.
     */
    public Builder setReason(
        String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }
    /**
     * <code>string reason = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }
    /**
     * <code>string reason = 1;</code>
     * @param value The bytes for reason to set.
     * @return This builder for chaining.
     */
    public Builder setReasonBytes(
        ByteString value) {
      copyOnWrite();
      instance.setReasonBytes(value);
      return this;
    }

    /**
     * <code>string result = 2;</code>
     * @return The result.
     */
    @Override
    public String getResult() {
      return instance.getResult();
    }
    /**
     * <code>string result = 2;</code>
     * @return The bytes for result.
     */
    @Override
    public ByteString
        getResultBytes() {
      return instance.getResultBytes();
    }
    /**
     * <code>string result = 2;</code>
     * @param value The result to set.
     * @return This builder for chaining.
     */
    public Builder setResult(
        String value) {
      copyOnWrite();
      instance.setResult(value);
      return this;
    }
    /**
     * <code>string result = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearResult() {
      copyOnWrite();
      instance.clearResult();
      return this;
    }
    /**
     * <code>string result = 2;</code>
     * @param value The bytes for result to set.
     * @return This builder for chaining.
     */
    public Builder setResultBytes(
        ByteString value) {
      copyOnWrite();
      instance.setResultBytes(value);
      return this;
    }

    /**
     * <code>int32 result_count = 3;</code>
     * @return The resultCount.
     */
    @Override
    public int getResultCount() {
      return instance.getResultCount();
    }
    /**
     * <code>int32 result_count = 3;</code>
     * @param value The resultCount to set.
     * @return This builder for chaining.
     */
    public Builder setResultCount(int value) {
      copyOnWrite();
      instance.setResultCount(value);
      return this;
    }
    /**
     * <code>int32 result_count = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearResultCount() {
      copyOnWrite();
      instance.clearResultCount();
      return this;
    }

    /**
     * <code>string method = 4;</code>
     * @return The method.
     */
    @Override
    public String getMethod() {
      return instance.getMethod();
    }
    /**
     * <code>string method = 4;</code>
     * @return The bytes for method.
     */
    @Override
    public ByteString
        getMethodBytes() {
      return instance.getMethodBytes();
    }
    /**
     * <code>string method = 4;</code>
     * @param value The method to set.
     * @return This builder for chaining.
     */
    public Builder setMethod(
        String value) {
      copyOnWrite();
      instance.setMethod(value);
      return this;
    }
    /**
     * <code>string method = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearMethod() {
      copyOnWrite();
      instance.clearMethod();
      return this;
    }
    /**
     * <code>string method = 4;</code>
     * @param value The bytes for method to set.
     * @return This builder for chaining.
     */
    public Builder setMethodBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMethodBytes(value);
      return this;
    }

    /**
     * <code>double score = 5;</code>
     * @return The score.
     */
    @Override
    public double getScore() {
      return instance.getScore();
    }
    /**
     * <code>double score = 5;</code>
     * @param value The score to set.
     * @return This builder for chaining.
     */
    public Builder setScore(double value) {
      copyOnWrite();
      instance.setScore(value);
      return this;
    }
    /**
     * <code>double score = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearScore() {
      copyOnWrite();
      instance.clearScore();
      return this;
    }

    /**
     * <code>int32 total_length = 6;</code>
     * @return The totalLength.
     */
    @Override
    public int getTotalLength() {
      return instance.getTotalLength();
    }
    /**
     * <code>int32 total_length = 6;</code>
     * @param value The totalLength to set.
     * @return This builder for chaining.
     */
    public Builder setTotalLength(int value) {
      copyOnWrite();
      instance.setTotalLength(value);
      return this;
    }
    /**
     * <code>int32 total_length = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearTotalLength() {
      copyOnWrite();
      instance.clearTotalLength();
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppAddInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "reason_",
            "result_",
            "resultCount_",
            "method_",
            "score_",
            "totalLength_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208"+
              "\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0000\u0006\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AppAddInfo> parser = PARSER;
        if (parser == null) {
          synchronized (AppAddInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final AppAddInfo DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we need to do nothing.
    AppAddInfo defaultInstance = new AppAddInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AppAddInfo.class, defaultInstance);
  }

  public static AppAddInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AppAddInfo> PARSER;

  public static Parser<AppAddInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
