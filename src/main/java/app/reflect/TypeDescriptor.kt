/*
 * Describes a type T as both a declared element and a carrier of annotations.
 */
package app.reflect

public interface TypeDescriptor<T : Any> : Declared, Annotated
