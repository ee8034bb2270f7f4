package unnamed;

/**
 * Event-bus message of the butler-help screens (no payload): a help order was handled.
 */
public class ButlerHelpSubmitEvent {
}
