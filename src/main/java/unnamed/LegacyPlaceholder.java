/*
 * An empty class marked deprecated, declaring no fields or methods.
 */
package unnamed;

@Deprecated
public class LegacyPlaceholder {
}
