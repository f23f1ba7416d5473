package com.ralrero.match.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import com.google.protobuf.AbstractMessageLite;

public final class MatchInfo extends GeneratedMessageLite<MatchInfo, MatchInfo.Builder> implements MatchInfoOrBuilder {
    public static final int MATCH_IDS_FIELD_NUMBER = 8;
    public static final int MATCH_ID_FIELD_NUMBER = 1;
    public static final int PAIR_ID_FIELD_NUMBER = 3;
    private static volatile Parser<MatchInfo> PARSER = null;
    public static final int POKE_ID_FIELD_NUMBER = 2;
    public static final int POSITION_FIELD_NUMBER = 5;
    public static final int POSITON_FIELD_NUMBER = 4;
    public static final int PREFERENCE_FIELD_NUMBER = 11;
    public static final int SCORE_FIELD_NUMBER = 10;
    public static final int SOURCE_FIELD_NUMBER = 7;
    public static final int STATUS_FIELD_NUMBER = 6;
    public static final int TYPE_COUNT_FIELD_NUMBER = 9;
    private static final MatchInfo DEFAULT_INSTANCE = new MatchInfo();
    private int score_;
    private MapFieldLite<String, String> matchIds_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> typeCount_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> preference_ = MapFieldLite.emptyMapField();
    private String matchId_ = "";
    private String pokeId_ = "";
    private String pairId_ = "";
    private String positon_ = "";
    private String position_ = "";
    private String status_ = "";
    private String source_ = "";

    private MapFieldLite<String, String> internalGetMatchIds() {
        return this.matchIds_;
    }

    private MapFieldLite<String, String> internalGetMutableMatchIds() {
        if (!this.matchIds_.isMutable()) {
            this.matchIds_ = this.matchIds_.mutableCopy();
        }
        return this.matchIds_;
    }

    private MapFieldLite<String, String> internalGetTypeCount() {
        return this.typeCount_;
    }

    private MapFieldLite<String, String> internalGetMutableTypeCount() {
        if (!this.typeCount_.isMutable()) {
            this.typeCount_ = this.typeCount_.mutableCopy();
        }
        return this.typeCount_;
    }

    private MapFieldLite<String, String> internalGetPreference() {
        return this.preference_;
    }

    private MapFieldLite<String, String> internalGetMutablePreference() {
        if (!this.preference_.isMutable()) {
            this.preference_ = this.preference_.mutableCopy();
        }
        return this.preference_;
    }

    static {
        registerDefaultInstance(MatchInfo.class, DEFAULT_INSTANCE);
    }

    private MatchInfo() {
    }

    @Override
    public String getMatchId() {
        return this.matchId_;
    }

    @Override
    public ByteString getMatchIdBytes() {
        return ByteString.copyFromUtf8(this.matchId_);
    }

    private void setMatchId(String str) {
        str.getClass();
        this.matchId_ = str;
    }

    private void clearMatchId() {
        this.matchId_ = getDefaultInstance().getMatchId();
    }

    private void setMatchIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.matchId_ = bytes.toStringUtf8();
    }

    @Override
    public String getPokeId() {
        return this.pokeId_;
    }

    @Override
    public ByteString getPokeIdBytes() {
        return ByteString.copyFromUtf8(this.pokeId_);
    }

    private void setPokeId(String str) {
        str.getClass();
        this.pokeId_ = str;
    }

    private void clearPokeId() {
        this.pokeId_ = getDefaultInstance().getPokeId();
    }

    private void setPokeIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.pokeId_ = bytes.toStringUtf8();
    }

    @Override
    public String getPairId() {
        return this.pairId_;
    }

    @Override
    public ByteString getPairIdBytes() {
        return ByteString.copyFromUtf8(this.pairId_);
    }

    private void setPairId(String str) {
        str.getClass();
        this.pairId_ = str;
    }

    private void clearPairId() {
        this.pairId_ = getDefaultInstance().getPairId();
    }

    private void setPairIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.pairId_ = bytes.toStringUtf8();
    }

    @Override
    @Deprecated
    public String getPositon() {
        return this.positon_;
    }

    @Override
    @Deprecated
    public ByteString getPositonBytes() {
        return ByteString.copyFromUtf8(this.positon_);
    }

    private void setPositon(String str) {
        str.getClass();
        this.positon_ = str;
    }

    private void clearPositon() {
        this.positon_ = getDefaultInstance().getPositon();
    }

    private void setPositonBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.positon_ = bytes.toStringUtf8();
    }

    @Override
    @Deprecated
    public String getPosition() {
        return this.position_;
    }

    @Override
    @Deprecated
    public ByteString getPositionBytes() {
        return ByteString.copyFromUtf8(this.position_);
    }

    private void setPosition(String str) {
        str.getClass();
        this.position_ = str;
    }

    private void clearPosition() {
        this.position_ = getDefaultInstance().getPosition();
    }

    private void setPositionBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.position_ = bytes.toStringUtf8();
    }

    @Override
    public String getStatus() {
        return this.status_;
    }

    @Override
    public ByteString getStatusBytes() {
        return ByteString.copyFromUtf8(this.status_);
    }

    private void setStatus(String str) {
        str.getClass();
        this.status_ = str;
    }

    private void clearStatus() {
        this.status_ = getDefaultInstance().getStatus();
    }

    private void setStatusBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.status_ = bytes.toStringUtf8();
    }

    @Override
    public String getSource() {
        return this.source_;
    }

    @Override
    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setSource(String str) {
        str.getClass();
        this.source_ = str;
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.source_ = bytes.toStringUtf8();
    }

    @Override
    public int getMatchIdsCount() {
        return internalGetMatchIds().size();
    }

    @Override
    public boolean containsMatchIds(String key) {
        key.getClass();
        return internalGetMatchIds().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getMatchIds() {
        return getMatchIdsMap();
    }

    @Override
    public Map<String, String> getMatchIdsMap() {
        return Collections.unmodifiableMap(internalGetMatchIds());
    }

    @Override
    public String getMatchIdsOrDefault(String key, String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> internalGetMatchIds = internalGetMatchIds();
        return internalGetMatchIds.containsKey(key) ? internalGetMatchIds.get(key) : defaultValue;
    }

    @Override
    public String getMatchIdsOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, String> internalGetMatchIds = internalGetMatchIds();
        if (internalGetMatchIds.containsKey(key)) {
            return internalGetMatchIds.get(key);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public int getTypeCountCount() {
        return internalGetTypeCount().size();
    }

    @Override
    public boolean containsTypeCount(String key) {
        key.getClass();
        return internalGetTypeCount().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getTypeCount() {
        return getTypeCountMap();
    }

    @Override
    public Map<String, String> getTypeCountMap() {
        return Collections.unmodifiableMap(internalGetTypeCount());
    }

    @Override
    public String getTypeCountOrDefault(String key, String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> internalGetTypeCount = internalGetTypeCount();
        return internalGetTypeCount.containsKey(key) ? internalGetTypeCount.get(key) : defaultValue;
    }

    @Override
    public String getTypeCountOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, String> internalGetTypeCount = internalGetTypeCount();
        if (internalGetTypeCount.containsKey(key)) {
            return internalGetTypeCount.get(key);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public int getScore() {
        return this.score_;
    }

    private void setScore(int value) {
        this.score_ = value;
    }

    private void clearScore() {
        this.score_ = 0;
    }

    @Override
    public int getPreferenceCount() {
        return internalGetPreference().size();
    }

    @Override
    public boolean containsPreference(String key) {
        key.getClass();
        return internalGetPreference().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getPreference() {
        return getPreferenceMap();
    }

    @Override
    public Map<String, String> getPreferenceMap() {
        return Collections.unmodifiableMap(internalGetPreference());
    }

    @Override
    public String getPreferenceOrDefault(String key, String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> internalGetPreference = internalGetPreference();
        return internalGetPreference.containsKey(key) ? internalGetPreference.get(key) : defaultValue;
    }

    @Override
    public String getPreferenceOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, String> internalGetPreference = internalGetPreference();
        if (internalGetPreference.containsKey(key)) {
            return internalGetPreference.get(key);
        }
        throw new IllegalArgumentException();
    }

    public static MatchInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MatchInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MatchInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MatchInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MatchInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MatchInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MatchInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MatchInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MatchInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MatchInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MatchInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"matchId_", "pokeId_", "pairId_", "positon_", "position_", "status_", "source_", "matchIds_", MatchIdsDefaultEntryHolder.defaultEntry, "typeCount_", TypeCountDefaultEntryHolder.defaultEntry, "score_", "preference_", PreferenceDefaultEntryHolder.defaultEntry};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0003\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\b2\t2\n\u0004\u000b2", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MatchInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (MatchInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static MatchInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MatchInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class TypeCountDefaultEntryHolder {
        public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.<String, String>newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        private TypeCountDefaultEntryHolder() {
        }
    }

    public static final class PreferenceDefaultEntryHolder {
        public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.<String, String>newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        private PreferenceDefaultEntryHolder() {
        }
    }

    public static final class MatchIdsDefaultEntryHolder {
        public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.<String, String>newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        private MatchIdsDefaultEntryHolder() {
        }
    }

    private Map<String, String> getMutableMatchIdsMap() {
        return internalGetMutableMatchIds();
    }

    private Map<String, String> getMutableTypeCountMap() {
        return internalGetMutableTypeCount();
    }

    private Map<String, String> getMutablePreferenceMap() {
        return internalGetMutablePreference();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MatchInfo, Builder> implements MatchInfoOrBuilder {
        private Builder() {
            super(MatchInfo.DEFAULT_INSTANCE);
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public String getMatchId() {
            return this.instance.getMatchId();
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public ByteString getMatchIdBytes() {
            return this.instance.getMatchIdBytes();
        }

        public Builder setMatchId(String value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setMatchId(value);
            return this;
        }

        public Builder clearMatchId() {
            copyOnWrite();
            ((MatchInfo) this.instance).clearMatchId();
            return this;
        }

        public Builder setMatchIdBytes(ByteString value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setMatchIdBytes(value);
            return this;
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public String getPokeId() {
            return this.instance.getPokeId();
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public ByteString getPokeIdBytes() {
            return this.instance.getPokeIdBytes();
        }

        public Builder setPokeId(String value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setPokeId(value);
            return this;
        }

        public Builder clearPokeId() {
            copyOnWrite();
            ((MatchInfo) this.instance).clearPokeId();
            return this;
        }

        public Builder setPokeIdBytes(ByteString value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setPokeIdBytes(value);
            return this;
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public String getPairId() {
            return this.instance.getPairId();
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public ByteString getPairIdBytes() {
            return this.instance.getPairIdBytes();
        }

        public Builder setPairId(String value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setPairId(value);
            return this;
        }

        public Builder clearPairId() {
            copyOnWrite();
            ((MatchInfo) this.instance).clearPairId();
            return this;
        }

        public Builder setPairIdBytes(ByteString value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setPairIdBytes(value);
            return this;
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        @Deprecated
        public String getPositon() {
            return this.instance.getPositon();
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        @Deprecated
        public ByteString getPositonBytes() {
            return this.instance.getPositonBytes();
        }

        @Deprecated
        public Builder setPositon(String value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setPositon(value);
            return this;
        }

        @Deprecated
        public Builder clearPositon() {
            copyOnWrite();
            ((MatchInfo) this.instance).clearPositon();
            return this;
        }

        @Deprecated
        public Builder setPositonBytes(ByteString value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setPositonBytes(value);
            return this;
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        @Deprecated
        public String getPosition() {
            return this.instance.getPosition();
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        @Deprecated
        public ByteString getPositionBytes() {
            return this.instance.getPositionBytes();
        }

        @Deprecated
        public Builder setPosition(String value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setPosition(value);
            return this;
        }

        @Deprecated
        public Builder clearPosition() {
            copyOnWrite();
            ((MatchInfo) this.instance).clearPosition();
            return this;
        }

        @Deprecated
        public Builder setPositionBytes(ByteString value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setPositionBytes(value);
            return this;
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public String getStatus() {
            return this.instance.getStatus();
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public ByteString getStatusBytes() {
            return this.instance.getStatusBytes();
        }

        public Builder setStatus(String value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((MatchInfo) this.instance).clearStatus();
            return this;
        }

        public Builder setStatusBytes(ByteString value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setStatusBytes(value);
            return this;
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public String getSource() {
            return this.instance.getSource();
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public ByteString getSourceBytes() {
            return this.instance.getSourceBytes();
        }

        public Builder setSource(String value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setSource(value);
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            ((MatchInfo) this.instance).clearSource();
            return this;
        }

        public Builder setSourceBytes(ByteString value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setSourceBytes(value);
            return this;
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public int getMatchIdsCount() {
            return ((MatchInfo) this.instance).getMatchIdsMap().size();
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public boolean containsMatchIds(String key) {
            key.getClass();
            return ((MatchInfo) this.instance).getMatchIdsMap().containsKey(key);
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        @Deprecated
        public Map<String, String> getMatchIds() {
            return getMatchIdsMap();
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public Map<String, String> getMatchIdsMap() {
            return Collections.unmodifiableMap(((MatchInfo) this.instance).getMatchIdsMap());
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public String getMatchIdsOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = ((MatchInfo) this.instance).getMatchIdsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public String getMatchIdsOrThrow(String key) {
            key.getClass();
            Map<String, String> map = ((MatchInfo) this.instance).getMatchIdsMap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }

        public Builder clearMatchIds() {
            copyOnWrite();
            ((MatchInfo) this.instance).getMutableMatchIdsMap().clear();
            return this;
        }

        public Builder removeMatchIds(String key) {
            key.getClass();
            copyOnWrite();
            ((MatchInfo) this.instance).getMutableMatchIdsMap().remove(key);
            return this;
        }

        public Builder putMatchIds(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            ((MatchInfo) this.instance).getMutableMatchIdsMap().put(key, value);
            return this;
        }

        public Builder putAllMatchIds(Map<String, String> values) {
            copyOnWrite();
            ((MatchInfo) this.instance).getMutableMatchIdsMap().putAll(values);
            return this;
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public int getTypeCountCount() {
            return ((MatchInfo) this.instance).getTypeCountMap().size();
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public boolean containsTypeCount(String key) {
            key.getClass();
            return ((MatchInfo) this.instance).getTypeCountMap().containsKey(key);
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        @Deprecated
        public Map<String, String> getTypeCount() {
            return getTypeCountMap();
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public Map<String, String> getTypeCountMap() {
            return Collections.unmodifiableMap(((MatchInfo) this.instance).getTypeCountMap());
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public String getTypeCountOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = ((MatchInfo) this.instance).getTypeCountMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public String getTypeCountOrThrow(String key) {
            key.getClass();
            Map<String, String> map = ((MatchInfo) this.instance).getTypeCountMap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }

        public Builder clearTypeCount() {
            copyOnWrite();
            ((MatchInfo) this.instance).getMutableTypeCountMap().clear();
            return this;
        }

        public Builder removeTypeCount(String key) {
            key.getClass();
            copyOnWrite();
            ((MatchInfo) this.instance).getMutableTypeCountMap().remove(key);
            return this;
        }

        public Builder putTypeCount(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            ((MatchInfo) this.instance).getMutableTypeCountMap().put(key, value);
            return this;
        }

        public Builder putAllTypeCount(Map<String, String> values) {
            copyOnWrite();
            ((MatchInfo) this.instance).getMutableTypeCountMap().putAll(values);
            return this;
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public int getScore() {
            return this.instance.getScore();
        }

        public Builder setScore(int value) {
            copyOnWrite();
            ((MatchInfo) this.instance).setScore(value);
            return this;
        }

        public Builder clearScore() {
            copyOnWrite();
            ((MatchInfo) this.instance).clearScore();
            return this;
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public int getPreferenceCount() {
            return ((MatchInfo) this.instance).getPreferenceMap().size();
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public boolean containsPreference(String key) {
            key.getClass();
            return ((MatchInfo) this.instance).getPreferenceMap().containsKey(key);
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        @Deprecated
        public Map<String, String> getPreference() {
            return getPreferenceMap();
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public Map<String, String> getPreferenceMap() {
            return Collections.unmodifiableMap(((MatchInfo) this.instance).getPreferenceMap());
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public String getPreferenceOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = ((MatchInfo) this.instance).getPreferenceMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override // com.ralrero.match.proto.MatchInfoOrBuilder
        public String getPreferenceOrThrow(String key) {
            key.getClass();
            Map<String, String> map = ((MatchInfo) this.instance).getPreferenceMap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }

        public Builder clearPreference() {
            copyOnWrite();
            ((MatchInfo) this.instance).getMutablePreferenceMap().clear();
            return this;
        }

        public Builder removePreference(String key) {
            key.getClass();
            copyOnWrite();
            ((MatchInfo) this.instance).getMutablePreferenceMap().remove(key);
            return this;
        }

        public Builder putPreference(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            ((MatchInfo) this.instance).getMutablePreferenceMap().put(key, value);
            return this;
        }

        public Builder putAllPreference(Map<String, String> values) {
            copyOnWrite();
            ((MatchInfo) this.instance).getMutablePreferenceMap().putAll(values);
            return this;
        }
    }
}
