package com.ralrero.match.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EventInfo extends
        GeneratedMessageLite<EventInfo, EventInfo.Builder> implements
        EventInfoOrBuilder {
  private EventInfo() {
    event_ = "";
  }
  public static final int ACTION_FIELD_NUMBER = 1;
  private int action_;
  /**
   * <code>ActionType action = 1;</code>
   * @return The enum numeric value on the wire for action.
   */
  @Override
  public int getActionValue() {
    return action_;
  }
  /**
   * <code>ActionType action = 1;</code>
   * @return The action.
   */
  @Override
  public ActionType getAction() {
    ActionType result = ActionType.forNumber(action_);
    return result == null ? ActionType.UNRECOGNIZED : result;
  }
  /**
   * <code>ActionType action = 1;</code>
   * @param value The enum numeric value on the wire for action to set.
   */
  private void setActionValue(int value) {
      action_ = value;
  }
  /**
   * <code>ActionType action = 1;</code>
   * @param value The action to set.
   */
  private void setAction(ActionType value) {
    action_ = value.getNumber();

  }
  /**
   * <code>ActionType action = 1;</code>
   */
  private void clearAction() {
    
    action_ = 0;
  }

  public static final int CURRENT_PAGE_NAME_FIELD_NUMBER = 2;
  private int currentPageName_;
  /**
   * <code>PageName current_page_name = 2;</code>
   * @return The enum numeric value on the wire for currentPageName.
   */
  @Override
  public int getCurrentPageNameValue() {
    return currentPageName_;
  }
  /**
   * <code>PageName current_page_name = 2;</code>
   * @return The currentPageName.
   */
  @Override
  public PageName getCurrentPageName() {
    PageName result = PageName.forNumber(currentPageName_);
    return result == null ? PageName.UNRECOGNIZED : result;
  }
  /**
   * <code>PageName current_page_name = 2;</code>
   * @param value The enum numeric value on the wire for currentPageName to set.
   */
  private void setCurrentPageNameValue(int value) {
      currentPageName_ = value;
  }
  /**
   * <code>PageName current_page_name = 2;</code>
   * @param value The currentPageName to set.
   */
  private void setCurrentPageName(PageName value) {
    currentPageName_ = value.getNumber();

  }
  /**
   * <code>PageName current_page_name = 2;</code>
   */
  private void clearCurrentPageName() {
    
    currentPageName_ = 0;
  }

  public static final int EVENT_FIELD_NUMBER = 3;
  private String event_;
  /**
   * <code>string event = 3;</code>
   * @return The event.
   */
  @Override
  public String getEvent() {
    return event_;
  }
  /**
   * <code>string event = 3;</code>
   * @return The bytes for event.
   */
  @Override
  public ByteString
      getEventBytes() {
    return ByteString.copyFromUtf8(event_);
  }
  /**
   * <code>string event = 3;</code>
   * @param value The event to set.
   */
  private void setEvent(
          String value) {
    value.getClass();
  
    event_ = value;
  }
  /**
   * <code>string event = 3;</code>
   */
  private void clearEvent() {
    
    event_ = getDefaultInstance().getEvent();
  }
  /**
   * <code>string event = 3;</code>
   * @param value The bytes for event to set.
   */
  private void setEventBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    event_ = value.toStringUtf8();
    
  }

  public static final int SOURCE_PAGE_NAME_FIELD_NUMBER = 4;
  private int sourcePageName_;
  /**
   * <code>PageName source_page_name = 4;</code>
   * @return The enum numeric value on the wire for sourcePageName.
   */
  @Override
  public int getSourcePageNameValue() {
    return sourcePageName_;
  }
  /**
   * <code>PageName source_page_name = 4;</code>
   * @return The sourcePageName.
   */
  @Override
  public PageName getSourcePageName() {
    PageName result = PageName.forNumber(sourcePageName_);
    return result == null ? PageName.UNRECOGNIZED : result;
  }
  /**
   * <code>PageName source_page_name = 4;</code>
   * @param value The enum numeric value on the wire for sourcePageName to set.
   */
  private void setSourcePageNameValue(int value) {
      sourcePageName_ = value;
  }
  /**
   * <code>PageName source_page_name = 4;</code>
   * @param value The sourcePageName to set.
   */
  private void setSourcePageName(PageName value) {
    sourcePageName_ = value.getNumber();

  }
  /**
   * <code>PageName source_page_name = 4;</code>
   */
  private void clearSourcePageName() {
    
    sourcePageName_ = 0;
  }

  public static EventInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EventInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EventInfo parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EventInfo parseFrom(
          ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EventInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EventInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EventInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EventInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EventInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EventInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EventInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EventInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EventInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        EventInfo, Builder> implements
      EventInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>ActionType action = 1;</code>
     * @return The enum numeric value on the wire for action.
     */
    @Override
    public int getActionValue() {
      return instance.getActionValue();
    }
    /**
     * <code>ActionType action = 1;</code>
     */
    public Builder setActionValue(int value) {
      copyOnWrite();
      instance.setActionValue(value);

      return this;
    }
    /**
     * <code>ActionType action = 1;</code>
     * @return The action.
     */
    @Override
    public ActionType getAction() {
      return instance.getAction();
    }
    /**
     * <code>ActionType action = 1;</code>
     * @param value The action to set.
     * @return This builder for chaining.
     */
    public Builder setAction(ActionType value) {
      copyOnWrite();
      instance.setAction(value);

      return this;
    }
    /**
     * <code>ActionType action = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAction() {
      copyOnWrite();
      instance.clearAction();

      return this;
    }

    /**
     * <code>PageName current_page_name = 2;</code>
     * @return The enum numeric value on the wire for currentPageName.
     */
    @Override
    public int getCurrentPageNameValue() {
      return instance.getCurrentPageNameValue();
    }
    /**
     * <code>PageName current_page_name = 2;</code>
     */
    public Builder setCurrentPageNameValue(int value) {
      copyOnWrite();
      instance.setCurrentPageNameValue(value);

      return this;
    }
    /**
     * <code>PageName current_page_name = 2;</code>
     * @return The currentPageName.
     */
    @Override
    public PageName getCurrentPageName() {
      return instance.getCurrentPageName();
    }
    /**
     * <code>PageName current_page_name = 2;</code>
     * @param value The currentPageName to set.
     * @return This builder for chaining.
     */
    public Builder setCurrentPageName(PageName value) {
      copyOnWrite();
      instance.setCurrentPageName(value);

      return this;
    }
    /**
     * <code>PageName current_page_name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCurrentPageName() {
      copyOnWrite();
      instance.clearCurrentPageName();

      return this;
    }

    /**
     * <code>string event = 3;</code>
     * @return The event.
     */
    @Override
    public String getEvent() {
      return instance.getEvent();
    }
    /**
     * <code>string event = 3;</code>
     * @return The bytes for event.
     */
    @Override
    public ByteString
        getEventBytes() {
      return instance.getEventBytes();
    }
    /**
     * <code>string event = 3;</code>
     * @param value The event to set.
     * @return This builder for chaining.
     */
    public Builder setEvent(
        String value) {
      copyOnWrite();
      instance.setEvent(value);

      return this;
    }
    /**
     * <code>string event = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearEvent() {
      copyOnWrite();
      instance.clearEvent();

      return this;
    }
    /**
     * <code>string event = 3;</code>
     * @param value The bytes for event to set.
     * @return This builder for chaining.
     */
    public Builder setEventBytes(
        ByteString value) {
      copyOnWrite();
      instance.setEventBytes(value);

      return this;
    }

    /**
     * <code>PageName source_page_name = 4;</code>
     * @return The enum numeric value on the wire for sourcePageName.
     */
    @Override
    public int getSourcePageNameValue() {
      return instance.getSourcePageNameValue();
    }
    /**
     * <code>PageName source_page_name = 4;</code>
     */
    public Builder setSourcePageNameValue(int value) {
      copyOnWrite();
      instance.setSourcePageNameValue(value);

      return this;
    }
    /**
     * <code>PageName source_page_name = 4;</code>
     * @return The sourcePageName.
     */
    @Override
    public PageName getSourcePageName() {
      return instance.getSourcePageName();
    }
    /**
     * <code>PageName source_page_name = 4;</code>
     * @param value The sourcePageName to set.
     * @return This builder for chaining.
     */
    public Builder setSourcePageName(PageName value) {
      copyOnWrite();
      instance.setSourcePageName(value);

      return this;
    }
    /**
     * <code>PageName source_page_name = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSourcePageName() {
      copyOnWrite();
      instance.clearSourcePageName();

      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EventInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "action_",
            "currentPageName_",
            "event_",
            "sourcePageName_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\f\u0003\u0208" +
              "\u0004\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EventInfo> parser = PARSER;
        if (parser == null) {
          synchronized (EventInfo.class) {
            parser = PARSER;
            if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EventInfo>(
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


  private static final EventInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new EventInfo();
    GeneratedMessageLite.registerDefaultInstance(
      EventInfo.class, DEFAULT_INSTANCE);
  }

  public static EventInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EventInfo> PARSER;

  public static Parser<EventInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
