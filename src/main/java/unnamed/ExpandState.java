/*
 * Names three states, NONE, EXPAND and COLLAPSE, with no further data.
 */
package unnamed;

public enum ExpandState {
    NONE,
    EXPAND,
    COLLAPSE
}
