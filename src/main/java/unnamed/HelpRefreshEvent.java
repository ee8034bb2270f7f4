package unnamed;

/**
 * Event-bus message the help lists reload on; the order submit event (ButlerHelpSubmitEvent) is one.
 */
public interface HelpRefreshEvent {
}
