// Stand-in for the UI-biz kit's list exposure tracker.
package com.tuya.smart.uibizcomponents.shoppingmalldetail.util;

public class RVItemExposureListener {
}
