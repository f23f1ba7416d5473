/*
 * Defines a protobuf-lite message with no declared fields. The protobuf runtime asks it for
 * builders, parsers, its default instance and layout info through dynamicMethod, naming the
 * operation it needs. The static block registers DEFAULT_INSTANCE with the runtime when the class
 * loads. Builders start from that default instance.
 */
package com.ralrero.match.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code WebInfo}. Written by hand in the style of the generated messages: no field
 * of it is read or set by the app, so it carries none.
 */
public final class WebInfo extends GeneratedMessageLite<WebInfo, WebInfo.Builder> implements WebInfoOrBuilder {
    private static final WebInfo DEFAULT_INSTANCE = new WebInfo();
    /**
     * Created on the first GET_PARSER request. volatile makes the double-checked locking there
     * hand other threads a fully built parser.
     */
    private static volatile Parser<WebInfo> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<WebInfo, Builder> implements WebInfoOrBuilder {
        private Builder() {
            super(WebInfo.DEFAULT_INSTANCE);
        }
    }

    private WebInfo() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WebInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WebInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Describes the message layout to the runtime. With no fields, no field objects
                // are passed.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The field is read once without the lock, then again under the class lock.
                // Concurrent first calls therefore build only one parser.
                Parser<WebInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (WebInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized because there are no required fields to check. For
                // the same reason, storing the memo is a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already assigned when it
        // is registered here.
        GeneratedMessageLite.registerDefaultInstance(WebInfo.class, DEFAULT_INSTANCE);
    }

    public static WebInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WebInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
