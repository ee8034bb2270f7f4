package unnamed;

import com.tuya.smart.uispec.list.plug.text.b;

/**
 * Adds no members, so it behaves exactly like b.
 */
public class TextPlugItem extends b {

  public TextPlugItem() {
  }
}
