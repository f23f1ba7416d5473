package com.ralrero.match.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PaymentInfo extends
    GeneratedMessageLite<PaymentInfo, PaymentInfo.Builder> implements
    PaymentInfoOrBuilder {
  private PaymentInfo() {
    type_ = "";
    targetId_ = "";
    balance_ = "";
    source_ = "";
  }
  public static final int NOMINAL_VALUE_FIELD_NUMBER = 1;
  private double nominalValue_;
  /**
   * <code>double nominal_value = 1;</code>
   * @return The nominalValue.
   */
  @Override
  public double getNominalValue() {
    return nominalValue_;
  }
  /**
   * <code>double nominal_value = 1;</code>
   * @param value The nominalValue to set.
   */
  private void setNominalValue(double value) {

    nominalValue_ = value;
  }
  /**
   * <code>double nominal_value = 1;</code>
   */
  private void clearNominalValue() {

    nominalValue_ = 0D;
  }

  public static final int PRODUCT_VALUE_FIELD_NUMBER = 2;
  private int productValue_;
  /**
   * <code>int32 product_value = 2;</code>
   * @return The productValue.
   */
  @Override
  public int getProductValue() {
    return productValue_;
  }
  /**
   * <code>int32 product_value = 2;</code>
   * @param value The productValue to set.
   */
  private void setProductValue(int value) {

    productValue_ = value;
  }
  /**
   * <code>int32 product_value = 2;</code>
   */
  private void clearProductValue() {

    productValue_ = 0;
  }

  public static final int REAL_VALUE_FIELD_NUMBER = 3;
  private double realValue_;
  /**
   * <code>double real_value = 3;</code>
   * @return The realValue.
   */
  @Override
  public double getRealValue() {
    return realValue_;
  }
  /**
   * <code>double real_value = 3;</code>
   * @param value The realValue to set.
   */
  private void setRealValue(double value) {

    realValue_ = value;
  }
  /**
   * <code>double real_value = 3;</code>
   */
  private void clearRealValue() {

    realValue_ = 0D;
  }

  public static final int TYPE_FIELD_NUMBER = 4;
  private String type_;
  /**
   * <code>string type = 4;</code>
   * @return The type.
   */
  @Override
  public String getType() {
    return type_;
  }
  /**
   * <code>string type = 4;</code>
   * @return The bytes for type.
   */
  @Override
  public ByteString
      getTypeBytes() {
    return ByteString.copyFromUtf8(type_);
  }
  /**
   * <code>string type = 4;</code>
   * @param value The type to set.
   */
  private void setType(
      String value) {
    value.getClass();

    type_ = value;
  }
  /**
   * <code>string type = 4;</code>
   */
  private void clearType() {

    type_ = getDefaultInstance().getType();
  }
  /**
   * <code>string type = 4;</code>
   * @param value The bytes for type to set.
   */
  private void setTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    type_ = value.toStringUtf8();

  }

  public static final int VOUCHER_FIELD_NUMBER = 5;
  private int voucher_;
  /**
   * <code>int32 voucher = 5;</code>
   * @return The voucher.
   */
  @Override
  public int getVoucher() {
    return voucher_;
  }
  /**
   * <code>int32 voucher = 5;</code>
   * @param value The voucher to set.
   */
  private void setVoucher(int value) {

    voucher_ = value;
  }
  /**
   * <code>int32 voucher = 5;</code>
   */
  private void clearVoucher() {

    voucher_ = 0;
  }

  public static final int TARGET_ID_FIELD_NUMBER = 6;
  private String targetId_;
  /**
   * <code>string target_id = 6;</code>
   * @return The targetId.
   */
  @Override
  public String getTargetId() {
    return targetId_;
  }
  /**
   * <code>string target_id = 6;</code>
   * @return The bytes for targetId.
   */
  @Override
  public ByteString
      getTargetIdBytes() {
    return ByteString.copyFromUtf8(targetId_);
  }
  /**
   * <code>string target_id = 6;</code>
   * @param value The targetId to set.
   */
  private void setTargetId(
      String value) {
    value.getClass();

    targetId_ = value;
  }
  /**
   * <code>string target_id = 6;</code>
   */
  private void clearTargetId() {

    targetId_ = getDefaultInstance().getTargetId();
  }
  /**
   * <code>string target_id = 6;</code>
   * @param value The bytes for targetId to set.
   */
  private void setTargetIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    targetId_ = value.toStringUtf8();

  }

  public static final int BALANCE_FIELD_NUMBER = 7;
  private String balance_;
  /**
   * <code>string balance = 7;</code>
   * @return The balance.
   */
  @Override
  public String getBalance() {
    return balance_;
  }
  /**
   * <code>string balance = 7;</code>
   * @return The bytes for balance.
   */
  @Override
  public ByteString
      getBalanceBytes() {
    return ByteString.copyFromUtf8(balance_);
  }
  /**
   * <code>string balance = 7;</code>
   * @param value The balance to set.
   */
  private void setBalance(
      String value) {
    value.getClass();

    balance_ = value;
  }
  /**
   * <code>string balance = 7;</code>
   */
  private void clearBalance() {

    balance_ = getDefaultInstance().getBalance();
  }
  /**
   * <code>string balance = 7;</code>
   * @param value The bytes for balance to set.
   */
  private void setBalanceBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    balance_ = value.toStringUtf8();

  }

  public static final int SOURCE_FIELD_NUMBER = 8;
  private String source_;
  /**
   * <code>string source = 8;</code>
   * @return The source.
   */
  @Override
  public String getSource() {
    return source_;
  }
  /**
   * <code>string source = 8;</code>
   * @return The bytes for source.
   */
  @Override
  public ByteString
      getSourceBytes() {
    return ByteString.copyFromUtf8(source_);
  }
  /**
   * <code>string source = 8;</code>
   * @param value The source to set.
   */
  private void setSource(
      String value) {
    value.getClass();

    source_ = value;
  }
  /**
   * <code>string source = 8;</code>
   */
  private void clearSource() {

    source_ = getDefaultInstance().getSource();
  }
  /**
   * <code>string source = 8;</code>
   * @param value The bytes for source to set.
   */
  private void setSourceBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();

  }


  public static PaymentInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PaymentInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaymentInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PaymentInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaymentInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PaymentInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PaymentInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PaymentInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PaymentInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PaymentInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PaymentInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PaymentInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PaymentInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PaymentInfo, Builder> implements
      PaymentInfoOrBuilder {
    // Construct using PaymentInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>double nominal_value = 1;</code>
     * @return The nominalValue.
     */
    @Override
    public double getNominalValue() {
      return instance.getNominalValue();
    }
    /**
     * <code>double nominal_value = 1;</code>
     * @param value The nominalValue to set.
     * @return This builder for chaining.
     */
    public Builder setNominalValue(double value) {
      copyOnWrite();
      instance.setNominalValue(value);
      return this;
    }
    /**
     * <code>double nominal_value = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearNominalValue() {
      copyOnWrite();
      instance.clearNominalValue();
      return this;
    }

    /**
     * <code>int32 product_value = 2;</code>
     * @return The productValue.
     */
    @Override
    public int getProductValue() {
      return instance.getProductValue();
    }
    /**
     * <code>int32 product_value = 2;</code>
     * @param value The productValue to set.
     * @return This builder for chaining.
     */
    public Builder setProductValue(int value) {
      copyOnWrite();
      instance.setProductValue(value);
      return this;
    }
    /**
     * <code>int32 product_value = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearProductValue() {
      copyOnWrite();
      instance.clearProductValue();
      return this;
    }

    /**
     * <code>double real_value = 3;</code>
     * @return The realValue.
     */
    @Override
    public double getRealValue() {
      return instance.getRealValue();
    }
    /**
     * <code>double real_value = 3;</code>
     * @param value The realValue to set.
     * @return This builder for chaining.
     */
    public Builder setRealValue(double value) {
      copyOnWrite();
      instance.setRealValue(value);
      return this;
    }
    /**
     * <code>double real_value = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRealValue() {
      copyOnWrite();
      instance.clearRealValue();
      return this;
    }

    /**
     * <code>string type = 4;</code>
     * @return The type.
     */
    @Override
    public String getType() {
      return instance.getType();
    }
    /**
     * <code>string type = 4;</code>
     * @return The bytes for type.
     */
    @Override
    public ByteString
        getTypeBytes() {
      return instance.getTypeBytes();
    }
    /**
     * <code>string type = 4;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(
        String value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>string type = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }
    /**
     * <code>string type = 4;</code>
     * @param value The bytes for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTypeBytes(value);
      return this;
    }

    /**
     * <code>int32 voucher = 5;</code>
     * @return The voucher.
     */
    @Override
    public int getVoucher() {
      return instance.getVoucher();
    }
    /**
     * <code>int32 voucher = 5;</code>
     * @param value The voucher to set.
     * @return This builder for chaining.
     */
    public Builder setVoucher(int value) {
      copyOnWrite();
      instance.setVoucher(value);
      return this;
    }
    /**
     * <code>int32 voucher = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearVoucher() {
      copyOnWrite();
      instance.clearVoucher();
      return this;
    }

    /**
     * <code>string target_id = 6;</code>
     * @return The targetId.
     */
    @Override
    public String getTargetId() {
      return instance.getTargetId();
    }
    /**
     * <code>string target_id = 6;</code>
     * @return The bytes for targetId.
     */
    @Override
    public ByteString
        getTargetIdBytes() {
      return instance.getTargetIdBytes();
    }
    /**
     * <code>string target_id = 6;</code>
     * @param value The targetId to set.
     * @return This builder for chaining.
     */
    public Builder setTargetId(
        String value) {
      copyOnWrite();
      instance.setTargetId(value);
      return this;
    }
    /**
     * <code>string target_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearTargetId() {
      copyOnWrite();
      instance.clearTargetId();
      return this;
    }
    /**
     * <code>string target_id = 6;</code>
     * @param value The bytes for targetId to set.
     * @return This builder for chaining.
     */
    public Builder setTargetIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTargetIdBytes(value);
      return this;
    }

    /**
     * <code>string balance = 7;</code>
     * @return The balance.
     */
    @Override
    public String getBalance() {
      return instance.getBalance();
    }
    /**
     * <code>string balance = 7;</code>
     * @return The bytes for balance.
     */
    @Override
    public ByteString
        getBalanceBytes() {
      return instance.getBalanceBytes();
    }
    /**
     * <code>string balance = 7;</code>
     * @param value The balance to set.
     * @return This builder for chaining.
     */
    public Builder setBalance(
        String value) {
      copyOnWrite();
      instance.setBalance(value);
      return this;
    }
    /**
     * <code>string balance = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearBalance() {
      copyOnWrite();
      instance.clearBalance();
      return this;
    }
    /**
     * <code>string balance = 7;</code>
     * @param value The bytes for balance to set.
     * @return This builder for chaining.
     */
    public Builder setBalanceBytes(
        ByteString value) {
      copyOnWrite();
      instance.setBalanceBytes(value);
      return this;
    }

    /**
     * <code>string source = 8;</code>
     * @return The source.
     */
    @Override
    public String getSource() {
      return instance.getSource();
    }
    /**
     * <code>string source = 8;</code>
     * @return The bytes for source.
     */
    @Override
    public ByteString
        getSourceBytes() {
      return instance.getSourceBytes();
    }
    /**
     * <code>string source = 8;</code>
     * @param value The source to set.
     * @return This builder for chaining.
     */
    public Builder setSource(
        String value) {
      copyOnWrite();
      instance.setSource(value);
      return this;
    }
    /**
     * <code>string source = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearSource() {
      copyOnWrite();
      instance.clearSource();
      return this;
    }
    /**
     * <code>string source = 8;</code>
     * @param value The bytes for source to set.
     * @return This builder for chaining.
     */
    public Builder setSourceBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSourceBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PaymentInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "nominalValue_",
            "productValue_",
            "realValue_",
            "type_",
            "voucher_",
            "targetId_",
            "balance_",
            "source_",
          };
          String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0000\u0002\u0004\u0003" +
              "\u0000\u0004\u0208\u0005\u0004\u0006\u0208\u0007\u0208\b\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PaymentInfo> parser = PARSER;
        if (parser == null) {
          synchronized (PaymentInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PaymentInfo>(DEFAULT_INSTANCE);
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


  private static final PaymentInfo DEFAULT_INSTANCE;
  static {
    PaymentInfo defaultInstance = new PaymentInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PaymentInfo.class, defaultInstance);
  }

  public static PaymentInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PaymentInfo> PARSER;

  public static Parser<PaymentInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
