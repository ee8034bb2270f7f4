package unnamed;

public class StatKeys {

    static {
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
    }

    /**
     * Keys are built once at class initialisation. Reassigning prefix later leaves them unchanged,
     * e.g. "syteNo_stat_install".
     */
    private static String prefix = "syteNo_stat";

    /**
     * Unlike the other keys this one is not final, so it can be reassigned at runtime.
     */
    public static String isDebugKey = prefix + "_isdebug";
    public static final String installKey = prefix + "_install";
    public static final String versionNameKey = prefix + "_version_name";
    public static final String startTimeKey = prefix + "_start_time";
}
