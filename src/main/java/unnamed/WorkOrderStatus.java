/*
 * Lists the work order states as constants; declaration order fixes each ordinal, so STATUS_NONE
 * is 0 and STATUS_TIMEOUTDEAL is 15.
 */
package unnamed;

public enum WorkOrderStatus {

        STATUS_NONE,
        STATUS_COMMIT,
        STATUS_ASSIGN,
        STATUS_PENDING,
        STATUS_REASSIGN,
        STATUS_RECEIVED,
        STATUS_PROCESSING,
        STATUS_VOID,
        STATUS_BACK,
        STATUS_NOTE,
        STATUS_COMPLETED,
        STATUS_COMMENT,
        STATUS_REOPEN,
        STATUS_TIMEOUTASSIGN,
        STATUS_TIMEOUTACCEPT,
        STATUS_TIMEOUTDEAL,
}
