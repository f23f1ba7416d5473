/*
 * Empty marker interface with no members; TypeDescriptor extends it alongside Annotated.
 */
package app.reflect

public interface Declared
