package com.ralrero.match.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by UserInfo and UserInfo.Builder, so code that only reads can accept
 * either one. Builder reads go to its current instance. Enum fields come in pairs: the Value
 * getter returns the raw wire number, and the typed getter maps any number without a constant to
 * UNRECOGNIZED. For location, both implementations throw NullPointerException on a null key, and
 * getLocationOrThrow throws IllegalArgumentException for an absent key. getLocationMap returns an
 * unmodifiable view.
 */
public interface UserInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * The return type stays MessageLite rather than UserInfo, so callers must cast to reach the UserInfo
   * accessors.
   */
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * UserInfo's dynamicMethod always reports the memoized initialized state as 1 and does nothing
   * when asked to set it.
   */
  @Override
  boolean isInitialized();

  /**
   * <pre>
   * 对方的 id
   * </pre>
   *
   * <code>string opposite_id = 1;</code>
   * @return The oppositeId.
   */
  String getOppositeId();
  /**
   * <pre>
   * 对方的 id
   * </pre>
   *
   * <code>string opposite_id = 1;</code>
   * @return The bytes for oppositeId.
   */
  ByteString
      getOppositeIdBytes();

  /**
   * <pre>
   * 用户的资料卡类型
   * </pre>
   *
   * <code>Profiletype profile_type = 2;</code>
   * @return The enum numeric value on the wire for profileType.
   */
  int getProfileTypeValue();
  /**
   * <pre>
   * 用户的资料卡类型
   * </pre>
   *
   * <code>Profiletype profile_type = 2;</code>
   * @return The profileType.
   */
  Profiletype getProfileType();

  /**
   * <pre>
   * 用户角色
   * </pre>
   *
   * <code>RoleType role = 3;</code>
   * @return The enum numeric value on the wire for role.
   */
  int getRoleValue();
  /**
   * <pre>
   * 用户角色
   * </pre>
   *
   * <code>RoleType role = 3;</code>
   * @return The role.
   */
  RoleType getRole();

  /**
   * <pre>
   * 对方总共被多少人置为association
   * </pre>
   *
   * <code>int32 opposite_liked_count = 4;</code>
   * @return The oppositeLikedCount.
   */
  int getOppositeLikedCount();

  /**
   * <pre>
   *   用户是否完善资料卡
   * </pre>
   *
   * <code>bool profile_competed = 5 [deprecated = true];</code>
   * @deprecated UserInfo.profile_competed is deprecated.
   * @return The profileCompeted.
   */
  @Deprecated boolean getProfileCompeted();

  /**
   * <pre>
   * 用户的当前状态
   * </pre>
   *
   * <code>string status = 6;</code>
   * @return The status.
   */
  String getStatus();
  /**
   * <pre>
   * 用户的当前状态
   * </pre>
   *
   * <code>string status = 6;</code>
   * @return The bytes for status.
   */
  ByteString
      getStatusBytes();

  /**
   * <pre>
   *   用户是否完善资料卡
   * </pre>
   *
   * <code>bool profile_completed = 7;</code>
   * @return The profileCompleted.
   */
  boolean getProfileCompleted();

  /**
   * <code>int32 poked_count = 8;</code>
   * @return The pokedCount.
   */
  int getPokedCount();

  /**
   * <pre>
   * Whether he or she is vip
   * </pre>
   *
   * <code>bool is_vip = 9;</code>
   * @return The isVip.
   */
  boolean getIsVip();

  /**
   * <pre>
   * Gender
   * </pre>
   *
   * <code>string gender = 10;</code>
   * @return The gender.
   */
  String getGender();
  /**
   * <pre>
   * Gender
   * </pre>
   *
   * <code>string gender = 10;</code>
   * @return The bytes for gender.
   */
  ByteString
      getGenderBytes();

  /**
   * <pre>
   * Avatar level
   * </pre>
   *
   * <code>string avatar_level = 11;</code>
   * @return The avatarLevel.
   */
  String getAvatarLevel();
  /**
   * <pre>
   * Avatar level
   * </pre>
   *
   * <code>string avatar_level = 11;</code>
   * @return The bytes for avatarLevel.
   */
  ByteString
      getAvatarLevelBytes();

  /**
   * <pre>
   * Where the user comes from
   * </pre>
   *
   * <code>map&lt;string, string&gt; location = 12;</code>
   */
  int getLocationCount();
  /**
   * <pre>
   * Where the user comes from
   * </pre>
   *
   * <code>map&lt;string, string&gt; location = 12;</code>
   */
  boolean containsLocation(
      String key);
  /**
   * Use {@link #getLocationMap()} instead.
   */
  @Deprecated
  java.util.Map<String, String>
  getLocation();
  /**
   * <pre>
   * Where the user comes from
   * </pre>
   *
   * <code>map&lt;string, string&gt; location = 12;</code>
   */
  java.util.Map<String, String>
  getLocationMap();
  /**
   * <pre>
   * Where the user comes from
   * </pre>
   *
   * <code>map&lt;string, string&gt; location = 12;</code>
   */
  String getLocationOrDefault(
      String key,
      String defaultValue);
  /**
   * <pre>
   * Where the user comes from
   * </pre>
   *
   * <code>map&lt;string, string&gt; location = 12;</code>
   */
  String getLocationOrThrow(
      String key);

  /**
   * <pre>
   * 会员状态
   * </pre>
   *
   * <code>Membership membership = 13;</code>
   * @return The enum numeric value on the wire for membership.
   */
  int getMembershipValue();
  /**
   * <pre>
   * 会员状态
   * </pre>
   *
   * <code>Membership membership = 13;</code>
   * @return The membership.
   */
  Membership getMembership();
}
