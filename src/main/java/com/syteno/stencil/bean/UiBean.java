package com.syteno.stencil.bean;

/**
 * The UI upgrade answer of a panel (s.m.ui.upgrade); no screen reads its fields.
 */
public class UiBean {
}
