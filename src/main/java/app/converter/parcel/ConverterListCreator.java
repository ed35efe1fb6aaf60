package app.converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelReader;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

/**
 * Rebuilds a StringToIntConverter from field 1 (int) and field 2 (a typed list of zac entries).
 */
public final class ConverterListCreator implements Parcelable.Creator<StringToIntConverter> {
    @Override
    public final StringToIntConverter createFromParcel(Parcel parcel) {
        int validate = ParcelReader.validateObjectHeader(parcel);
        int n = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < validate) {
            int innerParcel = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(innerParcel)) {
                default:
                    ParcelReader.skipUnknownField(parcel, innerParcel);
                    continue;
                case 2:
                    // Each list element is decoded with CodeEntryCreator's counterpart,
                    // zac.CREATOR; if field 2 is absent the list passed on stays null.
                    arrayList = ParcelReader.createTypedList(parcel, innerParcel, zac.CREATOR);
                    continue;
                case 1:
                    n = ParcelReader.readInt(parcel, innerParcel);
                    continue;
            }
        }
        // Field order in the parcel does not matter; only the header's end offset bounds the loop.
        ParcelReader.ensureAtEnd(parcel, validate);
        return new StringToIntConverter(n, arrayList);
    }

    @Override
    public final StringToIntConverter[] newArray(int n) {
        return new StringToIntConverter[n];
    }
}
