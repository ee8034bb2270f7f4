/*
 * An abstract base for response objects that are both field-mapped JSON models and parcelable
 * values. Equality and hashing are not based on the object's own Java fields; both walk the field
 * mappings from getFieldMappings and consult isFieldSet and getFieldValue for each mapping, so a
 * field counts only when it is marked as set. toByteArray runs the object's writeToParcel into a
 * pooled Parcel and returns the marshalled bytes. describeContents, getValueObject and
 * isPrimitiveFieldSet each return a fixed value (0, null and false) whatever their input, and the
 * Tracer calls around them never feed into any returned value.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import unnamed.Tracer;

/**
 * Declares no fields of its own, so every value compared, hashed or serialized comes through
 * inherited or subclass methods. writeToParcel, which toByteArray depends on, is not implemented
 * in this class, and the class is abstract. describeContents is final, so subclasses can override
 * equals and hashCode but not the contents flags.
 */
@ShowFirstParty
@KeepForSdk
public abstract class FastSafeParcelableJsonResponse extends FastJsonResponse implements SafeParcelable {
    /**
     * Does nothing beyond the implicit superclass constructor; a subclass is responsible for
     * setting up whatever getFieldMappings and getFieldValue read.
     */
    @KeepForSdk
    public FastSafeParcelableJsonResponse() {
    }

    /**
     * Always reports 0 under the Parcelable contract, meaning the CONTENTS_FILE_DESCRIPTOR bit is
     * never set: no parcel produced by this type is declared to carry file descriptors. Because
     * the method is final, a subclass that writes descriptors cannot change this answer.
     */
    @Override
    public final int describeContents() {
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        return 0;
    }

    /**
     * Two objects are equal when obj is an instance of this object's runtime class and, for every
     * mapping in this object's getFieldMappings, both sides agree on whether the field is set and,
     * when both have it set, on its value. Fields that are unset on both sides are ignored, so
     * their stored values never matter.
     */
    @Override
    @KeepForSdk
    public boolean equals(Object obj) {
        // A null argument is rejected first, before any field is touched, so equals(null) is false
        // even for an object with no mappings.
        if (obj == null) {
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            return false;
        }
        // The identity check returns true without walking the mappings, which also spares the
        // per-field getFieldValue calls for the same instance.
        if (this == obj) {
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            return true;
        }
        // isInstance accepts obj if it has this object's class or a subclass of it. With class A
        // and a subclass B, a.equals(b) can reach the field loop and return true, while
        // b.equals(a) stops here with false.
        if (!getClass().isInstance(obj)) {
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            return false;
        }
        // The cast cannot fail: obj passed the isInstance test against this object's class, which
        // extends FastJsonResponse.
        FastJsonResponse fastJsonResponse = (FastJsonResponse) obj;
        // Only this object's mappings are walked, and each Field object from them is passed to the
        // other object's isFieldSet and getFieldValue, so what is compared depends on the
        // receiver's mapping set. Example: this has fields name and age; name set to "x" on both,
        // age unset on both; every iteration continues and the result is true.
        for (Field field : getFieldMappings().values()) {
            // Each mapping falls into one of four cases by whether it is set here and on obj: set
            // on both compares values, set on one side only returns false, and unset on both skips
            // to the next mapping.
            if (isFieldSet(field)) {
                if (fastJsonResponse.isFieldSet(field)) {
                    // Objects.equal returns true when both values are null and otherwise defers to
                    // the first value's equals, so a set field holding null matches only another
                    // null.
                    if (!Objects.equal(getFieldValue(field), fastJsonResponse.getFieldValue(field))) {
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.record(0);
                        Tracer.mark();
                        Tracer.record(0);
                        return false;
                    }
                    // Values matched, so the loop moves to the next mapping without reaching the
                    // one-sided checks below.
                    continue;
                }
                // Reached when the field is set here but not on obj; presence differs, so the
                // objects are unequal whatever value is stored here.
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                return false;
            }
            // The field is unset here; if obj has it set, presence differs and the result is
            // false. Example: this has age unset, obj has age set to 30, so equals returns false
            // here even if every other field matches.
            if (fastJsonResponse.isFieldSet(field)) {
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                return false;
            }
        }
        // Every mapping was either unset on both sides or set on both with equal values. An empty
        // mapping collection also ends up here, so two instances of the same class with no
        // mappings are equal.
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        return true;
    }

    /**
     * Returns null for any key, including null; str is never read.
     */
    @Override
    @VisibleForTesting
    public Object getValueObject(String str) {
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        return null;
    }

    /**
     * Folds the hash codes of set field values into a base-31 polynomial in the order
     * getFieldMappings().values() yields them. Unset fields are skipped entirely, not counted as
     * zero, so they neither add to nor shift the result.
     */
    @Override
    @KeepForSdk
    public int hashCode() {
        Tracer.mark();
        // Starts at 0, so an object with no mappings, or none set, hashes to 0.
        int i = 0;
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        // Iteration order matters: the same values visited in a different order give a different
        // hash. Example: set fields whose values hash to 5 and then 7 give 0*31+5 = 5, then 5*31+7
        // = 162, while the order 7 then 5 gives 7*31+5 = 222.
        for (Field field : getFieldMappings().values()) {
            if (isFieldSet(field)) {
                // checkNotNull throws NullPointerException if a field reports itself set but its
                // value is null, so hashCode fails where equals would accept such a field through
                // Objects.equal. The multiply and add run in int arithmetic and wrap silently on
                // overflow.
                i = (i * 31) + Preconditions.checkNotNull(getFieldValue(field)).hashCode();
            }
        }
        return i;
    }

    /**
     * Returns false for every key, including null; str is never read.
     */
    @Override
    @VisibleForTesting
    public boolean isPrimitiveFieldSet(String str) {
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        return false;
    }

    /**
     * Serializes this object by writing it into a Parcel and returning Parcel.marshall's bytes.
     * The output is whatever the implementing class's writeToParcel produces.
     */
    @KeepForSdk
    public byte[] toByteArray() {
        // Parcel.obtain takes a parcel from the platform pool, so it must be handed back with
        // recycle once the bytes are copied out.
        Parcel obtain = Parcel.obtain();
        // Flags 0 means PARCELABLE_WRITE_RETURN_VALUE is not set, so the object is written as a
        // plain value, not as a method's return value.
        writeToParcel(obtain, 0);
        // marshall copies the parcel's raw contents into a new array; it must run before recycle,
        // which clears the parcel and returns it to the pool.
        byte[] marshall = obtain.marshall();
        // After recycle the parcel must not be touched again; the returned array is a separate
        // copy and stays valid.
        obtain.recycle();
        return marshall;
    }
}
