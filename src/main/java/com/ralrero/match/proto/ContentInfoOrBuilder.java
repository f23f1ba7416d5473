/*
 * Read accessors shared by ContentInfo and its Builder, so code can read either one the same way.
 */
package com.ralrero.match.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ContentInfoOrBuilder extends MessageLiteOrBuilder {
    String getContent();

    ByteString getContentBytes();

    MessageLite getDefaultInstanceForType();

    String getId();

    ByteString getIdBytes();

    /**
     * ContentInfo returns UNRECOGNIZED for a number with no ModelType constant, while
     * getModelTypeValue keeps the raw number.
     */
    ModelType getModelType();

    int getModelTypeValue();

    String getTitle();

    ByteString getTitleBytes();

    ViewType getViewType();

    int getViewTypeValue();

    boolean isInitialized();
}
