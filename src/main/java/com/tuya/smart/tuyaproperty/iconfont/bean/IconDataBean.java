/*
 * Holds an icon's font class name and its bare hex code point, and hands the code point back
 * wrapped as an HTML hex entity. The setters run a series of Tracer.mark calls before storing
 * their argument, and the wrapping getter runs them both before and after building its result. No
 * constructor is declared, so both fields start as null.
 */
package com.tuya.smart.tuyaproperty.iconfont.bean;

import unnamed.Tracer;

public class IconDataBean {
    /**
     * Stored and returned unchanged, and null until setFont_class runs.
     */
    private String font_class;

    /**
     * Holds only the hex digits. getUnicode never returns this raw value, so passing its result
     * back into setUnicode wraps it twice: "e601" becomes "&#x&#xe601;;".
     */
    private String unicode;

    /**
     * Returns the field directly, with none of the Tracer calls the setters make.
     */
    public String getFont_class() {
        return font_class;
    }

    /**
     * Accepts any value without a check, including null or empty. The assignment comes only after
     * every Tracer.mark call returns, so if one of them throws, the previous value stays in place.
     */
    public void setFont_class(String font_class) {
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        this.font_class = font_class;
    }

    /**
     * Expects the digits alone, without the "&#x" prefix or the ";" suffix, since the getter adds
     * those. As in setFont_class, the field changes only once all the Tracer calls have returned.
     */
    public void setUnicode(String unicode) {
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        this.unicode = unicode;
    }

    // Wraps the stored code point as an HTML hex entity; the field keeps the bare hex digits.
    public String getUnicode() {
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        // Java string concatenation applies here. For example, "e601" becomes "&#xe601;", and a
        // null code point produces the literal text "&#xnull;".
        String wrapped = "&#x"+unicode+";";
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        // A new string is built on each call, and the stored field itself is never modified.
        return wrapped;
    }
}
