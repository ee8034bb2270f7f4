package unnamed;

/**
 * Extras of the alert push as the MQTT listener puts them on the "ty_property_alert_task_message"
 * link (the same keys the push dialog and the detail read through AlertTaskExtras).
 */
public final class AlertTaskKeys {
    public static final String BLOCK_ID = "block_id";
    public static final String ALERT_RECORD_ID = "alert_record_id";
    public static final String DEVICE_NAME = "device_name";
    public static final String ALERT_CONTENT = "alert_content";
    public static final String DEVICE_CATALOG_PATH = "device_catalog_path";
    public static final String ALERT_HAPPEN_TIME = "alert_happen_time";

    private AlertTaskKeys() {
    }
}
