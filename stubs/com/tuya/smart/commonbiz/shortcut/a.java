// Stand-in for the short name of the vendor common-business shortcut factory (com.tuya.smart.commonbiz.shortcut.a):
// c() gives the shortcut model and a() the shortcut repository a presenter is made with.
package com.tuya.smart.commonbiz.shortcut;

public final class a {
    private static final Contract.BizModel MODEL = new Contract.BizModel() {
    };
    private static final Contract.Repository REPOSITORY = new Contract.Repository() {
    };

    public static Contract.BizModel c() {
        return MODEL;
    }

    public static Contract.Repository a() {
        return REPOSITORY;
    }
}
