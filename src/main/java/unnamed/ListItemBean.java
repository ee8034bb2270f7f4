package unnamed;

import java.util.List;

/**
 * A lending point as the detail screen lists it: its heading fields and the items; build() gives
 * the items.
 */
public class ListItemBean {
    private String title;
    private String code;
    private String name;
    private boolean checked;
    private String subtitle;
    private List<BorrowItemBean> items;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setItems(List<BorrowItemBean> items) {
        this.items = items;
    }

    public List<BorrowItemBean> build() {
        return items;
    }
}
