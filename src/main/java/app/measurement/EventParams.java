/*
 * Holds an event's parameters in a Bundle. It gives typed reads of the "value" and "currency"
 * keys, iterates over the key names, and parcels a copy of the bundle as field 2.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import parcelable.ParcelableBase;
import writer.ParcelWriter;

public final class EventParams extends ParcelableBase implements Iterable {

    public static final Parcelable.Creator<EventParams> CREATOR = new com.google.android.material.datepicker.o_2(4);
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Double getValue() {
        // Bundle.getDouble returns 0.0 when "value" is absent, and the result is boxed, so this
        // method never returns null.
        return bundle.getDouble("value");
    }

    public final Bundle copyBundle() {
        // The new Bundle holds the same mappings in a separate map. Callers can change the copy
        // without altering this object.
        return new Bundle(bundle);
    }

    @Override
    public final Iterator iterator() {
        EventParamsIterator eventParamsIterator = new EventParamsIterator();
        // Iteration walks the bundle's key names only. Values must be read from the bundle
        // separately.
        eventParamsIterator.keyIterator = bundle.keySet().iterator();
        return eventParamsIterator;
    }

    public final String getCurrency() {
        // The result is null when no "currency" key is present.
        return bundle.getString("currency");
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, copyBundle());
        ParcelWriter.endObject(parcel, headerStart);
    }
}
