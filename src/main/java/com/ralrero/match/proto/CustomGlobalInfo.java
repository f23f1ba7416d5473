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

public final class CustomGlobalInfo extends GeneratedMessageLite<CustomGlobalInfo, CustomGlobalInfo.Builder> implements CustomGlobalInfoOrBuilder {
    public static final int BUILD_CODE_FIELD_NUMBER = 1;
    private static final CustomGlobalInfo DEFAULT_INSTANCE = new CustomGlobalInfo();
    public static final int ENV_FIELD_NUMBER = 2;
    private static volatile Parser<CustomGlobalInfo> PARSER;
    private String buildCode_ = "";
    private String env_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<CustomGlobalInfo, Builder> implements CustomGlobalInfoOrBuilder {
        private Builder() {
            super(CustomGlobalInfo.DEFAULT_INSTANCE);
        }

        public String getBuildCode() {
            return this.instance.getBuildCode();
        }

        public ByteString getBuildCodeBytes() {
            return this.instance.getBuildCodeBytes();
        }

        public Builder setBuildCode(String value) {
            copyOnWrite();
            ((CustomGlobalInfo) this.instance).setBuildCode(value);
            return this;
        }

        public Builder setBuildCodeBytes(ByteString value) {
            copyOnWrite();
            ((CustomGlobalInfo) this.instance).setBuildCodeBytes(value);
            return this;
        }

        public Builder clearBuildCode() {
            copyOnWrite();
            ((CustomGlobalInfo) this.instance).clearBuildCode();
            return this;
        }

        public String getEnv() {
            return this.instance.getEnv();
        }

        public ByteString getEnvBytes() {
            return this.instance.getEnvBytes();
        }

        public Builder setEnv(String value) {
            copyOnWrite();
            ((CustomGlobalInfo) this.instance).setEnv(value);
            return this;
        }

        public Builder setEnvBytes(ByteString value) {
            copyOnWrite();
            ((CustomGlobalInfo) this.instance).setEnvBytes(value);
            return this;
        }

        public Builder clearEnv() {
            copyOnWrite();
            ((CustomGlobalInfo) this.instance).clearEnv();
            return this;
        }
    }

    private CustomGlobalInfo() {
    }

    private void clearBuildCode() {
        this.buildCode_ = getDefaultInstance().getBuildCode();
    }

    private void clearEnv() {
        this.env_ = getDefaultInstance().getEnv();
    }

    public String getBuildCode() {
        return this.buildCode_;
    }

    public ByteString getBuildCodeBytes() {
        return ByteString.copyFromUtf8(this.buildCode_);
    }

    private void setBuildCode(String value) {
        if (value != null) {
            this.buildCode_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setBuildCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.buildCode_ = value.toStringUtf8();
    }

    public String getEnv() {
        return this.env_;
    }

    public ByteString getEnvBytes() {
        return ByteString.copyFromUtf8(this.env_);
    }

    private void setEnv(String value) {
        if (value != null) {
            this.env_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setEnvBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.env_ = value.toStringUtf8();
    }

    public static CustomGlobalInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomGlobalInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomGlobalInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomGlobalInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomGlobalInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomGlobalInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomGlobalInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomGlobalInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomGlobalInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomGlobalInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomGlobalInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomGlobalInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CustomGlobalInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CustomGlobalInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"buildCode_", "env_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CustomGlobalInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (CustomGlobalInfo.class) {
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
        GeneratedMessageLite.registerDefaultInstance(CustomGlobalInfo.class, DEFAULT_INSTANCE);
    }

    public static CustomGlobalInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CustomGlobalInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
