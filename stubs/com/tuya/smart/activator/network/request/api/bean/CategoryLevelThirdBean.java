// Stand-in for the pairing SDK's third-level device category (com.tuya.smart.activator.network.request.api.bean.CategoryLevelThirdBean): the activator plug beans only carry it.
package com.tuya.smart.activator.network.request.api.bean;

public class CategoryLevelThirdBean {
}
