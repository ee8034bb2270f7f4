/*
 * Copies two animator ids from R into static finals of a class that has no instances.
 */
package com.tuya.property.visitors.view;

/**
 * Animators of the visitor screens.
 */
public final class AnimRes {
    public static final int uispecs_fade_in_object_animator = R.animator.uispecs_fade_in_object_animator;
    public static final int uispecs_fade_out_object_animator = R.animator.uispecs_fade_out_object_animator;

    private AnimRes() {
    }
}
