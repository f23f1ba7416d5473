/*
 * Read accessors shared by CustomGlobalInfo and its Builder; each Bytes variant returns the UTF-8
 * encoding of the matching string.
 */
package com.ralrero.match.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CustomGlobalInfoOrBuilder extends MessageLiteOrBuilder {
    String getBuildCode();

    ByteString getBuildCodeBytes();

    MessageLite getDefaultInstanceForType();

    String getEnv();

    ByteString getEnvBytes();

    boolean isInitialized();
}
