/*
 * Read-only view of two string fields, each available as a String or as UTF-8 bytes, implemented
 * by both the message and its builder.
 */
package com.ralrero.match.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PageInfoOrBuilder extends
        MessageLiteOrBuilder {

    String getId();

    ByteString
            getIdBytes();

    String getBlankStateType();

    ByteString
            getBlankStateTypeBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
