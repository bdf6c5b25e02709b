/*
 * Passes each location fix to GeoPointConverter as its latitude and longitude; status and provider
 * changes are ignored.
 */
package controller;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Receives location updates and keeps the newest position in GeoPointConverter.
 */
public class GeoUpdateHandler implements LocationListener {

	@Override
	public void onLocationChanged(Location location) {
		// Only the two coordinates go on; the fix's accuracy, time and provider are dropped.
		GeoPointConverter.setGeoPoint(location.getLatitude(), location.getLongitude());
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
