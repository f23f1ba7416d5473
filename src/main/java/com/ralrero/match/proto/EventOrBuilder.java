package com.ralrero.match.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Message-typed fields have has-methods, so an unset field can be told apart from one holding its
 * default. extraAbtestInfo is a plain string and has no has-method.
 */
public interface EventOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the eventInfo field is set.
   */
  boolean hasEventInfo();
  /**
   * @return The eventInfo.
   */
  EventInfo getEventInfo();

  /**
   * @return Whether the userInfo field is set.
   */
  boolean hasUserInfo();
  /**
   * @return The userInfo.
   */
  UserInfo getUserInfo();

  /**
   * @return Whether the pageInfo field is set.
   */
  boolean hasPageInfo();
  /**
   * @return The pageInfo.
   */
  PageInfo getPageInfo();

  /**
   * @return Whether the contentInfo field is set.
   */
  boolean hasContentInfo();
  /**
   * @return The contentInfo.
   */
  ContentInfo getContentInfo();

  /**
   * @return Whether the matchInfo field is set.
   */
  boolean hasMatchInfo();
  /**
   * @return The matchInfo.
   */
  MatchInfo getMatchInfo();

  /**
   * @return Whether the contentAddInfo field is set.
   */
  boolean hasContentAddInfo();
  /**
   * @return The contentAddInfo.
   */
  ContentAddInfo getContentAddInfo();

  /**
   * @return Whether the appAddInfo field is set.
   */
  boolean hasAppAddInfo();
  /**
   * @return The appAddInfo.
   */
  AppAddInfo getAppAddInfo();

  /**
   * @return Whether the paymentInfo field is set.
   */
  boolean hasPaymentInfo();
  /**
   * @return The paymentInfo.
   */
  PaymentInfo getPaymentInfo();

  /**
   * @return Whether the webInfo field is set.
   */
  boolean hasWebInfo();
  /**
   * @return The webInfo.
   */
  WebInfo getWebInfo();

  /**
   * @return Whether the customGlobalInfo field is set.
   */
  boolean hasCustomGlobalInfo();
  /**
   * @return The customGlobalInfo.
   */
  CustomGlobalInfo getCustomGlobalInfo();

  /**
   * @return The extraAbtestInfo.
   */
  String getExtraAbtestInfo();
  /**
   * @return The bytes for extraAbtestInfo.
   */
  ByteString
      getExtraAbtestInfoBytes();

  /**
   * abtest info is a string-to-string map; this is its entry count.
   */
  int getAbtestInfoCount();
  boolean containsAbtestInfo(
      String key);
  /**
   * Use {@link #getAbtestInfoMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getAbtestInfo();
  Map<String, String>
  getAbtestInfoMap();
String getAbtestInfoOrDefault(
      String key,
String defaultValue);
  /**
   * Throws when the key is absent; use getAbtestInfoOrDefault when a missing key is expected.
   */
  String getAbtestInfoOrThrow(
      String key);

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
