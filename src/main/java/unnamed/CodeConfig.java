package unnamed;

/**
 * Settings a CodeWriter is made with; its writers read none of them.
 */
public class CodeConfig {
}
