package unnamed;

/**
 * Event-bus message (no payload): a help order was handled, so the help lists and the owner's
 * pending tasks reload.
 */
public class ButlerHelpSubmitEvent implements HelpRefreshEvent, HelpTaskRefreshEvent {
}
