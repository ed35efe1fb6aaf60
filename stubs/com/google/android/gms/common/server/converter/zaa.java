package com.google.android.gms.common.server.converter;

/**
 * Stand-in for Google Play services' zaa, whose constructor is not public there: the converter
 * that the app's ConverterEntryCreator reads from a parcel.
 */
public final class zaa {

    public final int versionCode;
    public final StringToIntConverter converter;

    public zaa(int versionCode, StringToIntConverter converter) {
        this.versionCode = versionCode;
        this.converter = converter;
    }
}
