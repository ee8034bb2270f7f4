package unnamed;

/** The address the web view component loads: the text of the address, trimmed. */
public final class UrlWrapper {
    private UrlWrapper() {
    }

    public static String wrap(String url) {
        return url == null ? null : url.trim();
    }
}
