package unnamed;

import com.tuya.smart.uispec.list.bean.IUIItemBean;

/**
 * The empty row of a base list: the text it shows.
 */
public class EmptyStateBean implements IUIItemBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
