package com.google.android.gms.common.server.converter;

import android.os.Parcelable;

import app.converter.parcel.CodeEntryCreator;

/**
 * Stand-in for Google Play services' zac, whose constructor is not public there: one string and
 * its int value in a StringToIntConverter, read from a parcel by the app's CodeEntryCreator.
 */
public final class zac {

    public static final Parcelable.Creator<zac> CREATOR = new CodeEntryCreator();

    public final int versionCode;
    public final String string;
    public final int value;

    public zac(int versionCode, String string, int value) {
        this.versionCode = versionCode;
        this.string = string;
        this.value = value;
    }
}
