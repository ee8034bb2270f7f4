// Stand-in for the vendor push-center message spec (com.tuya.smart.pushcenter.spec.IPushSpec): the message type
// a spec takes and its parser, which gives the notification to show (null: none).
package com.tuya.smart.pushcenter.spec;

import com.tuya.smart.pushcenter.meta.CommonMeta;

public interface IPushSpec {
    String setMessageType();

    CommonMeta parser(Object object, IPushSpec spec);
}
