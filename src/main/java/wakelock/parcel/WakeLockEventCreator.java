/*
 * Rebuilds a WakeLockEvent from a Parcel in the SafeParcel format. validateObjectHeader gives the
 * end position of the object, and each field header is then read and dispatched by field id until
 * that position is reached. Fields that never appear keep their defaults of null, 0, 0.0f or
 * false. Ids the switch does not list are skipped, and ensureAtEnd checks that reading stopped at
 * the end position. newArray supplies correctly typed arrays for the Parcelable machinery.
 */
package wakelock.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends, which
        // bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String wakeLockName = null;
        ArrayList callingPackages = null;
        String eventKey = null;
        String hostPackage = null;
        String secondaryWakeLockName = null;
        String codePackage = null;
        float beginPowerPercentage = 0.0f;
        long timeMillis = 0;
        long timeout = 0;
        long elapsedRealtime = 0;
        int eventType = 0;
        int versionCode = 0;
        int deviceState = 0;
        int wakeLockType = 0;
        boolean acquiredWithTimeout = false;
        // Fields may arrive in any order. If an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 3, 7 and 9 are not listed, so they fall to the default case like any other
            // unknown id.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    timeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    wakeLockName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    wakeLockType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    callingPackages = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 8:
                    elapsedRealtime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    hostPackage = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    eventType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    eventKey = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    secondaryWakeLockName = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    deviceState = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    beginPowerPercentage = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 16:
                    timeout = SafeParcelReader.readLong(parcel, header);
                    break;
                case 17:
                    codePackage = SafeParcelReader.createString(parcel, header);
                    break;
                case 18:
                    acquiredWithTimeout = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Uses the size stored in the header to jump past the field, so unknown fields
                    // are passed over instead of being misread as the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor's argument order differs from the field-id order. For example, eventType
        // (id 11) is the third argument and elapsedRealtime (id 8) is the eighth. Keep this
        // mapping intact when adding a field.
        return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, eventKey, elapsedRealtime, deviceState, hostPackage, secondaryWakeLockName, beginPowerPercentage, timeout, codePackage, acquiredWithTimeout);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the requested size whose elements all start as null.
        return new WakeLockEvent[size];
    }
}
