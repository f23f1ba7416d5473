/*
 * Marks a declaration that carries annotations, adding nothing beyond Annotated's list.
 */
package app.reflect

public interface AnnotatedDeclaration : Annotated
