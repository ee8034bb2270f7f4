package unnamed;

/**
 * Event-bus message of the butler-help screens (no payload): the help lists reload on it.
 */
public class HelpRefreshEvent {
}
