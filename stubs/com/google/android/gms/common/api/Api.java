// Stand-in for Google Play services' Api: a marker.
package com.google.android.gms.common.api;

public class Api {
}
