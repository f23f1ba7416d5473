/*
 * Lists four visibility levels a declaration can have, from public to private.
 */
package app.reflect

public enum class Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
