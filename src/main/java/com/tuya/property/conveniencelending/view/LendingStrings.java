/*
 * Re-exports the R.string values for a borrow record's status texts under the name LendingStrings.
 * Each field holds the same int as the R.string entry of its name, and the names are spelled as
 * the resources are.
 */
package com.tuya.property.conveniencelending.view;

/**
 * Status texts of a borrow record.
 */
public final class LendingStrings {
    public static final int ty_converience_lending_deprecated = R.string.ty_converience_lending_deprecated;
    public static final int ty_converience_lending_has_lend = R.string.ty_converience_lending_has_lend;
    public static final int ty_converience_lending_has_overdue = R.string.ty_converience_lending_has_overdue;
    public static final int ty_converience_lending_has_returned = R.string.ty_converience_lending_has_returned;
    public static final int ty_converience_lending_overdue_return = R.string.ty_converience_lending_overdue_return;
    public static final int ty_converience_lending_toreceive = R.string.ty_converience_lending_toreceive;

    /**
     * The constructor is private, so this class serves only as a holder of these constants.
     */
    private LendingStrings() {
    }
}
