package app.converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

/**
 * Rebuilds a StringToIntConverter from field 1 (int) and field 2 (a typed list of zac entries).
 */
public final class ConverterListCreator implements Parcelable.Creator<StringToIntConverter> {
    @Override
    public final StringToIntConverter createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        int n = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < validate) {
            int innerParcel = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(innerParcel)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, innerParcel);
                    continue;
                case 2:
                    // Each list element is decoded with CodeEntryCreator's counterpart,
                    // zac.CREATOR; if field 2 is absent the list passed on stays null.
                    arrayList = SafeParcelReader.createTypedList(parcel, innerParcel, zac.CREATOR);
                    continue;
                case 1:
                    n = SafeParcelReader.readInt(parcel, innerParcel);
                    continue;
            }
        }
        // Field order in the parcel does not matter; only the header's end offset bounds the loop.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new StringToIntConverter(n, arrayList);
    }

    @Override
    public final StringToIntConverter[] newArray(int n) {
        return new StringToIntConverter[n];
    }
}
