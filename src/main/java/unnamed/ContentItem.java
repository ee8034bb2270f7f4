/*
 * Holds one catalogue entry built in a single step: the constructor takes every field in a fixed
 * order, and the getters return them unchanged. No setters are shown, so the fields keep their
 * constructor values for the object's lifetime.
 */
package unnamed;

import java.util.List;

public class ContentItem {
    private String title;

    private String author;

    private String coverUrl;

    private String source;

    private String genre;

    private String format;

    private String language;

    private String summary;

    /**
     * Kept as the reference given, so changes made by the caller show through getChapters.
     */
    private List<EbaReason> chapters;

    /**
     * Arguments go straight into the fields with no checks, so any of them may be null.
     */
    public ContentItem( String title, String author, String coverUrl, String source, String genre, String format, String language, String summary, List<EbaReason> chapters ) {
        this.title = title;
        this.author = author;
        this.coverUrl = coverUrl;
        this.source = source;
        this.genre = genre;
        this.format = format;
        this.language = language;
        this.summary = summary;
        this.chapters = chapters;
    }

    public String getSummary( )
    {
        return summary;
    }

    public String getCoverUrl( )
    {
        return coverUrl;
    }

    public String getAuthor( )
    {
        return author;
    }
    public List<EbaReason> getChapters( )
    {
        return chapters;
    }
    public String getSource( )
    {
        return source;
    }
}
