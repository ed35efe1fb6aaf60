/*
 * Rebuilds a zaa from a SafeParcelable parcel, reading field headers until it reaches the end
 * offset taken from the object header. Id 1 is the version code. Id 2 is a nested
 * StringToIntConverter, read through that class's own creator. Other ids are skipped.
 */
package app.converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class ConverterEntryCreator implements Parcelable.Creator<zaa> {
    @Override
    public final zaa createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        StringToIntConverter stringToIntConverter = null;
        // Ids are matched regardless of order. If id 1 is absent the version code stays 0, and if
        // id 2 is absent the converter stays null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                case 2:
                    // The nested object has its own header and length, so its creator reads it as
                    // a separate block and leaves the position just after it.
                    stringToIntConverter = SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                    continue;
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
            }
        }
        // Fails unless the loop ended exactly on the declared end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zaa(versionCode, stringToIntConverter);
    }

    @Override
    public final zaa[] newArray(int size) {
        return new zaa[size];
    }
}
