/*
 * Rebuilds a zac from a parcel in the SafeParcelable layout. The object header gives the end
 * offset, and each field header is then read and routed by its id until that offset is reached.
 * Ids 1, 2 and 3 fill the version code, the string and the int value. Unknown ids are skipped, so
 * extra fields do not break reading.
 */
package app.converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.server.converter.zac;

public final class CodeEntryCreator implements Parcelable.Creator<zac> {
    @Override
    public final zac createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String string = null;
        int value = 0;
        // Fields may arrive in any order. A repeated id overwrites the earlier value, and an
        // absent one keeps its default of 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                case 3:
                    value = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    string = SafeParcelReader.createString(parcel, header);
                    continue;
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
            }
        }
        // Throws if reading stopped anywhere other than the declared end, for example when a field
        // ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zac(versionCode, string, value);
    }

    @Override
    public final zac[] newArray(int size) {
        // Required by Parcelable.Creator for typed arrays; every slot starts out null.
        return new zac[size];
    }
}
