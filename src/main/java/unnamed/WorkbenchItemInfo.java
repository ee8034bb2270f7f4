/*
 * Mutable bean for one workbench entry's display text, icon address and navigation data. Each
 * field has a plain getter and setter with no checks, so a field stays null until it is set.
 */
package unnamed;

public class WorkbenchItemInfo {
    private String title;
    private String subtitle;
    private String content;
    private String iconUrl;
    private String route;
    private String code;
    private String tag;

    public String getContent() {
        return content;
    }

    public String getRoute() {
        return route;
    }

    public String getCode() {
        return code;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Setters store null or empty strings as given, so callers of any getter must handle null.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

}
