package unnamed;

/**
 * The kind of answer a firmware check gives; the callers here only pass it on.
 */
public enum CheckStatus {
}
