/*
 * Adds nothing to BaseComponent: it declares no members and relies on the default no-argument
 * constructor.
 */
package unnamed;

public class EmptyBaseComponent extends BaseComponent {
}
