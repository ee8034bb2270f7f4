/*
 * Holds an immutable option set for telemetry logging clients whose only state is an optional api
 * string. Instances come from builder(): setApi records the string on a Builder, and build()
 * copies it into a new TelemetryLoggingOptions, so later setApi calls on that builder leave
 * options already built unchanged. Equality and hashing depend on the api string alone, so two
 * separately built instances with the same api compare equal. zaa() turns the options into a
 * Bundle for passing on, and the static zaa field is a shared default built with no api.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;

import unnamed.Tracer;

/**
 * Implements Api.ApiOptions.Optional, so it can serve as the options type of an API whose clients
 * may be created without explicit options. TelemetryLogging supplies the zaa default in that case.
 */
@KeepForSdk
public class TelemetryLoggingOptions implements Api.ApiOptions.Optional {
    /**
     * Shared default, built from a fresh builder with no setApi call, so its zab is null. Static
     * initialisers run in textual order, so this field is set before the static block below runs.
     */
    public static final TelemetryLoggingOptions zaa = builder().build();
    /**
     * The api string, or null when none was set. It is final and assigned only in the constructor,
     * so an instance never changes after it is built.
     */
    private final String zab;

    static {
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
    }

    /**
     * Checks identity first, then the type, then compares zab through Objects.equal. Being final,
     * it cannot be changed by a subclass, which keeps it consistent with hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this point rather than
        // throwing.
        if (!(obj instanceof TelemetryLoggingOptions)) {
            return false;
        }
        TelemetryLoggingOptions telemetryLoggingOptions = (TelemetryLoggingOptions) obj;
        // Only zab takes part in equality. For example, two instances each built from
        // builder().setApi("a") compare equal even though they are different objects.
        return Objects.equal(this.zab, telemetryLoggingOptions.zab);
    }

    /**
     * Hashes only zab, the same field equals compares, so equal instances share a hash code and
     * can be used as map keys or in sets.
     */
    @Override
    public final int hashCode() {
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        return Objects.hashCode(this.zab);
    }

    /**
     * Builds a new Bundle on each call, so callers may modify it without affecting this object.
     * With an api set, the bundle holds one string entry under the key "api". For example,
     * builder().setApi("x").build().zaa().getString("api") gives "x". With a null api, the bundle
     * comes back empty.
     */
    public final Bundle zaa() {
        Bundle bundle = new Bundle();
        String api = this.zab;
        // Skipping the put for null keeps an absent api out of the bundle entirely, instead of
        // storing a key that maps to null.
        if (api != null) {
            bundle.putString("api", api);
        }
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        return bundle;
    }

    /**
     * Package-private and reached through Builder.build(). Only the api string is kept; the second
     * argument is not stored.
     */
    TelemetryLoggingOptions(String api, zaad tag) {
        this.zab = api;
    }

    /**
     * Returns a new Builder each time, with no api set. It goes through the constructor that takes
     * a zaac argument, passing null, and that constructor's body is empty.
     */
    @KeepForSdk
    public static Builder builder() {
        Builder builder = new Builder(null);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        return builder;
    }

    /**
     * Mutable collector for the option values. Each builder() call makes a fresh one, so builders
     * obtained this way are never shared between callers.
     */
    @KeepForSdk
    public static class Builder {
        /**
         * Pending api value, null until setApi is called. It is read by build(), which copies it
         * into each instance it creates.
         */
        private String zaa;

        private Builder() {}

        /**
         * Body is empty, so a builder made here starts with zaa null, exactly like one made by the
         * private no-argument constructor.
         */
        Builder(zaac tag) {}

        /**
         * Each call creates a new instance from the current zaa. Calling build() twice without
         * changes yields two objects that are equal but not identical, and a later setApi affects
         * only instances built after it.
         */
        @KeepForSdk
        public TelemetryLoggingOptions build() {
            TelemetryLoggingOptions options = new TelemetryLoggingOptions(this.zaa, null);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            return options;
        }

        /**
         * Stores api on this builder, replacing any earlier value, and returns the same builder so
         * calls can chain, as in builder().setApi(a).build(). Passing null puts the builder back
         * in the no-api state, so the built options produce an empty bundle.
         */
        @KeepForSdk
        public Builder setApi(String api) {
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            // The only state change in this method. The value is accepted without any check, and
            // build() later copies whatever is stored here.
            this.zaa = api;
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace();
            return this;
        }
    }
}
