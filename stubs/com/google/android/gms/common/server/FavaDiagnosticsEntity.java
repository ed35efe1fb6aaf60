package com.google.android.gms.common.server;

/**
 * Stand-in for Google Play services' FavaDiagnosticsEntity, whose constructor is not public there:
 * the values the app's DiagnosticsEntityCreator reads from a parcel.
 */
public final class FavaDiagnosticsEntity {

    public final int versionCode;
    public final String namespace;
    public final int value;

    public FavaDiagnosticsEntity(int versionCode, String namespace, int value) {
        this.versionCode = versionCode;
        this.namespace = namespace;
        this.value = value;
    }
}
