/*
 * A parcelable measurement event made of a name, its parameters, an origin and a timestamp. The
 * second constructor copies an existing event but stamps it with a new time. writeToParcel writes
 * the fields under ids 2 to 5.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Arguments;
import parcelable.ParcelableBase;
import writer.ParcelWriter;

public final class MeasurementEvent extends ParcelableBase {

    public static final Parcelable.Creator<MeasurementEvent> CREATOR = new com.google.android.material.datepicker.o_2(5);

    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public MeasurementEvent(String name, EventParams eventParams, String origin, long timestamp) {
        this.name = name;
        this.params = eventParams;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    /**
     * Fails at once on a null source event. The params object is shared with the source event
     * rather than duplicated, and only the timestamp differs.
     */
    public MeasurementEvent(MeasurementEvent measurementEvent, long timestamp) {
        Arguments.requireNonNull(measurementEvent);
        this.name = measurementEvent.name;
        this.params = measurementEvent.params;
        this.origin = measurementEvent.origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String paramsText = String.valueOf(this.params);
        // The timestamp is left out, so two events that differ only in time print the same text.
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + paramsText;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeParcelable(parcel, 3, this.params, flags);
        ParcelWriter.writeString(parcel, 4, this.origin);
        // The timestamp has no typed writer, so a header for field 5 with length 8 is written by
        // hand, followed by the raw 8-byte long.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.endObject(parcel, headerStart);
    }
}
