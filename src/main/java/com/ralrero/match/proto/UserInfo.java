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
import com.google.protobuf.AbstractMessageLite;

/**
 * <pre>
 * 用户详细信息
 * </pre>
 */
public final class UserInfo extends
    GeneratedMessageLite<UserInfo, UserInfo.Builder> implements
    UserInfoOrBuilder {
  private UserInfo() {}

  public static final int OPPOSITE_ID_FIELD_NUMBER = 1;
  private String oppositeId_ = "";
  /**
   * <pre>
   * 对方的 id
   * </pre>
   *
   * <code>string opposite_id = 1;</code>
   * @return The oppositeId.
   */
  @Override
  public String getOppositeId() {
    return oppositeId_;
  }
  /**
   * <pre>
   * 对方的 id
   * </pre>
   *
   * <code>string opposite_id = 1;</code>
   * @return The bytes for oppositeId.
   */
  @Override
  public ByteString
      getOppositeIdBytes() {
    return ByteString.copyFromUtf8(oppositeId_);
  }
  /**
   * <pre>
   * 对方的 id
   * </pre>
   *
   * <code>string opposite_id = 1;</code>
   * @param value
   *          The oppositeId to set.
   */
  private void setOppositeId(
      String value) {
    value.getClass();
  oppositeId_ = value;
  }
  /**
   * <pre>
   * 对方的 id
   * </pre>
   *
   * <code>string opposite_id = 1;</code>
   */
  private void clearOppositeId() {

    oppositeId_ = getDefaultInstance().getOppositeId();
  }
  /**
   * <pre>
   * 对方的 id
   * </pre>
   *
   * <code>string opposite_id = 1;</code>
   * @param value The bytes for oppositeId to set.
   */
  private void setOppositeIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    oppositeId_ = value.toStringUtf8();
  }

  public static final int PROFILE_TYPE_FIELD_NUMBER = 2;
  private int profileType_;
  /**
   * <pre>
   * 用户的资料卡类型
   * </pre>
   *
   * <code>Profiletype profile_type = 2;</code>
   * @return The enum numeric value on the wire for profileType.
   */
  @Override
  public int getProfileTypeValue() {
    return profileType_;
  }
  /**
   * <pre>
   * 用户的资料卡类型
   * </pre>
   *
   * <code>Profiletype profile_type = 2;</code>
   * @param value The enum numeric value on the wire for profileType to set.
   */
  private void setProfileTypeValue(int value) {
    profileType_ = value;
  }
  /**
   * <pre>
   * 用户的资料卡类型
   * </pre>
   *
   * <code>Profiletype profile_type = 2;</code>
   * @return The profileType.
   */
  @Override
  public Profiletype getProfileType() {
    Profiletype result = Profiletype.forNumber(profileType_);
    return result == null ? Profiletype.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 用户的资料卡类型
   * </pre>
   *
   * <code>Profiletype profile_type = 2;</code>
   * @param value The profileType to set.
   */
  private void setProfileType(Profiletype value) {
    profileType_ = value.getNumber();
  }
  /**
   * <pre>
   * 用户的资料卡类型
   * </pre>
   *
   * <code>Profiletype profile_type = 2;</code>
   */
  private void clearProfileType() {
    profileType_ = 0;
  }

  public static final int ROLE_FIELD_NUMBER = 3;
  private int role_;
  /**
   * <pre>
   * 用户角色
   * </pre>
   *
   * <code>RoleType role = 3;</code>
   * @return The enum numeric value on the wire for role.
   */
  @Override
  public int getRoleValue() {
    return role_;
  }
  /**
   * <pre>
   * 用户角色
   * </pre>
   *
   * <code>RoleType role = 3;</code>
   * @param value The enum numeric value on the wire for role to set.
   */
  private void setRoleValue(int value) {
    role_ = value;
  }
  /**
   * <pre>
   * 用户角色
   * </pre>
   *
   * <code>RoleType role = 3;</code>
   * @return The role.
   */
  @Override
  public RoleType getRole() {
    RoleType result = RoleType.forNumber(role_);
    return result == null ? RoleType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 用户角色
   * </pre>
   *
   * <code>RoleType role = 3;</code>
   * @param value The role to set.
   */
  private void setRole(RoleType value) {
    role_ = value.getNumber();
  }
  /**
   * <pre>
   * 用户角色
   * </pre>
   *
   * <code>RoleType role = 3;</code>
   */
  private void clearRole() {
    role_ = 0;
  }

  public static final int OPPOSITE_LIKED_COUNT_FIELD_NUMBER = 4;
  private int oppositeLikedCount_;
  /**
   * <pre>
   * 对方总共被多少人置为association
   * </pre>
   *
   * <code>int32 opposite_liked_count = 4;</code>
   * @return The oppositeLikedCount.
   */
  @Override
  public int getOppositeLikedCount() {
    return oppositeLikedCount_;
  }
  /**
   * <pre>
   * 对方总共被多少人置为association
   * </pre>
   *
   * <code>int32 opposite_liked_count = 4;</code>
   * @param value The oppositeLikedCount to set.
   */
  private void setOppositeLikedCount(int value) {

    oppositeLikedCount_ = value;
  }
  /**
   * <pre>
   * 对方总共被多少人置为association
   * </pre>
   *
   * <code>int32 opposite_liked_count = 4;</code>
   */
  private void clearOppositeLikedCount() {

    oppositeLikedCount_ = 0;
  }

  public static final int PROFILE_COMPETED_FIELD_NUMBER = 5;
  private boolean profileCompeted_;
  /**
   * <pre>
   *   用户是否完善资料卡
   * </pre>
   *
   * <code>bool profile_competed = 5 [deprecated = true];</code>
   * @deprecated UserInfo.profile_competed is deprecated.
   * @return The profileCompeted.
   */
  @Override
  @Deprecated public boolean getProfileCompeted() {
    return profileCompeted_;
  }
  /**
   * <pre>
   *   用户是否完善资料卡
   * </pre>
   *
   * <code>bool profile_competed = 5 [deprecated = true];</code>
   * @param value The profileCompeted to set.
   */
  private void setProfileCompeted(boolean value) {

    profileCompeted_ = value;
  }
  /**
   * <pre>
   *   用户是否完善资料卡
   * </pre>
   *
   * <code>bool profile_competed = 5 [deprecated = true];</code>
   */
  private void clearProfileCompeted() {

    profileCompeted_ = false;
  }

  public static final int STATUS_FIELD_NUMBER = 6;
  private String status_ = "";
  /**
   * <pre>
   * 用户的当前状态
   * </pre>
   *
   * <code>string status = 6;</code>
   * @return The status.
   */
  @Override
  public String getStatus() {
    return status_;
  }
  /**
   * <pre>
   * 用户的当前状态
   * </pre>
   *
   * <code>string status = 6;</code>
   * @return The bytes for status.
   */
  @Override
  public ByteString
      getStatusBytes() {
    return ByteString.copyFromUtf8(status_);
  }
  /**
   * <pre>
   * 用户的当前状态
   * </pre>
   *
   * <code>string status = 6;</code>
   * @param value
   *          The status to set.
   */
  private void setStatus(
      String value) {
    value.getClass();
  status_ = value;
  }
  /**
   * <pre>
   * 用户的当前状态
   * </pre>
   *
   * <code>string status = 6;</code>
   */
  private void clearStatus() {

    status_ = getDefaultInstance().getStatus();
  }
  /**
   * <pre>
   * 用户的当前状态
   * </pre>
   *
   * <code>string status = 6;</code>
   * @param value The bytes for status to set.
   */
  private void setStatusBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    status_ = value.toStringUtf8();
  }

  public static final int PROFILE_COMPLETED_FIELD_NUMBER = 7;
  private boolean profileCompleted_;
  /**
   * <pre>
   *   用户是否完善资料卡
   * </pre>
   *
   * <code>bool profile_completed = 7;</code>
   * @return The profileCompleted.
   */
  @Override
  public boolean getProfileCompleted() {
    return profileCompleted_;
  }
  /**
   * <pre>
   *   用户是否完善资料卡
   * </pre>
   *
   * <code>bool profile_completed = 7;</code>
   * @param value The profileCompleted to set.
   */
  private void setProfileCompleted(boolean value) {

    profileCompleted_ = value;
  }
  /**
   * <pre>
   *   用户是否完善资料卡
   * </pre>
   *
   * <code>bool profile_completed = 7;</code>
   */
  private void clearProfileCompleted() {

    profileCompleted_ = false;
  }

  public static final int POKED_COUNT_FIELD_NUMBER = 8;
  private int pokedCount_;
  /**
   * <code>int32 poked_count = 8;</code>
   * @return The pokedCount.
   */
  @Override
  public int getPokedCount() {
    return pokedCount_;
  }
  /**
   * <code>int32 poked_count = 8;</code>
   * @param value The pokedCount to set.
   */
  private void setPokedCount(int value) {

    pokedCount_ = value;
  }
  /**
   * <code>int32 poked_count = 8;</code>
   */
  private void clearPokedCount() {

    pokedCount_ = 0;
  }

  public static final int IS_VIP_FIELD_NUMBER = 9;
  private boolean isVip_;
  /**
   * <pre>
   * Whether he or she is vip
   * </pre>
   *
   * <code>bool is_vip = 9;</code>
   * @return The isVip.
   */
  @Override
  public boolean getIsVip() {
    return isVip_;
  }
  /**
   * <pre>
   * Whether he or she is vip
   * </pre>
   *
   * <code>bool is_vip = 9;</code>
   * @param value The isVip to set.
   */
  private void setIsVip(boolean value) {

    isVip_ = value;
  }
  /**
   * <pre>
   * Whether he or she is vip
   * </pre>
   *
   * <code>bool is_vip = 9;</code>
   */
  private void clearIsVip() {

    isVip_ = false;
  }

  public static final int GENDER_FIELD_NUMBER = 10;
  private String gender_ = "";
  /**
   * <pre>
   * Gender
   * </pre>
   *
   * <code>string gender = 10;</code>
   * @return The gender.
   */
  @Override
  public String getGender() {
    return gender_;
  }
  /**
   * <pre>
   * Gender
   * </pre>
   *
   * <code>string gender = 10;</code>
   * @return The bytes for gender.
   */
  @Override
  public ByteString
      getGenderBytes() {
    return ByteString.copyFromUtf8(gender_);
  }
  /**
   * <pre>
   * Gender
   * </pre>
   *
   * <code>string gender = 10;</code>
   * @param value
   *          The gender to set.
   */
  private void setGender(
      String value) {
    value.getClass();
  gender_ = value;
  }
  /**
   * <pre>
   * Gender
   * </pre>
   *
   * <code>string gender = 10;</code>
   */
  private void clearGender() {

    gender_ = getDefaultInstance().getGender();
  }
  /**
   * <pre>
   * Gender
   * </pre>
   *
   * <code>string gender = 10;</code>
   * @param value The bytes for gender to set.
   */
  private void setGenderBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    gender_ = value.toStringUtf8();
  }

  public static final int AVATAR_LEVEL_FIELD_NUMBER = 11;
  private String avatarLevel_ = "";
  /**
   * <pre>
   * Avatar level
   * </pre>
   *
   * <code>string avatar_level = 11;</code>
   * @return The avatarLevel.
   */
  @Override
  public String getAvatarLevel() {
    return avatarLevel_;
  }
  /**
   * <pre>
   * Avatar level
   * </pre>
   *
   * <code>string avatar_level = 11;</code>
   * @return The bytes for avatarLevel.
   */
  @Override
  public ByteString
      getAvatarLevelBytes() {
    return ByteString.copyFromUtf8(avatarLevel_);
  }
  /**
   * <pre>
   * Avatar level
   * </pre>
   *
   * <code>string avatar_level = 11;</code>
   * @param value
   *          The avatarLevel to set.
   */
  private void setAvatarLevel(
      String value) {
    value.getClass();
  avatarLevel_ = value;
  }
  /**
   * <pre>
   * Avatar level
   * </pre>
   *
   * <code>string avatar_level = 11;</code>
   */
  private void clearAvatarLevel() {

    avatarLevel_ = getDefaultInstance().getAvatarLevel();
  }
  /**
   * <pre>
   * Avatar level
   * </pre>
   *
   * <code>string avatar_level = 11;</code>
   * @param value The bytes for avatarLevel to set.
   */
  private void setAvatarLevelBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    avatarLevel_ = value.toStringUtf8();
  }

  public static final int LOCATION_FIELD_NUMBER = 12;
  public static final class LocationDefaultEntryHolder {
    public static final MapEntryLite<
        String, String> defaultEntry =
            MapEntryLite.<String, String>newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");

    private LocationDefaultEntryHolder() {}
  }
  private MapFieldLite<
      String, String> location_ =
      MapFieldLite.emptyMapField();
  private MapFieldLite<String, String>
      internalGetLocation() {
    return location_;
  }
  private MapFieldLite<String, String>
      internalGetMutableLocation() {
    if (!location_.isMutable()) {
      location_ = location_.mutableCopy();
    }
    return location_;
  }
  @Override
  public int getLocationCount() {
    return internalGetLocation().size();
  }
  /**
   * <pre>
   * Where the user comes from
   * </pre>
   *
   * <code>map&lt;string, string&gt; location = 12;</code>
   */
  @Override
  public boolean containsLocation(
      String key) {
    key.getClass();
    return internalGetLocation().containsKey(key);
  }
  /**
   * Use {@link #getLocationMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, String> getLocation() {
    return getLocationMap();
  }
  /**
   * <pre>
   * Where the user comes from
   * </pre>
   *
   * <code>map&lt;string, string&gt; location = 12;</code>
   */
  @Override
  public java.util.Map<String, String> getLocationMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetLocation());
  }
  /**
   * <pre>
   * Where the user comes from
   * </pre>
   *
   * <code>map&lt;string, string&gt; location = 12;</code>
   */
  @Override
  public String getLocationOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetLocation();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * Where the user comes from
   * </pre>
   *
   * <code>map&lt;string, string&gt; location = 12;</code>
   */
  @Override
  public String getLocationOrThrow(
      String key) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetLocation();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private java.util.Map<String, String>
      getMutableLocationMap() {
    return internalGetMutableLocation();
  }

  public static final int MEMBERSHIP_FIELD_NUMBER = 13;
  private int membership_;
  /**
   * <pre>
   * 会员状态
   * </pre>
   *
   * <code>Membership membership = 13;</code>
   * @return The enum numeric value on the wire for membership.
   */
  @Override
  public int getMembershipValue() {
    return membership_;
  }
  /**
   * <pre>
   * 会员状态
   * </pre>
   *
   * <code>Membership membership = 13;</code>
   * @param value The enum numeric value on the wire for membership to set.
   */
  private void setMembershipValue(int value) {
    membership_ = value;
  }
  /**
   * <pre>
   * 会员状态
   * </pre>
   *
   * <code>Membership membership = 13;</code>
   * @return The membership.
   */
  @Override
  public Membership getMembership() {
    Membership result = Membership.forNumber(membership_);
    return result == null ? Membership.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 会员状态
   * </pre>
   *
   * <code>Membership membership = 13;</code>
   * @param value The membership to set.
   */
  private void setMembership(Membership value) {
    membership_ = value.getNumber();
  }
  /**
   * <pre>
   * 会员状态
   * </pre>
   *
   * <code>Membership membership = 13;</code>
   */
  private void clearMembership() {
    membership_ = 0;
  }

  public static UserInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfo parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfo parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 用户详细信息
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserInfo, Builder> implements
      UserInfoOrBuilder {
    // Construct using com.ralrero.match.proto.UserInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 对方的 id
     * </pre>
     *
     * <code>string opposite_id = 1;</code>
     * @return The oppositeId.
     */
    @Override
    public String getOppositeId() {
      return instance.getOppositeId();
    }
    /**
     * <pre>
     * 对方的 id
     * </pre>
     *
     * <code>string opposite_id = 1;</code>
     * @return The bytes for oppositeId.
     */
    @Override
    public ByteString
        getOppositeIdBytes() {
      return instance.getOppositeIdBytes();
    }
    /**
     * <pre>
     * 对方的 id
     * </pre>
     *
     * <code>string opposite_id = 1;</code>
     * @param value The oppositeId to set.
     * @return This builder for chaining.
     */
    public Builder setOppositeId(
        String value) {
      copyOnWrite();
      instance.setOppositeId(value);
      return this;
    }
    /**
     * <pre>
     * 对方的 id
     * </pre>
     *
     * <code>string opposite_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearOppositeId() {
      copyOnWrite();
      instance.clearOppositeId();
      return this;
    }
    /**
     * <pre>
     * 对方的 id
     * </pre>
     *
     * <code>string opposite_id = 1;</code>
     * @param value The bytes for oppositeId to set.
     * @return This builder for chaining.
     */
    public Builder setOppositeIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setOppositeIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 用户的资料卡类型
     * </pre>
     *
     * <code>Profiletype profile_type = 2;</code>
     * @return The enum numeric value on the wire for profileType.
     */
    @Override
    public int getProfileTypeValue() {
      return instance.getProfileTypeValue();
    }
    /**
     * <pre>
     * 用户的资料卡类型
     * </pre>
     *
     * <code>Profiletype profile_type = 2;</code>
     * @param value The enum numeric value on the wire for profileType to set.
     * @return This builder for chaining.
     */
    public Builder setProfileTypeValue(int value) {
      copyOnWrite();
      instance.setProfileTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * 用户的资料卡类型
     * </pre>
     *
     * <code>Profiletype profile_type = 2;</code>
     * @return The profileType.
     */
    @Override
    public Profiletype getProfileType() {
      return instance.getProfileType();
    }
    /**
     * <pre>
     * 用户的资料卡类型
     * </pre>
     *
     * <code>Profiletype profile_type = 2;</code>
     * @param value The profileType to set.
     * @return This builder for chaining.
     */
    public Builder setProfileType(Profiletype value) {
      copyOnWrite();
      instance.setProfileType(value);
      return this;
    }
    /**
     * <pre>
     * 用户的资料卡类型
     * </pre>
     *
     * <code>Profiletype profile_type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearProfileType() {
      copyOnWrite();
      instance.clearProfileType();
      return this;
    }

    /**
     * <pre>
     * 用户角色
     * </pre>
     *
     * <code>RoleType role = 3;</code>
     * @return The enum numeric value on the wire for role.
     */
    @Override
    public int getRoleValue() {
      return instance.getRoleValue();
    }
    /**
     * <pre>
     * 用户角色
     * </pre>
     *
     * <code>RoleType role = 3;</code>
     * @param value The enum numeric value on the wire for role to set.
     * @return This builder for chaining.
     */
    public Builder setRoleValue(int value) {
      copyOnWrite();
      instance.setRoleValue(value);
      return this;
    }
    /**
     * <pre>
     * 用户角色
     * </pre>
     *
     * <code>RoleType role = 3;</code>
     * @return The role.
     */
    @Override
    public RoleType getRole() {
      return instance.getRole();
    }
    /**
     * <pre>
     * 用户角色
     * </pre>
     *
     * <code>RoleType role = 3;</code>
     * @param value The role to set.
     * @return This builder for chaining.
     */
    public Builder setRole(RoleType value) {
      copyOnWrite();
      instance.setRole(value);
      return this;
    }
    /**
     * <pre>
     * 用户角色
     * </pre>
     *
     * <code>RoleType role = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRole() {
      copyOnWrite();
      instance.clearRole();
      return this;
    }

    /**
     * <pre>
     * 对方总共被多少人置为association
     * </pre>
     *
     * <code>int32 opposite_liked_count = 4;</code>
     * @return The oppositeLikedCount.
     */
    @Override
    public int getOppositeLikedCount() {
      return instance.getOppositeLikedCount();
    }
    /**
     * <pre>
     * 对方总共被多少人置为association
     * </pre>
     *
     * <code>int32 opposite_liked_count = 4;</code>
     * @param value The oppositeLikedCount to set.
     * @return This builder for chaining.
     */
    public Builder setOppositeLikedCount(int value) {
      copyOnWrite();
      instance.setOppositeLikedCount(value);
      return this;
    }
    /**
     * <pre>
     * 对方总共被多少人置为association
     * </pre>
     *
     * <code>int32 opposite_liked_count = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearOppositeLikedCount() {
      copyOnWrite();
      instance.clearOppositeLikedCount();
      return this;
    }

    /**
     * <pre>
     *   用户是否完善资料卡
     * </pre>
     *
     * <code>bool profile_competed = 5 [deprecated = true];</code>
     * @deprecated UserInfo.profile_competed is deprecated.
     * @return The profileCompeted.
     */
    @Override
    @Deprecated public boolean getProfileCompeted() {
      return instance.getProfileCompeted();
    }
    /**
     * <pre>
     *   用户是否完善资料卡
     * </pre>
     *
     * <code>bool profile_competed = 5 [deprecated = true];</code>
     * @deprecated UserInfo.profile_competed is deprecated.
     * @param value The profileCompeted to set.
     * @return This builder for chaining.
     */
    @Deprecated public Builder setProfileCompeted(boolean value) {
      copyOnWrite();
      instance.setProfileCompeted(value);
      return this;
    }
    /**
     * <pre>
     *   用户是否完善资料卡
     * </pre>
     *
     * <code>bool profile_competed = 5 [deprecated = true];</code>
     * @deprecated UserInfo.profile_competed is deprecated.
     * @return This builder for chaining.
     */
    @Deprecated public Builder clearProfileCompeted() {
      copyOnWrite();
      instance.clearProfileCompeted();
      return this;
    }

    /**
     * <pre>
     * 用户的当前状态
     * </pre>
     *
     * <code>string status = 6;</code>
     * @return The status.
     */
    @Override
    public String getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     * 用户的当前状态
     * </pre>
     *
     * <code>string status = 6;</code>
     * @return The bytes for status.
     */
    @Override
    public ByteString
        getStatusBytes() {
      return instance.getStatusBytes();
    }
    /**
     * <pre>
     * 用户的当前状态
     * </pre>
     *
     * <code>string status = 6;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(
        String value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     * 用户的当前状态
     * </pre>
     *
     * <code>string status = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }
    /**
     * <pre>
     * 用户的当前状态
     * </pre>
     *
     * <code>string status = 6;</code>
     * @param value The bytes for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusBytes(
        ByteString value) {
      copyOnWrite();
      instance.setStatusBytes(value);
      return this;
    }

    /**
     * <pre>
     *   用户是否完善资料卡
     * </pre>
     *
     * <code>bool profile_completed = 7;</code>
     * @return The profileCompleted.
     */
    @Override
    public boolean getProfileCompleted() {
      return instance.getProfileCompleted();
    }
    /**
     * <pre>
     *   用户是否完善资料卡
     * </pre>
     *
     * <code>bool profile_completed = 7;</code>
     * @param value The profileCompleted to set.
     * @return This builder for chaining.
     */
    public Builder setProfileCompleted(boolean value) {
      copyOnWrite();
      instance.setProfileCompleted(value);
      return this;
    }
    /**
     * <pre>
     *   用户是否完善资料卡
     * </pre>
     *
     * <code>bool profile_completed = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearProfileCompleted() {
      copyOnWrite();
      instance.clearProfileCompleted();
      return this;
    }

    /**
     * <code>int32 poked_count = 8;</code>
     * @return The pokedCount.
     */
    @Override
    public int getPokedCount() {
      return instance.getPokedCount();
    }
    /**
     * <code>int32 poked_count = 8;</code>
     * @param value The pokedCount to set.
     * @return This builder for chaining.
     */
    public Builder setPokedCount(int value) {
      copyOnWrite();
      instance.setPokedCount(value);
      return this;
    }
    /**
     * <code>int32 poked_count = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearPokedCount() {
      copyOnWrite();
      instance.clearPokedCount();
      return this;
    }

    /**
     * <pre>
     * Whether he or she is vip
     * </pre>
     *
     * <code>bool is_vip = 9;</code>
     * @return The isVip.
     */
    @Override
    public boolean getIsVip() {
      return instance.getIsVip();
    }
    /**
     * <pre>
     * Whether he or she is vip
     * </pre>
     *
     * <code>bool is_vip = 9;</code>
     * @param value The isVip to set.
     * @return This builder for chaining.
     */
    public Builder setIsVip(boolean value) {
      copyOnWrite();
      instance.setIsVip(value);
      return this;
    }
    /**
     * <pre>
     * Whether he or she is vip
     * </pre>
     *
     * <code>bool is_vip = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsVip() {
      copyOnWrite();
      instance.clearIsVip();
      return this;
    }

    /**
     * <pre>
     * Gender
     * </pre>
     *
     * <code>string gender = 10;</code>
     * @return The gender.
     */
    @Override
    public String getGender() {
      return instance.getGender();
    }
    /**
     * <pre>
     * Gender
     * </pre>
     *
     * <code>string gender = 10;</code>
     * @return The bytes for gender.
     */
    @Override
    public ByteString
        getGenderBytes() {
      return instance.getGenderBytes();
    }
    /**
     * <pre>
     * Gender
     * </pre>
     *
     * <code>string gender = 10;</code>
     * @param value The gender to set.
     * @return This builder for chaining.
     */
    public Builder setGender(
        String value) {
      copyOnWrite();
      instance.setGender(value);
      return this;
    }
    /**
     * <pre>
     * Gender
     * </pre>
     *
     * <code>string gender = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearGender() {
      copyOnWrite();
      instance.clearGender();
      return this;
    }
    /**
     * <pre>
     * Gender
     * </pre>
     *
     * <code>string gender = 10;</code>
     * @param value The bytes for gender to set.
     * @return This builder for chaining.
     */
    public Builder setGenderBytes(
        ByteString value) {
      copyOnWrite();
      instance.setGenderBytes(value);
      return this;
    }

    /**
     * <pre>
     * Avatar level
     * </pre>
     *
     * <code>string avatar_level = 11;</code>
     * @return The avatarLevel.
     */
    @Override
    public String getAvatarLevel() {
      return instance.getAvatarLevel();
    }
    /**
     * <pre>
     * Avatar level
     * </pre>
     *
     * <code>string avatar_level = 11;</code>
     * @return The bytes for avatarLevel.
     */
    @Override
    public ByteString
        getAvatarLevelBytes() {
      return instance.getAvatarLevelBytes();
    }
    /**
     * <pre>
     * Avatar level
     * </pre>
     *
     * <code>string avatar_level = 11;</code>
     * @param value The avatarLevel to set.
     * @return This builder for chaining.
     */
    public Builder setAvatarLevel(
        String value) {
      copyOnWrite();
      instance.setAvatarLevel(value);
      return this;
    }
    /**
     * <pre>
     * Avatar level
     * </pre>
     *
     * <code>string avatar_level = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearAvatarLevel() {
      copyOnWrite();
      instance.clearAvatarLevel();
      return this;
    }
    /**
     * <pre>
     * Avatar level
     * </pre>
     *
     * <code>string avatar_level = 11;</code>
     * @param value The bytes for avatarLevel to set.
     * @return This builder for chaining.
     */
    public Builder setAvatarLevelBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAvatarLevelBytes(value);
      return this;
    }

    @Override
    public int getLocationCount() {
      return instance.getLocationMap().size();
    }
    /**
     * <pre>
     * Where the user comes from
     * </pre>
     *
     * <code>map&lt;string, string&gt; location = 12;</code>
     */

    @Override
    public boolean containsLocation(
        String key) {
      key.getClass();
      return instance.getLocationMap().containsKey(key);
    }
    /**
     * Use {@link #getLocationMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getLocation() {
      return getLocationMap();
    }
    /**
     * <pre>
     * Where the user comes from
     * </pre>
     *
     * <code>map&lt;string, string&gt; location = 12;</code>
     */
    @Override
    public java.util.Map<String, String> getLocationMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getLocationMap());
    }
    /**
     * <pre>
     * Where the user comes from
     * </pre>
     *
     * <code>map&lt;string, string&gt; location = 12;</code>
     */

    @Override
    public String getLocationOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getLocationMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * Where the user comes from
     * </pre>
     *
     * <code>map&lt;string, string&gt; location = 12;</code>
     */

    @Override
    public String getLocationOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getLocationMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearLocation() {
      copyOnWrite();
      instance.getMutableLocationMap().clear();
      return this;
    }
    /**
     * <pre>
     * Where the user comes from
     * </pre>
     *
     * <code>map&lt;string, string&gt; location = 12;</code>
     */

    public Builder removeLocation(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableLocationMap().remove(key);
      return this;
    }
    /**
     * <pre>
     * Where the user comes from
     * </pre>
     *
     * <code>map&lt;string, string&gt; location = 12;</code>
     */
    public Builder putLocation(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableLocationMap().put(key, value);
      return this;
    }
    /**
     * <pre>
     * Where the user comes from
     * </pre>
     *
     * <code>map&lt;string, string&gt; location = 12;</code>
     */
    public Builder putAllLocation(
        java.util.Map<String, String> values) {
      copyOnWrite();
      instance.getMutableLocationMap().putAll(values);
      return this;
    }

    /**
     * <pre>
     * 会员状态
     * </pre>
     *
     * <code>Membership membership = 13;</code>
     * @return The enum numeric value on the wire for membership.
     */
    @Override
    public int getMembershipValue() {
      return instance.getMembershipValue();
    }
    /**
     * <pre>
     * 会员状态
     * </pre>
     *
     * <code>Membership membership = 13;</code>
     * @param value The enum numeric value on the wire for membership to set.
     * @return This builder for chaining.
     */
    public Builder setMembershipValue(int value) {
      copyOnWrite();
      instance.setMembershipValue(value);
      return this;
    }
    /**
     * <pre>
     * 会员状态
     * </pre>
     *
     * <code>Membership membership = 13;</code>
     * @return The membership.
     */
    @Override
    public Membership getMembership() {
      return instance.getMembership();
    }
    /**
     * <pre>
     * 会员状态
     * </pre>
     *
     * <code>Membership membership = 13;</code>
     * @param value The membership to set.
     * @return This builder for chaining.
     */
    public Builder setMembership(Membership value) {
      copyOnWrite();
      instance.setMembership(value);
      return this;
    }
    /**
     * <pre>
     * 会员状态
     * </pre>
     *
     * <code>Membership membership = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearMembership() {
      copyOnWrite();
      instance.clearMembership();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "oppositeId_",
            "profileType_",
            "role_",
            "oppositeLikedCount_",
            "profileCompeted_",
            "status_",
            "profileCompleted_",
            "pokedCount_",
            "isVip_",
            "gender_",
            "avatarLevel_",
            "location_",
            LocationDefaultEntryHolder.defaultEntry,
            "membership_",
          };
          String info =
              "\u0000\r\u0000\u0000\u0001\r\r\u0001\u0000\u0000\u0001\u0208\u0002\f\u0003\f\u0004\u0004"
              + "\u0005\u0007\u0006\u0208\u0007\u0007\b\u0004\t\u0007\n\u0208\u000b\u0208\f2\r\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UserInfo> parser = PARSER;
        if (parser == null) {
          synchronized (UserInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final UserInfo DEFAULT_INSTANCE;
  static {
    UserInfo defaultInstance = new UserInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserInfo.class, defaultInstance);
  }

  public static UserInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserInfo> PARSER;

  public static Parser<UserInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
