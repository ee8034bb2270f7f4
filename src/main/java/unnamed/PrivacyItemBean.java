package unnamed;

import com.tuya.smart.uispec.list.plug.text.TextBean;

/**
 * A row of the privacy settings list: its title.
 */
public class PrivacyItemBean extends TextBean {
}
