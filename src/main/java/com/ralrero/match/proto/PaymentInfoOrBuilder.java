package com.ralrero.match.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PaymentInfo and its Builder, so callers read the eight fields from
 * either one. Each string field can also be read as its UTF-8 bytes.
 */
public interface PaymentInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>double nominal_value = 1;</code>
   * @return The nominalValue.
   */
  double getNominalValue();

  /**
   * <code>int32 product_value = 2;</code>
   * @return The productValue.
   */
  int getProductValue();

  /**
   * <code>double real_value = 3;</code>
   * @return The realValue.
   */
  double getRealValue();

  /**
   * <code>string type = 4;</code>
   * @return The type.
   */
  String getType();
  /**
   * <code>string type = 4;</code>
   * @return The bytes for type.
   */
  ByteString
      getTypeBytes();

  /**
   * <code>int32 voucher = 5;</code>
   * @return The voucher.
   */
  int getVoucher();

  /**
   * <code>string target_id = 6;</code>
   * @return The targetId.
   */
  String getTargetId();
  /**
   * <code>string target_id = 6;</code>
   * @return The bytes for targetId.
   */
  ByteString
      getTargetIdBytes();

  /**
   * <code>string balance = 7;</code>
   * @return The balance.
   */
  String getBalance();
  /**
   * <code>string balance = 7;</code>
   * @return The bytes for balance.
   */
  ByteString
      getBalanceBytes();

  /**
   * <code>string source = 8;</code>
   * @return The source.
   */
  String getSource();
  /**
   * <code>string source = 8;</code>
   * @return The bytes for source.
   */
  ByteString
      getSourceBytes();

  /**
   * Returns the empty PaymentInfo, with zero numbers and empty strings.
   */
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * PaymentInfo has no required fields, so this always reports true.
   */
  @Override
  boolean isInitialized();
}
