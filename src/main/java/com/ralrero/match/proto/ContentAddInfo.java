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

public final class ContentAddInfo extends GeneratedMessageLite
        <ContentAddInfo, ContentAddInfo.Builder> implements ContentAddInfoOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 4;
    public static final int MODEL_TYPE_FIELD_NUMBER = 2;
    public static final int SENSITIVE_TYPE_FIELD_NUMBER = 5;
    public static final int TEXT_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 6;
    private static final ContentAddInfo DEFAULT_INSTANCE;
    private static volatile Parser<ContentAddInfo> PARSER;
    static {
        DEFAULT_INSTANCE = new ContentAddInfo();
        GeneratedMessageLite.registerDefaultInstance(ContentAddInfo.class, DEFAULT_INSTANCE);
    }
    private String content_ = "";
    private String id_ = "";
    private int modelType_;
    private String sensitiveType_ = "";
    private String text_ = "";
    private String type_ = "";
    private ContentAddInfo() {
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearModelType() {
        this.modelType_ = 0;
    }

    private void clearSensitiveType() {
        this.sensitiveType_ = getDefaultInstance().getSensitiveType();
    }

    private void clearText() {
        this.text_ = getDefaultInstance().getText();
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    public static ContentAddInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ContentAddInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ContentAddInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ContentAddInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ContentAddInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ContentAddInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContent(String string) {
        string.getClass();
        this.content_ = string;
    }

    private void setContentBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.content_ = bytes.toStringUtf8();
    }

    private void setId(String string) {
        string.getClass();
        this.id_ = string;
    }

    private void setIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.id_ = bytes.toStringUtf8();
    }

    private void setModelType(ModelType modelType) {
        this.modelType_ = modelType.getNumber();
    }

    private void setModelTypeValue(int i) {
        this.modelType_ = i;
    }

    private void setSensitiveType(String string) {
        string.getClass();
        this.sensitiveType_ = string;
    }

    private void setSensitiveTypeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.sensitiveType_ = bytes.toStringUtf8();
    }

    private void setText(String string) {
        string.getClass();
        this.text_ = string;
    }

    private void setTextBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.text_ = bytes.toStringUtf8();
    }

    private void setType(String string) {
        string.getClass();
        this.type_ = string;
    }

    private void setTypeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.type_ = bytes.toStringUtf8();
    }

    // Runtime dispatch by operation ordinal; the info string encodes the fields in the order of the names array.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"content_", "modelType_",
                        "text_", "id_", "sensitiveType_", "type_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006" +
                        "\u0000\u0000\u0000\u0001Ȉ\u0002\f\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ", objects);
            case 3:
                return new ContentAddInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ContentAddInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ContentAddInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getContent() {
        return this.content_;
    }

    @Override
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override
    public ModelType getModelType() {
        ModelType forNumber = ModelType.forNumber(this.modelType_);
        return forNumber == null ? ModelType.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getModelTypeValue() {
        return this.modelType_;
    }

    @Override
    public String getSensitiveType() {
        return this.sensitiveType_;
    }

    @Override
    public ByteString getSensitiveTypeBytes() {
        return ByteString.copyFromUtf8(this.sensitiveType_);
    }

    @Deprecated
    @Override
    public String getText() {
        return this.text_;
    }

    @Deprecated
    @Override
    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    @Override
    public String getType() {
        return this.type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public static Builder newBuilder(ContentAddInfo contentAddInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(contentAddInfo);
    }

    public static ContentAddInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ContentAddInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ContentAddInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ContentAddInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ContentAddInfo parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (ContentAddInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ContentAddInfo parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ContentAddInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ContentAddInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ContentAddInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ContentAddInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ContentAddInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ContentAddInfo parseFrom(InputStream inputStream) throws IOException {
        return (ContentAddInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ContentAddInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ContentAddInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ContentAddInfo parseFrom(CodedInputStream input) throws IOException {
        return (ContentAddInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ContentAddInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ContentAddInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ContentAddInfo, Builder> implements ContentAddInfoOrBuilder {
        private Builder() {
            super(ContentAddInfo.DEFAULT_INSTANCE);
        }

        public Builder clearContent() {
            copyOnWrite();
            ((ContentAddInfo) this.instance).clearContent();
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((ContentAddInfo) this.instance).clearId();
            return this;
        }

        public Builder clearModelType() {
            copyOnWrite();
            ((ContentAddInfo) this.instance).clearModelType();
            return this;
        }

        public Builder clearSensitiveType() {
            copyOnWrite();
            ((ContentAddInfo) this.instance).clearSensitiveType();
            return this;
        }

        @Deprecated
        public Builder clearText() {
            copyOnWrite();
            ((ContentAddInfo) this.instance).clearText();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((ContentAddInfo) this.instance).clearType();
            return this;
        }

        @Override
        public String getContent() {
            return ((ContentAddInfo) this.instance).getContent();
        }

        @Override
        public ByteString getContentBytes() {
            return ((ContentAddInfo) this.instance).getContentBytes();
        }

        @Override
        public String getId() {
            return ((ContentAddInfo) this.instance).getId();
        }

        @Override
        public ByteString getIdBytes() {
            return ((ContentAddInfo) this.instance).getIdBytes();
        }

        @Override
        public ModelType getModelType() {
            return ((ContentAddInfo) this.instance).getModelType();
        }

        @Override
        public int getModelTypeValue() {
            return ((ContentAddInfo) this.instance).getModelTypeValue();
        }

        @Override
        public String getSensitiveType() {
            return ((ContentAddInfo) this.instance).getSensitiveType();
        }

        @Override
        public ByteString getSensitiveTypeBytes() {
            return ((ContentAddInfo) this.instance).getSensitiveTypeBytes();
        }

        @Deprecated
        @Override
        public String getText() {
            return ((ContentAddInfo) this.instance).getText();
        }

        @Deprecated
        @Override
        public ByteString getTextBytes() {
            return ((ContentAddInfo) this.instance).getTextBytes();
        }

        @Override
        public String getType() {
            return ((ContentAddInfo) this.instance).getType();
        }

        @Override
        public ByteString getTypeBytes() {
            return ((ContentAddInfo) this.instance).getTypeBytes();
        }

        public Builder setContent(String string) {
            copyOnWrite();
            ((ContentAddInfo) this.instance).setContent(string);
            return this;
        }

        public Builder setContentBytes(ByteString bytes) {
            copyOnWrite();
            ((ContentAddInfo) this.instance).setContentBytes(bytes);
            return this;
        }

        public Builder setId(String string) {
            copyOnWrite();
            ((ContentAddInfo) this.instance).setId(string);
            return this;
        }

        public Builder setIdBytes(ByteString bytes) {
            copyOnWrite();
            ((ContentAddInfo) this.instance).setIdBytes(bytes);
            return this;
        }

        public Builder setModelType(ModelType modelType) {
            copyOnWrite();
            ((ContentAddInfo) this.instance).setModelType(modelType);
            return this;
        }

        public Builder setModelTypeValue(int i) {
            copyOnWrite();
            ((ContentAddInfo) this.instance).setModelTypeValue(i);
            return this;
        }

        public Builder setSensitiveType(String string) {
            copyOnWrite();
            ((ContentAddInfo) this.instance).setSensitiveType(string);
            return this;
        }

        public Builder setSensitiveTypeBytes(ByteString bytes) {
            copyOnWrite();
            ((ContentAddInfo) this.instance).setSensitiveTypeBytes(bytes);
            return this;
        }

        @Deprecated
        public Builder setText(String string) {
            copyOnWrite();
            ((ContentAddInfo) this.instance).setText(string);
            return this;
        }

        @Deprecated
        public Builder setTextBytes(ByteString bytes) {
            copyOnWrite();
            ((ContentAddInfo) this.instance).setTextBytes(bytes);
            return this;
        }

        public Builder setType(String string) {
            copyOnWrite();
            ((ContentAddInfo) this.instance).setType(string);
            return this;
        }

        public Builder setTypeBytes(ByteString bytes) {
            copyOnWrite();
            ((ContentAddInfo) this.instance).setTypeBytes(bytes);
            return this;
        }
    }
}
