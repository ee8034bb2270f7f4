package unnamed;

import java.util.List;

/**
 * Immutable holder for the details of a web page.
 */
public class WebPageInfo {
    private final String      url;
    private final int         pageCount;
    private final String      title;
    private final String      path;
    private final List<String> tags;
    private final List<Integer> ids;

    /**
     * Each argument is stored as passed, with no null check, so the getters can return null.
     */
    public WebPageInfo(String url, final int pageCount, final String title, final String path, final List<String> tags, final List<Integer> favIds) {
        this.url = url;

        this.pageCount = pageCount;

        this.title = title;

        this.path = path;

        this.tags = tags;

        // The favIds argument is what getIds returns.
        ids = favIds;
    }

    /**
     * @return the number of pages
     */
    public int getPageCount() {
        return pageCount;
    }

    /**
     * @return the list of tags associated with this web page
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * @return the url of this page
     */
    public String getUrl() {
        return url;
    }

    /**
     * @return the list of ids
     */
    public List<Integer> getIds() {
        return ids;
    }
}
