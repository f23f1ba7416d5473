/*
 * Read-only accessors that both the ContentAddInfo message and its Builder implement, so code can
 * read the six fields from either.
 */
package com.ralrero.match.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ContentAddInfoOrBuilder extends MessageLiteOrBuilder {
    String getContent();

    ByteString getContentBytes();

    @Override
    public MessageLite getDefaultInstanceForType();

    String getId();

    ByteString getIdBytes();

    /**
     * In ContentAddInfo, numbers without a ModelType constant come back as UNRECOGNIZED;
     * getModelTypeValue keeps the raw number.
     */
    ModelType getModelType();

    int getModelTypeValue();

    String getSensitiveType();

    ByteString getSensitiveTypeBytes();

    @Deprecated
    String getText();

    @Deprecated
    ByteString getTextBytes();

    String getType();

    ByteString getTypeBytes();

    @Override
    public boolean isInitialized();
}
