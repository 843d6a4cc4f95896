package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' ConnectionResult, which is not served here: the two status
 * codes that the app reads.
 */
public class ConnectionResult {
	public static final int SUCCESS = 0;
	public static final int SERVICE_MISSING = 1;
}
