package app.converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

/**
 * Rebuilds a zaa from a SafeParcelable-style parcel: field 1 is an int, field 2 a nested
 * StringToIntConverter; absent fields stay 0 and null.
 */
public final class ConverterEntryCreator implements Parcelable.Creator<zaa> {
    @Override
    public final zaa createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        int n = 0;
        StringToIntConverter stringToIntConverter = null;
        while (parcel.dataPosition() < validate) {
            int innerParcel = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(innerParcel)) {
                default:
                    // Unknown field ids are skipped by their header size, so a parcel written with
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, innerParcel);
                    continue;
                case 2:
                    stringToIntConverter = SafeParcelReader.createParcelable(parcel, innerParcel, StringToIntConverter.CREATOR);
                    continue;
                case 1:
                    n = SafeParcelReader.readInt(parcel, innerParcel);
                    continue;
            }
        }
        // Fails if the read position is not exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new zaa(n, stringToIntConverter);
    }

    @Override
    public final zaa[] newArray(int n) {
        return new zaa[n];
    }
}
