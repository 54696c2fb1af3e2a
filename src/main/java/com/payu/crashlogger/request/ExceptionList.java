/*
 * Wraps a list of exception entries so the whole list can be compared, hashed and printed as one
 * value.
 */
package com.payu.crashlogger.request;

import java.util.ArrayList;

public final class ExceptionList {
    /**
     * The list is held as given, not copied, so equality and hash follow later changes made to the
     * caller's list.
     */
    public final ArrayList values;

    public ExceptionList(ArrayList arrayList) {
        this.values = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExceptionList)) {
            return false;
        }
        return java.util.Objects.equals(this.values, ((ExceptionList) obj).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Exception(values=" + this.values + ")";
    }
}
