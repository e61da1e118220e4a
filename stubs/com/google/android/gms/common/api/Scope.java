// Stand-in for Google Play services' Scope: a marker.
package com.google.android.gms.common.api;

public class Scope {
}
