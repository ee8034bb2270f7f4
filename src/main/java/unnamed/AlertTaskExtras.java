package unnamed;

/**
 * Extras read by the alert task screens. The detail takes the block (KEY_BLOCK_ID / TASK_ID) and
 * the alert record (KEY_DEVICE_ID / DEVICE_ID); the push dialog shows NAME, CONTENT, TYPE and TIME.
 */
public final class AlertTaskExtras {
    public static final String KEY_BLOCK_ID = AlertTaskKeys.BLOCK_ID;
    public static final String KEY_DEVICE_ID = AlertTaskKeys.ALERT_RECORD_ID;
    public static final String KEY_COMPLETED = ArgKeys.KEY_FLAG;
    public static final String TASK_ID = AlertTaskKeys.BLOCK_ID;
    public static final String DEVICE_ID = AlertTaskKeys.ALERT_RECORD_ID;
    public static final String NAME = AlertTaskKeys.DEVICE_NAME;
    public static final String CONTENT = AlertTaskKeys.ALERT_CONTENT;
    public static final String TYPE = AlertTaskKeys.DEVICE_CATALOG_PATH;
    public static final String TIME = AlertTaskKeys.ALERT_HAPPEN_TIME;

    private AlertTaskExtras() {
    }
}
