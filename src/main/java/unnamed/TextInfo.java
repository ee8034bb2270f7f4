/*
 * Holds three strings, a title, a subtitle and a content text, which are set once through the
 * constructor and read back through getters. No method in the class reassigns a field, so each
 * getter returns the value that was passed in, including null if null was given.
 */
package unnamed;

/**
 * Plain value holder that overrides neither equals nor hashCode, so two instances with identical
 * texts are still unequal under equals.
 */
public class TextInfo {
    private String title;
    private String subtitle;
    private String content;

    /**
     * Stores the arguments as given, with no null or empty checks; the second parameter is spelled
     * subTitle but is stored in the subtitle field.
     */
    public TextInfo(String title, String subTitle, String content) {
        this.title = title;
        this.subtitle = subTitle;
        this.content = content;
    }

    /**
     * Reads the field into a local before the Tracer calls and returns that local, so the result
     * is the title as read at the top of the method.
     */
    public String getTitle() {
        String title = this.title;
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        return title;
    }

    /**
     * The only getter that returns its field directly, with no calls in between.
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns content after the Tracer calls; since nothing in this class changes the field, the
     * value is the constructor's third argument.
     */
    public String getContent() {
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        return content;
    }
}
