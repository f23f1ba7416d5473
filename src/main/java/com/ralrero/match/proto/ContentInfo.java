package com.ralrero.match.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ContentInfo extends GeneratedMessageLite<ContentInfo, ContentInfo.Builder> implements ContentInfoOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 5;
    private static final ContentInfo DEFAULT_INSTANCE = new ContentInfo();
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MODEL_TYPE_FIELD_NUMBER = 2;
    private static volatile Parser<ContentInfo> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 3;
    public static final int VIEW_TYPE_FIELD_NUMBER = 4;
    private String content_ = "";
    private String id_ = "";
    private int modelType_;
    private String title_ = "";
    private int viewType_;

    public static final class Builder extends GeneratedMessageLite.Builder<ContentInfo, Builder> implements ContentInfoOrBuilder {
        private Builder() {
            super(ContentInfo.DEFAULT_INSTANCE);
        }

        public String getId() {
            return this.instance.getId();
        }

        public ByteString getIdBytes() {
            return this.instance.getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((ContentInfo) this.instance).setId(value);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ((ContentInfo) this.instance).setIdBytes(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((ContentInfo) this.instance).clearId();
            return this;
        }

        public int getModelTypeValue() {
            return this.instance.getModelTypeValue();
        }

        public Builder setModelTypeValue(int value) {
            copyOnWrite();
            ((ContentInfo) this.instance).setModelTypeValue(value);
            return this;
        }

        public ModelType getModelType() {
            return this.instance.getModelType();
        }

        public Builder setModelType(ModelType value) {
            copyOnWrite();
            ((ContentInfo) this.instance).setModelType(value);
            return this;
        }

        public Builder clearModelType() {
            copyOnWrite();
            ((ContentInfo) this.instance).clearModelType();
            return this;
        }

        public String getTitle() {
            return this.instance.getTitle();
        }

        public ByteString getTitleBytes() {
            return this.instance.getTitleBytes();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((ContentInfo) this.instance).setTitle(value);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((ContentInfo) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((ContentInfo) this.instance).clearTitle();
            return this;
        }

        public int getViewTypeValue() {
            return this.instance.getViewTypeValue();
        }

        public Builder setViewTypeValue(int value) {
            copyOnWrite();
            ((ContentInfo) this.instance).setViewTypeValue(value);
            return this;
        }

        public ViewType getViewType() {
            return this.instance.getViewType();
        }

        public Builder setViewType(ViewType value) {
            copyOnWrite();
            ((ContentInfo) this.instance).setViewType(value);
            return this;
        }

        public Builder clearViewType() {
            copyOnWrite();
            ((ContentInfo) this.instance).clearViewType();
            return this;
        }

        public String getContent() {
            return this.instance.getContent();
        }

        public ByteString getContentBytes() {
            return this.instance.getContentBytes();
        }

        public Builder setContent(String value) {
            copyOnWrite();
            ((ContentInfo) this.instance).setContent(value);
            return this;
        }

        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            ((ContentInfo) this.instance).setContentBytes(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((ContentInfo) this.instance).clearContent();
            return this;
        }
    }

    private ContentInfo() {
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearModelType() {
        this.modelType_ = 0;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void clearViewType() {
        this.viewType_ = 0;
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
        if (value != null) {
            this.id_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    public int getModelTypeValue() {
        return this.modelType_;
    }

    public ModelType getModelType() {
        ModelType result = ModelType.forNumber(this.modelType_);
        return result == null ? ModelType.UNRECOGNIZED : result;
    }

    private void setModelTypeValue(int value) {
        this.modelType_ = value;
    }

    private void setModelType(ModelType value) {
        this.modelType_ = value.getNumber();
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        if (value != null) {
            this.title_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    public int getViewTypeValue() {
        return this.viewType_;
    }

    public ViewType getViewType() {
        ViewType result = ViewType.forNumber(this.viewType_);
        return result == null ? ViewType.UNRECOGNIZED : result;
    }

    private void setViewTypeValue(int value) {
        this.viewType_ = value;
    }

    private void setViewType(ViewType value) {
        this.viewType_ = value.getNumber();
    }

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String value) {
        if (value != null) {
            this.content_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setContentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    public static ContentInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ContentInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ContentInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ContentInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ContentInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ContentInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ContentInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ContentInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ContentInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ContentInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ContentInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ContentInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ContentInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContentInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"id_", "modelType_", "title_", "viewType_", "content_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\f\u0003\u0208\u0004\f\u0005\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ContentInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ContentInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ContentInfo.class, DEFAULT_INSTANCE);
    }

    public static ContentInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ContentInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
