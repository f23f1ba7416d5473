/*
 * Declares a read-only list of annotations for elements that carry them.
 */
package app.reflect

public interface Annotated {
    public val annotations: List<Annotation>
}
