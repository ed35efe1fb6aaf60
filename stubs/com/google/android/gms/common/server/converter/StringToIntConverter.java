package com.google.android.gms.common.server.converter;

import android.os.Parcelable;

import app.converter.parcel.ConverterListCreator;

import java.util.ArrayList;

/**
 * Stand-in for Google Play services' StringToIntConverter, whose constructor is not public there:
 * its entries, read from a parcel by the app's ConverterListCreator.
 */
public final class StringToIntConverter {

    public static final Parcelable.Creator<StringToIntConverter> CREATOR = new ConverterListCreator();

    public final int versionCode;
    public final ArrayList<zac> entries;

    public StringToIntConverter(int versionCode, ArrayList<zac> entries) {
        this.versionCode = versionCode;
        this.entries = entries;
    }
}
