/*
 * Lookup tables map each enum constant's ordinal to a fixed case number starting at 1. A switch on
 * that number keeps working even if the enum's constants are reordered. Any slot left unset stays
 * 0 and matches none of the numbered cases.
 */
package unnamed;

public final class SwitchMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[HandleStatus.values().length];
    /**
     * Assigned only in the static block, after $EnumSwitchMapping$0 has been filled.
     */
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        HandleStatus pending = HandleStatus.PENDING;
        $EnumSwitchMapping$0[pending.ordinal()] = 1;
        HandleStatus handled = HandleStatus.HANDLED;
        $EnumSwitchMapping$0[handled.ordinal()] = 2;
        HandleStatus mistake = HandleStatus.MISTAKE;
        $EnumSwitchMapping$0[mistake.ordinal()] = 3;
        // Holds the same HandleStatus numbering as $EnumSwitchMapping$0: PENDING 1, HANDLED 2,
        // MISTAKE 3.
        $EnumSwitchMapping$1 = new int[HandleStatus.values().length];
        $EnumSwitchMapping$1[pending.ordinal()] = 1;
        $EnumSwitchMapping$1[handled.ordinal()] = 2;
        $EnumSwitchMapping$1[mistake.ordinal()] = 3;
        // Sized by EventLevel rather than HandleStatus, with URGENT through LOW numbered 1 to 4.
        $EnumSwitchMapping$2 = new int[EventLevel.values().length];
        $EnumSwitchMapping$2[EventLevel.URGENT.ordinal()] = 1;
        $EnumSwitchMapping$2[EventLevel.HIGH.ordinal()] = 2;
        $EnumSwitchMapping$2[EventLevel.MEDIUM.ordinal()] = 3;
        $EnumSwitchMapping$2[EventLevel.LOW.ordinal()] = 4;
    }
}
