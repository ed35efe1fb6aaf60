package app.converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.server.converter.zac;

/**
 * Rebuilds a zac from fields 1 and 3 (ints) and 2 (a string); any field absent from the parcel
 * keeps 0 or null.
 */
public final class CodeEntryCreator implements Parcelable.Creator<zac> {
    @Override
    public final zac createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        int n = 0;
        String string = null;
        int n2 = 0;
        while (parcel.dataPosition() < validate) {
            int innerParcel = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(innerParcel)) {
                default:
                    // Skipping unknown ids keeps the position aligned for the following headers.
                    SafeParcelReader.skipUnknownField(parcel, innerParcel);
                    continue;
                case 3:
                    n2 = SafeParcelReader.readInt(parcel, innerParcel);
                    continue;
                case 2:
                    string = SafeParcelReader.createString(parcel, innerParcel);
                    continue;
                case 1:
                    n = SafeParcelReader.readInt(parcel, innerParcel);
                    continue;
            }
        }
        // Throws if the parsed fields overran or underran the declared object length.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new zac(n, string, n2);
    }

    @Override
    public final zac[] newArray(int n) {
        return new zac[n];
    }
}
