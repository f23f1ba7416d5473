package com.ralrero.match.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * String fields here have no has-method, so unset reads as empty. matchIds, preference and
 * typeCount are string-to-string maps.
 */
public interface MatchInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The matchId.
   */
  String getMatchId();
  /**
   * @return The bytes for matchId.
   */
  ByteString
      getMatchIdBytes();

  int getMatchIdsCount();
  boolean containsMatchIds(
      String key);
  /**
   * Use {@link #getMatchIdsMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getMatchIds();
  Map<String, String>
  getMatchIdsMap();
String getMatchIdsOrDefault(
      String key,
String defaultValue);
  /**
   * Throws for an absent key, while getMatchIdsOrDefault returns defaultValue instead.
   */
  String getMatchIdsOrThrow(
      String key);

  /**
   * @return The score.
   */
  int getScore();

  int getPreferenceCount();
  boolean containsPreference(
      String key);
  /**
   * Use {@link #getPreferenceMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getPreference();
  Map<String, String>
  getPreferenceMap();
String getPreferenceOrDefault(
      String key,
String defaultValue);
  String getPreferenceOrThrow(
      String key);

  /**
   * The field is named typeCount, and Count is appended for its entry count, so this returns the
   * number of map entries.
   */
  int getTypeCountCount();
  boolean containsTypeCount(
      String key);
  /**
   * Use {@link #getTypeCountMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getTypeCount();
  Map<String, String>
  getTypeCountMap();
String getTypeCountOrDefault(
      String key,
String defaultValue);
  /**
   * Throws for an absent key, unlike getTypeCountOrDefault.
   */
  String getTypeCountOrThrow(
      String key);

  /**
   * @return The status.
   */
  String getStatus();
  /**
   * @return The bytes for status.
   */
  ByteString
      getStatusBytes();

  /**
   * @return The pokeId.
   */
  String getPokeId();
  /**
   * @return The bytes for pokeId.
   */
  ByteString
      getPokeIdBytes();

  /**
   * @return The pairId.
   */
  String getPairId();
  /**
   * @return The bytes for pairId.
   */
  ByteString
      getPairIdBytes();

  /**
   * @return The position.
   */
  @Deprecated String getPosition();
  /**
   * @return The bytes for position.
   */
  @Deprecated ByteString
      getPositionBytes();

  /**
   * @return The source.
   */
  String getSource();
  /**
   * @return The bytes for source.
   */
  ByteString
      getSourceBytes();

  /**
   * @return The positon.
   */
  @Deprecated String getPositon();
  /**
   * @return The bytes for positon.
   */
  @Deprecated ByteString
      getPositonBytes();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
