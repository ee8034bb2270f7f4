package unnamed;

/**
 * Event-bus message of the butler-help screens (no payload): the owner's pending tasks reload on it.
 */
public class HelpTaskRefreshEvent {
}
