package com.tuya.smart.community.common.model;

/*
 * 小区model 接口
 */

public interface ICommunityModel {
}
