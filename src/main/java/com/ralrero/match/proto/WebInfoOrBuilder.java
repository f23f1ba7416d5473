package com.ralrero.match.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Both WebInfo and its Builder implement this.
 */
public interface WebInfoOrBuilder extends MessageLiteOrBuilder {
}
