/*
 * An empty class whose only content is the deprecation annotation.
 */
package unnamed;

@Deprecated
public class LegacyMarker {
}
