package unnamed;

/** The kinds of toast a view model asks for; NORMAL is a plain text toast. */
public enum ToastType {
    NORMAL,
    SUCCESS,
    ERROR,
    ALARM
}
