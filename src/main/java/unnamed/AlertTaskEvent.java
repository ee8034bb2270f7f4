package unnamed;

/**
 * Sent on the live bus channel "channel_alert_task_list" after an alert task was handled, so the
 * lists and the detail reload.
 */
public class AlertTaskEvent {
}
