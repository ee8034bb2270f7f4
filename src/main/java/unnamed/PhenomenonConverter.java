/*
 * Maps phenomenon beans from the knowledge-bank layer into app models. A detail bean becomes a
 * ContentItem carrying its converted reasons, and a list bean becomes a WorkbenchConfigSection of
 * ConfigEntry items plus paging data. The class keeps no state, and each list conversion calls the
 * matching single-item method once per element.
 */
package unnamed;

import com.tuya.property.android.konwledgebank.bean.TuyaPropertyEBAPhenomenonBean;
import com.tuya.property.android.konwledgebank.bean.TuyaPropertyEBAPhenomenonDetailBean;
import com.tuya.property.android.konwledgebank.bean.TuyaPropertyEBAPhenomenonListBean;
import com.tuya.property.android.konwledgebank.bean.TuyaPropertyEBAPhenomenonReasonBean;

import java.util.ArrayList;
import java.util.List;

public class PhenomenonConverter {

    public ContentItem convertDetail(TuyaPropertyEBAPhenomenonDetailBean bean) {
        if (bean == null) {
            return null;
        }

        List<EbaReason> reasons = new ArrayList<>();
        // The reason list is iterated without a null check, so a null list throws
        // NullPointerException. An empty list yields an empty reasons list.
        for (TuyaPropertyEBAPhenomenonReasonBean item : bean.getReasonList()) {
            reasons.add(convertReason(item));
        }
        return new ContentItem(bean.getIssueId(),
                bean.getPhenomenon(),
                bean.getFeeling(),
                bean.getSeriousness(),
                bean.getDeviceCatalogPartName(),
                bean.getDeviceCatalogId(),
                bean.getDeviceCatalogName(),
                bean.getDeviceCatalogNamePath(),
                reasons);
    }

    /**
     * No null check here, so a null bean throws NullPointerException.
     */
    public EbaReason convertReason(TuyaPropertyEBAPhenomenonReasonBean bean) {
        return new EbaReason(
                bean.getReasonId(),
                bean.getDetail(),
                bean.getSolution());
    }

    public WorkbenchConfigSection convertList(TuyaPropertyEBAPhenomenonListBean bean) {
        if (bean == null) {
            return null;
        }

        List<ConfigEntry> items = new ArrayList<>();
        // Null or empty data both leave items empty, so the section always gets a non-null list.
        if ((bean.getData() != null) && (bean.getData().size() > 0)) {
            for (TuyaPropertyEBAPhenomenonBean item : bean.getData()) {
                items.add(convertItem(item));
            }
        }
        // hasMore and totalRecord pass through unchanged, so callers can page using them.
        return new WorkbenchConfigSection(bean.isHasMore(), bean.getTotalRecord(), items);
    }

    public ConfigEntry convertItem(TuyaPropertyEBAPhenomenonBean bean) {
        return new ConfigEntry(bean.getIssueId(),
                bean.getPhenomenon(),
                bean.getDeviceCatalogId(),
                bean.getDeviceCatalogPartName(),
                bean.getNamePath());
    }
}
