package unnamed;

/**
 * Event-bus message an owner's pending tasks reload on; the order submit event
 * (ButlerHelpSubmitEvent) is one.
 */
public interface HelpTaskRefreshEvent {
}
