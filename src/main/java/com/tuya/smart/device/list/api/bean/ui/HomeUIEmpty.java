/*
 * An empty-state list item holding a relation id and an admin flag, both set once in the
 * constructor and never reassigned. isSameObject keys identity on relationId, while hasSameContent
 * compares only admin. Two items for the same relation are therefore one row whose content changes
 * when the admin flag flips, and diff still returns no payload for that change.
 */
package com.tuya.smart.device.list.api.bean.ui;

import android.text.TextUtils;

import com.tuya.smart.device.list.api.bean.Diff;

import unnamed.Tracer;

public class HomeUIEmpty implements IHomeUIItem, Diff {

    /**
     * Identity key, which may be null. TextUtils.equals treats two nulls as equal.
     */
    private String relationId;

    private boolean admin;

    public HomeUIEmpty(String relationId, boolean admin) {
        this.relationId = relationId;
        this.admin = admin;
    }

    /**
     * Returns the same flag that hasSameContent compares. The Tracer calls before the return do
     * not alter it.
     */
    public boolean isAdmin() {
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        return admin;
    }

    @Override
    public boolean isSameObject(Object object) {
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        // For example, ids "a" and "a" match whatever their admin flags are, and a null id matches
        // only another null id. Null or any non-HomeUIEmpty object gives false.
        if (object instanceof HomeUIEmpty) {
            return TextUtils.equals(this.relationId, ((HomeUIEmpty) object).relationId);
        }
        return false;
    }

    @Override
    public boolean hasSameContent(Object object) {
        // relationId is not checked here. Two items for different relations but with equal admin
        // flags report equal content, so this answer only describes one row once isSameObject has
        // matched.
        return object instanceof HomeUIEmpty && ((HomeUIEmpty) object).admin == admin;
    }

    /**
     * Returns null even when admin differs, so a content change carries no payload.
     */
    @Override
    public Object diff(Object oldItem) {
        return null;
    }
}
