/*
 * Contract for anything that can be collapsed and expanded again.
 */
package app.activity;

public interface Expandable {

    void collapse();

    void expand();

}
