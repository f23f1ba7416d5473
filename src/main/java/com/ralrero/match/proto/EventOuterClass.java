/*
 * Registration hook whose registerAllExtensions adds nothing to the given extension registry.
 */
package com.ralrero.match.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class EventOuterClass {
  private EventOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
