package com.ralrero.match.proto;

import i.m.a.ByteString;
import i.m.a.MessageLite;
import i.m.a.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its Builder.
 */
public interface ContentAddInfoOrBuilder extends MessageLiteOrBuilder {
    String getContent();

    ByteString getContentBytes();

    @Override
    public MessageLite getDefaultInstanceForType();

    String getId();

    ByteString getIdBytes();

    ModelType getModelType();

    /**
     * Raw stored number, kept even where ModelType defines none, while getModelType reports
     * UNRECOGNIZED for those.
     */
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
