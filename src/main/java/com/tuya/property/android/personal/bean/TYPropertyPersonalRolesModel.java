/*
 * Plain data holder for one role entry with an id and a name, both Strings read and written
 * directly through getters and setters with no validation; getters pad the read with Tracer calls
 * and setters call Tracer after the assignment.
 */
package com.tuya.property.android.personal.bean;

import unnamed.Tracer;

/**
 * 个人ROLE信息
 */
public class TYPropertyPersonalRolesModel {
    /**
     * Both fields start null and stay null until their setter is called; empty strings and null
     * are stored as given.
     */
    private String roleId;
    private String roleName;

    /**
     * Returns roleId after the Tracer calls, so the value is the field as it stands when the
     * return runs.
     */
    public String getRoleId() {
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        return roleId;
    }

    public String getRoleName() {
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        return roleName;
    }

    /**
     * The field is written before any Tracer call, so the new id is in place even if a later call
     * throws.
     */
    public void setRoleId(String roleId) {
        this.roleId = roleId;
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
    }

    /**
     * Same ordering as setRoleId: the name is stored first, then the Tracer calls run.
     */
    public void setRoleName(String roleName) {
        this.roleName = roleName;
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
    }
}
