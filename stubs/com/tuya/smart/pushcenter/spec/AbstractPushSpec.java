// Stand-in for the vendor base message spec (com.tuya.smart.pushcenter.spec.AbstractPushSpec): parser gives a
// notification with the message's title and content.
package com.tuya.smart.pushcenter.spec;

import com.tuya.smart.pushcenter.bean.PushCenterBean;
import com.tuya.smart.pushcenter.meta.CommonMeta;

public abstract class AbstractPushSpec implements IPushSpec {
    @Override
    public CommonMeta parser(Object object, IPushSpec spec) {
        if (!(object instanceof PushCenterBean)) {
            return null;
        }
        PushCenterBean bean = (PushCenterBean) object;
        CommonMeta meta = new CommonMeta();
        meta.setTitle(bean.getTitle());
        meta.setContent(bean.getContent());
        return meta;
    }
}
