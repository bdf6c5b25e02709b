/*
 * Fills mLatitude and mLongitude as strings from the device's last known location. RequestLocation
 * binds the system LocationManager into the helper, registers the helper's listener for network
 * updates and reads the last fix from the best provider. If there is none, it also registers for
 * GPS updates and reads again.
 */
package controller;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import utils.LocationManagerHelper;

public class LocationUpdatesController {

	
	LocationManagerHelper mLocationManagerHelper;
	private Context context;

	public String mLatitude;
	public String mLongitude;

	
	public LocationUpdatesController(Context ctx) {
		this.mLocationManagerHelper = new LocationManagerHelper(ctx);
		this.context = ctx;
	}

	public void RequestLocation() {
		try {

			Criteria criteria = new Criteria(); // Defina aqui os critérios para
												// sua localizacao por GPS

			this.mLocationManagerHelper.SetLocationManager((LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE));

			// Updates are asked for at most every 1000 ms and every 500 m of movement.
			this.mLocationManagerHelper.GetLocationManager()
					.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 500,
							this.mLocationManagerHelper.GetLocationListener());

			// Passing false lets getBestProvider return a provider even when it is disabled; the
			// empty Criteria sets no requirements.
			String provider = this.mLocationManagerHelper.GetLocationManager()
					.getBestProvider(criteria, false);
			Location location = this.mLocationManagerHelper
					.GetLocationManager().getLastKnownLocation(provider);

			if (location != null) {
				this.mLongitude = String.valueOf(location.getLongitude());
				this.mLatitude = String.valueOf(location.getLatitude());
			} else {
				this.mLocationManagerHelper.GetLocationManager()
						.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 500,
								this.mLocationManagerHelper.GetLocationListener());
				String prov = this.mLocationManagerHelper
						.GetLocationManager().getBestProvider(criteria, false);
				Location loc = this.mLocationManagerHelper
						.GetLocationManager().getLastKnownLocation(prov);

				this.mLongitude = String.valueOf(loc.getLongitude());
				this.mLatitude = String.valueOf(loc.getLatitude());

			}

		} catch (Exception ex) {
			// Any failure is only logged, so the coordinate fields keep their earlier values,
			// which start as null.
			ex.printStackTrace();
		}
	}
	
}
