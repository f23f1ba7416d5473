package com.ralrero.match.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Event extends
    GeneratedMessageLite<Event, Event.Builder> implements
    EventOrBuilder {
  private Event() {}
  public static final int APP_ADD_INFO_FIELD_NUMBER = 8;
  public static final int CONTENT_ADD_INFO_FIELD_NUMBER = 2;
  public static final int CONTENT_INFO_FIELD_NUMBER = 3;
  public static final int CUSTOM_GLOBAL_INFO_FIELD_NUMBER = 10;
  public static final int EVENT_INFO_FIELD_NUMBER = 4;
  public static final int EXTRA_ABTEST_INFO_FIELD_NUMBER = 11;
  public static final int MATCH_INFO_FIELD_NUMBER = 9;
  public static final int PAGE_INFO_FIELD_NUMBER = 5;
  public static final int PAYMENT_INFO_FIELD_NUMBER = 12;
  public static final int USER_INFO_FIELD_NUMBER = 6;
  public static final int WEB_INFO_FIELD_NUMBER = 7;
  private static volatile Parser<Event> PARSER;
  private MapFieldLite<String, String> abtestInfo_ = 
      MapFieldLite.emptyMapField();
  private AppAddInfo appAddInfo_;
  private ContentAddInfo contentAddInfo_;
  private ContentInfo contentInfo_;
  private CustomGlobalInfo customGlobalInfo_;
  private EventInfo eventInfo_;
  private String extraAbtestInfo_ = "";
  private MatchInfo matchInfo_;
  private PageInfo pageInfo_;
  private PaymentInfo paymentInfo_;
  private UserInfo userInfo_;
  private WebInfo webInfo_;

  public static final class AbtestInfoDefaultEntryHolder {
    public static final MapEntryLite<
        String, String> defaultEntry;

    static {
      WireFormat.FieldType type = WireFormat.FieldType.STRING;
      defaultEntry = MapEntryLite.<String, String>newDefaultInstance(
          type,
          "",
          type,
          "");
    }

    private AbtestInfoDefaultEntryHolder() {}
  }
  public static final int ABTEST_INFO_FIELD_NUMBER = 1;

  private void clearAppAddInfo() {  appAddInfo_ = null;
  }


  private void clearContentAddInfo() {  contentAddInfo_ = null;
  }


  private void clearContentInfo() {  contentInfo_ = null;
  }


  private void clearCustomGlobalInfo() {  customGlobalInfo_ = null;
  }


  private void clearEventInfo() {  eventInfo_ = null;
  }


  private void clearExtraAbtestInfo() {
    
    extraAbtestInfo_ = getDefaultInstance().getExtraAbtestInfo();
  }


  private void clearMatchInfo() {  matchInfo_ = null;
  }


  private void clearPageInfo() {  pageInfo_ = null;
  }


  private void clearPaymentInfo() {  paymentInfo_ = null;
  }


  private void clearUserInfo() {  userInfo_ = null;
  }


  private void clearWebInfo() {  webInfo_ = null;
  }

  @java.lang.Override
  public int getAbtestInfoCount() {
      return internalGetAbtestInfo().size();
  }
  /**
   * map&lt;string, string&gt; abtest_info = 1;
   */
  @java.lang.Override

  public boolean containsAbtestInfo(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    return internalGetAbtestInfo().containsKey(key);
  }
  /**
   * Use {@link #getAbtestInfoMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<String, String> getAbtestInfo() {
    return getAbtestInfoMap();
  }
  /**
   * map&lt;string, string&gt; abtest_info = 1;
   */
  @java.lang.Override

  public java.util.Map<String, String> getAbtestInfoMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetAbtestInfo());
  }
  /**
   * map&lt;string, string&gt; abtest_info = 1;
   */
  @java.lang.Override

  public String getAbtestInfoOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }

    MapFieldLite<String, String> map =
        internalGetAbtestInfo();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * map&lt;string, string&gt; abtest_info = 1;
   */
  @java.lang.Override

  public String getAbtestInfoOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    MapFieldLite<String, String> map =
        internalGetAbtestInfo();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private MapFieldLite<String, String> internalGetAbtestInfo() {
    return  abtestInfo_;
  }

  private MapFieldLite<String, String> internalGetMutableAbtestInfo() {
    if (!abtestInfo_.isMutable()) {
      abtestInfo_ = abtestInfo_.mutableCopy();
    }
    return abtestInfo_;
  }

  private java.util.Map<String, String> getMutableAbtestInfoMap() {
    return internalGetMutableAbtestInfo();
  }

  @java.lang.Override
  public AppAddInfo getAppAddInfo() {
    return appAddInfo_ == null ? AppAddInfo.getDefaultInstance() : appAddInfo_;
  }

  @java.lang.Override
  public ContentAddInfo getContentAddInfo() {
    return contentAddInfo_ == null ? ContentAddInfo.getDefaultInstance() : contentAddInfo_;
  }

  @java.lang.Override
  public ContentInfo getContentInfo() {
    return contentInfo_ == null ? ContentInfo.getDefaultInstance() : contentInfo_;
  }

  @java.lang.Override
  public CustomGlobalInfo getCustomGlobalInfo() {
    return customGlobalInfo_ == null ? CustomGlobalInfo.getDefaultInstance() : customGlobalInfo_;
  }

  @java.lang.Override
  public EventInfo getEventInfo() {
    return eventInfo_ == null ? EventInfo.getDefaultInstance() : eventInfo_;
  }

  @java.lang.Override
  public String getExtraAbtestInfo() {
    return extraAbtestInfo_;
  }

  @java.lang.Override
  public ByteString
      getExtraAbtestInfoBytes() {
    return ByteString.copyFromUtf8(
        extraAbtestInfo_);
  }

  @java.lang.Override
  public MatchInfo getMatchInfo() {
    return matchInfo_ == null ? MatchInfo.getDefaultInstance() : matchInfo_;
  }

  @java.lang.Override
  public PageInfo getPageInfo() {
    return pageInfo_ == null ? PageInfo.getDefaultInstance() : pageInfo_;
  }

  @java.lang.Override
  public PaymentInfo getPaymentInfo() {
    return paymentInfo_ == null ? PaymentInfo.getDefaultInstance() : paymentInfo_;
  }

  @java.lang.Override
  public UserInfo getUserInfo() {
    return userInfo_ == null ? UserInfo.getDefaultInstance() : userInfo_;
  }

  @java.lang.Override
  public WebInfo getWebInfo() {
    return webInfo_ == null ? WebInfo.getDefaultInstance() : webInfo_;
  }

  @java.lang.Override
  public boolean hasAppAddInfo() {
    return appAddInfo_ != null;
  }

  @java.lang.Override
  public boolean hasContentAddInfo() {
    return contentAddInfo_ != null;
  }

  @java.lang.Override
  public boolean hasContentInfo() {
    return contentInfo_ != null;
  }

  @java.lang.Override
  public boolean hasCustomGlobalInfo() {
    return customGlobalInfo_ != null;
  }

  @java.lang.Override
  public boolean hasEventInfo() {
    return eventInfo_ != null;
  }

  @java.lang.Override
  public boolean hasMatchInfo() {
    return matchInfo_ != null;
  }

  @java.lang.Override
  public boolean hasPageInfo() {
    return pageInfo_ != null;
  }

  @java.lang.Override
  public boolean hasPaymentInfo() {
    return paymentInfo_ != null;
  }

  @java.lang.Override
  public boolean hasUserInfo() {
    return userInfo_ != null;
  }

  @java.lang.Override
  public boolean hasWebInfo() {
    return webInfo_ != null;
  }

  private void mergeAppAddInfo(AppAddInfo value) {
    value.getClass();
    if (appAddInfo_ != null &&
        appAddInfo_ != AppAddInfo.getDefaultInstance()) {
      appAddInfo_ =
          AppAddInfo.newBuilder(appAddInfo_).mergeFrom(value).buildPartial();
    } else {
      appAddInfo_ = value;
    }

  }

  private void mergeContentAddInfo(ContentAddInfo value) {
    value.getClass();
    if (contentAddInfo_ != null &&
        contentAddInfo_ != ContentAddInfo.getDefaultInstance()) {
      contentAddInfo_ =
          ContentAddInfo.newBuilder(contentAddInfo_).mergeFrom(value).buildPartial();
    } else {
      contentAddInfo_ = value;
    }

  }

  private void mergeContentInfo(ContentInfo value) {
    value.getClass();
    if (contentInfo_ != null &&
        contentInfo_ != ContentInfo.getDefaultInstance()) {
      contentInfo_ =
          ContentInfo.newBuilder(contentInfo_).mergeFrom(value).buildPartial();
    } else {
      contentInfo_ = value;
    }

  }

  private void mergeCustomGlobalInfo(CustomGlobalInfo value) {
    value.getClass();
    if (customGlobalInfo_ != null &&
        customGlobalInfo_ != CustomGlobalInfo.getDefaultInstance()) {
      customGlobalInfo_ =
          CustomGlobalInfo.newBuilder(customGlobalInfo_).mergeFrom(value).buildPartial();
    } else {
      customGlobalInfo_ = value;
    }

  }

  private void mergeEventInfo(EventInfo value) {
    value.getClass();
    if (eventInfo_ != null &&
        eventInfo_ != EventInfo.getDefaultInstance()) {
      eventInfo_ =
          EventInfo.newBuilder(eventInfo_).mergeFrom(value).buildPartial();
    } else {
      eventInfo_ = value;
    }

  }

  private void mergeMatchInfo(MatchInfo value) {
    value.getClass();
    if (matchInfo_ != null &&
        matchInfo_ != MatchInfo.getDefaultInstance()) {
      matchInfo_ =
          MatchInfo.newBuilder(matchInfo_).mergeFrom(value).buildPartial();
    } else {
      matchInfo_ = value;
    }

  }

  private void mergePageInfo(PageInfo value) {
    value.getClass();
    if (pageInfo_ != null &&
        pageInfo_ != PageInfo.getDefaultInstance()) {
      pageInfo_ =
          PageInfo.newBuilder(pageInfo_).mergeFrom(value).buildPartial();
    } else {
      pageInfo_ = value;
    }

  }

  private void mergePaymentInfo(PaymentInfo value) {
    value.getClass();
    if (paymentInfo_ != null &&
        paymentInfo_ != PaymentInfo.getDefaultInstance()) {
      paymentInfo_ =
          PaymentInfo.newBuilder(paymentInfo_).mergeFrom(value).buildPartial();
    } else {
      paymentInfo_ = value;
    }

  }

  private void mergeUserInfo(UserInfo value) {
    value.getClass();
    if (userInfo_ != null &&
        userInfo_ != UserInfo.getDefaultInstance()) {
      userInfo_ =
          UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
    } else {
      userInfo_ = value;
    }

  }

  private void mergeWebInfo(WebInfo value) {
    value.getClass();
    if (webInfo_ != null &&
        webInfo_ != WebInfo.getDefaultInstance()) {
      webInfo_ =
          WebInfo.newBuilder(webInfo_).mergeFrom(value).buildPartial();
    } else {
      webInfo_ = value;
    }

  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Event prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }


  public static Event parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Event parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Event parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }


  private void setAppAddInfo(AppAddInfo value) {  value.getClass();

    appAddInfo_ = value;
  }


  private void setContentAddInfo(ContentAddInfo value) {  value.getClass();

    contentAddInfo_ = value;
  }


  private void setContentInfo(ContentInfo value) {  value.getClass();

    contentInfo_ = value;
  }


  private void setCustomGlobalInfo(CustomGlobalInfo value) {  value.getClass();

    customGlobalInfo_ = value;
  }


  private void setEventInfo(EventInfo value) {  value.getClass();

    eventInfo_ = value;
  }


  private void setExtraAbtestInfo(
      String value) {
    value.getClass();

    extraAbtestInfo_ = value;
  }


  private void setExtraAbtestInfoBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    extraAbtestInfo_ = value.toStringUtf8();
  }


  private void setMatchInfo(MatchInfo value) {  value.getClass();

    matchInfo_ = value;
  }


  private void setPageInfo(PageInfo value) {  value.getClass();

    pageInfo_ = value;
  }


  private void setPaymentInfo(PaymentInfo value) {  value.getClass();

    paymentInfo_ = value;
  }


  private void setUserInfo(UserInfo value) {  value.getClass();

    userInfo_ = value;
  }


  private void setWebInfo(WebInfo value) {  value.getClass();

    webInfo_ = value;
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Event();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "abtestInfo_",
            AbtestInfoDefaultEntryHolder.defaultEntry,
            "contentAddInfo_",
            "contentInfo_",
            "eventInfo_",
            "pageInfo_",
            "userInfo_",
            "webInfo_",
            "appAddInfo_",
            "matchInfo_",
            "customGlobalInfo_",
            "extraAbtestInfo_",
            "paymentInfo_",
          };
          String info =
              "\u0000\f\u0000\u0000\u0001\f\f\u0001\u0000\u0000\u00012\u0002\t" +
              "\u0003\t\u0004\t\u0005\t\u0006\t\u0007\t\b\t\t\t\n\t\u000b\u0208\f\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Event> parser = PARSER;
        if (parser == null) {
          synchronized (Event.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Event>(
                      DEFAULT_INSTANCE);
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

  public static Event parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Event parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  private static final Event DEFAULT_INSTANCE;
  static {
    Event defaultInstance = new Event();
    GeneratedMessageLite.registerDefaultInstance(
        Event.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static Event getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static Event parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Event parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Event parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Event parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Event parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Event parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Event parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Parser<Event> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Event, Builder> implements
      EventOrBuilder {
    // Construct using com.ralrero.match.proto.Event.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder clearAbtestInfo() {
      copyOnWrite();
      instance.getMutableAbtestInfoMap().clear();
      return this;
    }
    public Builder clearAppAddInfo() {  copyOnWrite();
      instance.clearAppAddInfo();
      return this;
    }

    public Builder clearContentAddInfo() {  copyOnWrite();
      instance.clearContentAddInfo();
      return this;
    }

    public Builder clearContentInfo() {  copyOnWrite();
      instance.clearContentInfo();
      return this;
    }

    public Builder clearCustomGlobalInfo() {  copyOnWrite();
      instance.clearCustomGlobalInfo();
      return this;
    }

    public Builder clearEventInfo() {  copyOnWrite();
      instance.clearEventInfo();
      return this;
    }

    public Builder clearExtraAbtestInfo() {  copyOnWrite();
      instance.clearExtraAbtestInfo();
      return this;
    }

    public Builder clearMatchInfo() {  copyOnWrite();
      instance.clearMatchInfo();
      return this;
    }

    public Builder clearPageInfo() {  copyOnWrite();
      instance.clearPageInfo();
      return this;
    }

    public Builder clearPaymentInfo() {  copyOnWrite();
      instance.clearPaymentInfo();
      return this;
    }

    public Builder clearUserInfo() {  copyOnWrite();
      instance.clearUserInfo();
      return this;
    }

    public Builder clearWebInfo() {  copyOnWrite();
      instance.clearWebInfo();
      return this;
    }
    @java.lang.Override
    public int getAbtestInfoCount() {
      return instance.getAbtestInfoMap().size();
    }
    /**
     * map&lt;string, string&gt; abtest_info = 1;
     */
    @java.lang.Override

    public boolean containsAbtestInfo(
        String key) {
      if (key == null) { throw new NullPointerException(); }

      return instance.getAbtestInfoMap().containsKey(key);
    }
    /**
     * Use {@link #getAbtestInfoMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<String, String> getAbtestInfo() {
      return getAbtestInfoMap();
    }
    /**
     * map&lt;string, string&gt; abtest_info = 1;
     */
    @java.lang.Override

    public java.util.Map<String, String> getAbtestInfoMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getAbtestInfoMap());
    }
    /**
     * map&lt;string, string&gt; abtest_info = 1;
     */
    @java.lang.Override

    public String getAbtestInfoOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException(); }

      java.util.Map<String, String> map =
          instance.getAbtestInfoMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * map&lt;string, string&gt; abtest_info = 1;
     */
    @java.lang.Override

    public String getAbtestInfoOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }

      java.util.Map<String, String> map =
          instance.getAbtestInfoMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    @java.lang.Override
    public AppAddInfo getAppAddInfo() {
      return instance.getAppAddInfo();
    }

    @java.lang.Override
    public ContentAddInfo getContentAddInfo() {
      return instance.getContentAddInfo();
    }

    @java.lang.Override
    public ContentInfo getContentInfo() {
      return instance.getContentInfo();
    }

    @java.lang.Override
    public CustomGlobalInfo getCustomGlobalInfo() {
      return instance.getCustomGlobalInfo();
    }

    @java.lang.Override
    public EventInfo getEventInfo() {
      return instance.getEventInfo();
    }

    @java.lang.Override
    public String getExtraAbtestInfo() {
      return instance.getExtraAbtestInfo();
    }

    @java.lang.Override
    public ByteString
        getExtraAbtestInfoBytes() {
      return instance.getExtraAbtestInfoBytes();
    }

    @java.lang.Override
    public MatchInfo getMatchInfo() {
      return instance.getMatchInfo();
    }

    @java.lang.Override
    public PageInfo getPageInfo() {
      return instance.getPageInfo();
    }

    @java.lang.Override
    public PaymentInfo getPaymentInfo() {
      return instance.getPaymentInfo();
    }

    @java.lang.Override
    public UserInfo getUserInfo() {
      return instance.getUserInfo();
    }

    @java.lang.Override
    public WebInfo getWebInfo() {
      return instance.getWebInfo();
    }

    @java.lang.Override
    public boolean hasAppAddInfo() {
      return instance.hasAppAddInfo();
    }

    @java.lang.Override
    public boolean hasContentAddInfo() {
      return instance.hasContentAddInfo();
    }

    @java.lang.Override
    public boolean hasContentInfo() {
      return instance.hasContentInfo();
    }

    @java.lang.Override
    public boolean hasCustomGlobalInfo() {
      return instance.hasCustomGlobalInfo();
    }

    @java.lang.Override
    public boolean hasEventInfo() {
      return instance.hasEventInfo();
    }

    @java.lang.Override
    public boolean hasMatchInfo() {
      return instance.hasMatchInfo();
    }

    @java.lang.Override
    public boolean hasPageInfo() {
      return instance.hasPageInfo();
    }

    @java.lang.Override
    public boolean hasPaymentInfo() {
      return instance.hasPaymentInfo();
    }

    @java.lang.Override
    public boolean hasUserInfo() {
      return instance.hasUserInfo();
    }

    @java.lang.Override
    public boolean hasWebInfo() {
      return instance.hasWebInfo();
    }

    public Builder mergeAppAddInfo(AppAddInfo value) {  copyOnWrite();
      instance.mergeAppAddInfo(value);
      return this;
    }

    public Builder mergeContentAddInfo(ContentAddInfo value) {  copyOnWrite();
      instance.mergeContentAddInfo(value);
      return this;
    }

    public Builder mergeContentInfo(ContentInfo value) {  copyOnWrite();
      instance.mergeContentInfo(value);
      return this;
    }

    public Builder mergeCustomGlobalInfo(CustomGlobalInfo value) {  copyOnWrite();
      instance.mergeCustomGlobalInfo(value);
      return this;
    }

    public Builder mergeEventInfo(EventInfo value) {  copyOnWrite();
      instance.mergeEventInfo(value);
      return this;
    }

    public Builder mergeMatchInfo(MatchInfo value) {  copyOnWrite();
      instance.mergeMatchInfo(value);
      return this;
    }

    public Builder mergePageInfo(PageInfo value) {  copyOnWrite();
      instance.mergePageInfo(value);
      return this;
    }

    public Builder mergePaymentInfo(PaymentInfo value) {  copyOnWrite();
      instance.mergePaymentInfo(value);
      return this;
    }

    public Builder mergeUserInfo(UserInfo value) {  copyOnWrite();
      instance.mergeUserInfo(value);
      return this;
    }

    public Builder mergeWebInfo(WebInfo value) {  copyOnWrite();
      instance.mergeWebInfo(value);
      return this;
    }
    /**
     * map&lt;string, string&gt; abtest_info = 1;
     */
    public Builder putAbtestInfo(
        String key,
        String value) {
      if (key == null) { throw new NullPointerException(); }
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableAbtestInfoMap().put(key, value);
      return this;
    }
    /**
     * map&lt;string, string&gt; abtest_info = 1;
     */
    public Builder putAllAbtestInfo(
        java.util.Map<String, String> values) {
      copyOnWrite();
      instance.getMutableAbtestInfoMap().putAll(values);
      return this;
    }
    /**
     * map&lt;string, string&gt; abtest_info = 1;
     */
    public Builder removeAbtestInfo(
        String key) {
      if (key == null) { throw new NullPointerException(); }

      copyOnWrite();
      instance.getMutableAbtestInfoMap().remove(key);
      return this;
    }

    public Builder setAppAddInfo(
        AppAddInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setAppAddInfo(builderForValue.build());
      return this;
    }
    public Builder setAppAddInfo(AppAddInfo value) {
      copyOnWrite();
      instance.setAppAddInfo(value);
      return this;
    }
    public Builder setContentAddInfo(
        ContentAddInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setContentAddInfo(builderForValue.build());
      return this;
    }
    public Builder setContentAddInfo(ContentAddInfo value) {
      copyOnWrite();
      instance.setContentAddInfo(value);
      return this;
    }
    public Builder setContentInfo(
        ContentInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setContentInfo(builderForValue.build());
      return this;
    }
    public Builder setContentInfo(ContentInfo value) {
      copyOnWrite();
      instance.setContentInfo(value);
      return this;
    }
    public Builder setCustomGlobalInfo(
        CustomGlobalInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setCustomGlobalInfo(builderForValue.build());
      return this;
    }
    public Builder setCustomGlobalInfo(CustomGlobalInfo value) {
      copyOnWrite();
      instance.setCustomGlobalInfo(value);
      return this;
    }
    public Builder setEventInfo(
        EventInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setEventInfo(builderForValue.build());
      return this;
    }
    public Builder setEventInfo(EventInfo value) {
      copyOnWrite();
      instance.setEventInfo(value);
      return this;
    }

    public Builder setExtraAbtestInfo(
        String value) {
      copyOnWrite();
      instance.setExtraAbtestInfo(value);
      return this;
    }

    public Builder setExtraAbtestInfoBytes(
        ByteString value) {
      copyOnWrite();
      instance.setExtraAbtestInfoBytes(value);
      return this;
    }
    public Builder setMatchInfo(
        MatchInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setMatchInfo(builderForValue.build());
      return this;
    }
    public Builder setMatchInfo(MatchInfo value) {
      copyOnWrite();
      instance.setMatchInfo(value);
      return this;
    }
    public Builder setPageInfo(
        PageInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setPageInfo(builderForValue.build());
      return this;
    }
    public Builder setPageInfo(PageInfo value) {
      copyOnWrite();
      instance.setPageInfo(value);
      return this;
    }
    public Builder setPaymentInfo(
        PaymentInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setPaymentInfo(builderForValue.build());
      return this;
    }
    public Builder setPaymentInfo(PaymentInfo value) {
      copyOnWrite();
      instance.setPaymentInfo(value);
      return this;
    }
    public Builder setUserInfo(
        UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setUserInfo(builderForValue.build());
      return this;
    }
    public Builder setUserInfo(UserInfo value) {
      copyOnWrite();
      instance.setUserInfo(value);
      return this;
    }
    public Builder setWebInfo(
        WebInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setWebInfo(builderForValue.build());
      return this;
    }
    public Builder setWebInfo(WebInfo value) {
      copyOnWrite();
      instance.setWebInfo(value);
      return this;
    }
  }
}
