/*
 * Converts degrees to a GeoPoint in integer microdegrees, so 12.5 becomes 12500000, and keeps the
 * last result in a static field.
 */
package controller;

import com.google.android.maps.GeoPoint;

public class GeoPointConverter {
	
		public static GeoPoint geoPoint;
		
		public static GeoPoint setGeoPoint(double lat, double lg){
			
			geoPoint =  new GeoPoint(
					(int) (lat * 1E6),
					(int) (lg * 1E6));
			
			return geoPoint;
		}
	 
}
