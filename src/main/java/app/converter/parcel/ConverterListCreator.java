/*
 * Rebuilds a StringToIntConverter from a SafeParcelable parcel. The object header gives the end
 * offset, and each field is then routed by id: 1 is the version code and 2 is a typed list of zac
 * entries. Unknown ids are skipped.
 */
package app.converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

public final class ConverterListCreator implements Parcelable.Creator<StringToIntConverter> {
    @Override
    public final StringToIntConverter createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                case 2:
                    // Each element is decoded with zac.CREATOR, and entries keep the order in
                    // which they were written.
                    entries = SafeParcelReader.createTypedList(parcel, header, zac.CREATOR);
                    continue;
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
            }
        }
        // Throws unless the read position is exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 2 never appeared, the list passed here is null rather than empty.
        return new StringToIntConverter(versionCode, entries);
    }

    @Override
    public final StringToIntConverter[] newArray(int size) {
        return new StringToIntConverter[size];
    }
}
