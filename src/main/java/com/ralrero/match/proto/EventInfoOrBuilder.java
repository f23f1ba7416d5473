package com.ralrero.match.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by EventInfo and its Builder. Each enum field has two getters: the raw wire number, and
 * the constant, which is UNRECOGNIZED for numbers the enum does not list.
 */
public interface EventInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>ActionType action = 1;</code>
   * @return The enum numeric value on the wire for action.
   */
  int getActionValue();
  /**
   * <code>ActionType action = 1;</code>
   * @return The action.
   */
  ActionType getAction();

  /**
   * <code>PageName current_page_name = 2;</code>
   * @return The enum numeric value on the wire for currentPageName.
   */
  int getCurrentPageNameValue();
  /**
   * <code>PageName current_page_name = 2;</code>
   * @return The currentPageName.
   */
  PageName getCurrentPageName();

  /**
   * <code>string event = 3;</code>
   * @return The event.
   */
  String getEvent();
  /**
   * <code>string event = 3;</code>
   * @return The bytes for event.
   */
  ByteString
      getEventBytes();

  /**
   * <code>PageName source_page_name = 4;</code>
   * @return The enum numeric value on the wire for sourcePageName.
   */
  int getSourcePageNameValue();
  /**
   * <code>PageName source_page_name = 4;</code>
   * @return The sourcePageName.
   */
  PageName getSourcePageName();

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * EventInfo has no required fields, so it always reports memoized initialized as 1.
   */
  @Override
  boolean isInitialized();
}
