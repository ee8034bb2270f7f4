package unnamed;

import com.tuya.smart.uispec.list.plug.text.BaseTextBean;

/**
 * Adds no members, so it behaves exactly like BaseTextBean.
 */
public class TextPlugItem extends BaseTextBean {

  public TextPlugItem() {
  }
}
