/*
 * The constructor sets all five fields once and the getters only read them, so a new request is
 * built for each page. No value is checked, so null ids or a zero page size pass through
 * unchanged.
 */
package unnamed;

/**
 * A page of knowledge-base issues: block, catalog, phenomenon keyword, page number and size.
 */
public class KnowledgeDetailRequest {
    private String blockId;
    private String catalogId;
    private String keyword;
    private int pageNo;
    private int pageSize;

    public KnowledgeDetailRequest(String blockId, String catalogId, String keyword, int pageNo, int pageSize) {
        this.blockId = blockId;
        this.catalogId = catalogId;
        this.keyword = keyword;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }
}
