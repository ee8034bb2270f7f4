package com.tuya.property.visitors.view.view;

/**
 * 访客行为
 */
public interface CommunitySearchView$OnBehaviorChangeListener {
}
