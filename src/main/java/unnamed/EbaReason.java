package unnamed;

/**
 * One reason of a knowledge-base issue: its id, what is wrong and how to solve it.
 */
public class EbaReason {
    private String id;
    private String title;
    private String content;

    public EbaReason(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
