/*
 * Tests LocationUpdatesController with Robolectric's shadow location manager. With last-known
 * fixes set, RequestLocation fills mLatitude and mLongitude as strings, and a simulated fix then
 * reaches GeoPointConverter.geoPoint in microdegrees. With no fix both fields stay null.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

	private Context context;
	private ShadowLocationManager locationManager;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		locationManager = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
	}

	private static Location fix(String provider, double latitude, double longitude) {
		Location location = new Location(provider);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		return location;
	}

	@Test
	public void lastKnownFixFillsCoordinatesAndUpdatesReachGeoPoint() {
		// Both providers get the same fix, so the check holds whichever provider the controller
		// reads.
		locationManager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, -23.5, -46.6));
		locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, -23.5, -46.6));

		LocationUpdatesController controller = new LocationUpdatesController(context);
		controller.RequestLocation();
		assertEquals("-23.5", controller.mLatitude);
		assertEquals("-46.6", controller.mLongitude);

		locationManager.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, -23.55, -46.63));
		// The update is delivered through the main looper, which must be idled before geoPoint is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		// -23.55 degrees times 1,000,000 gives -23550000 microdegrees, and -46.63 gives -46630000.
		assertEquals(-23550000, GeoPointConverter.geoPoint.getLatitudeE6());
		assertEquals(-46630000, GeoPointConverter.geoPoint.getLongitudeE6());
	}

	@Test
	public void noFixLeavesCoordinatesUnset() {
		LocationUpdatesController controller = new LocationUpdatesController(context);
		controller.RequestLocation();
		// Without any last-known fix the fields stay null instead of taking a default.
		assertNull(controller.mLatitude);
		assertNull(controller.mLongitude);
	}
}
