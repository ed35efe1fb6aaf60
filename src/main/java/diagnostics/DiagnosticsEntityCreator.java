/*
 * Rebuilds a FavaDiagnosticsEntity from a safe-parcel: it reads field headers until the object's
 * end offset, keeping the version code, namespace and value, and skips every other field.
 */
package diagnostics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class DiagnosticsEntityCreator implements Parcelable.Creator
{
    public final Object createFromParcel(Parcel parcel)
    {
        // validateObjectHeader returns where this object's data ends; fields absent from the
        // parcel keep 0 or null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        String namespace = null;
        int versionCode = 0;
        do
        {
            if (parcel.dataPosition() < end)
            {
                int header = SafeParcelReader.readHeader(parcel);
                int fieldId = SafeParcelReader.getFieldId(header);
                switch (fieldId)
                {
                	default:
                		// Skipping unknown ids lets parcels that carry extra fields still be read.
                		SafeParcelReader.skipUnknownField(parcel, header);
                		break;
                
                    case 1: // '\001'
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;

                    case 2: // '\002'
                        namespace = SafeParcelReader.createString(parcel, header);
                        break;

                    case 3: // '\003'
                        value = SafeParcelReader.readInt(parcel, header);
                        break;
                }
            } else
            {
                // ensureAtEnd checks that reading stopped exactly at end before the entity is
                // built.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FavaDiagnosticsEntity(versionCode, namespace, value);
            }
        } while (true);
    }

    public final Object[] newArray(int size)
    {
        return new FavaDiagnosticsEntity[size];
    }
}
