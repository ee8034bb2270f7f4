// Stand-in for the vendor one-tap sign-in network type (com.tuya.smart.cmccsso.bean.NetworkTypeBean).
package com.tuya.smart.cmccsso.bean;

public class NetworkTypeBean {
}
