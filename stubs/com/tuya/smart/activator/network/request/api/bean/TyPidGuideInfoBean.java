// Stand-in for the pairing SDK's product pairing guide (com.tuya.smart.activator.network.request.api.bean.TyPidGuideInfoBean): the activator plug beans only carry it.
package com.tuya.smart.activator.network.request.api.bean;

public class TyPidGuideInfoBean {
}
