/*
 * Holds a location manager supplied from outside and one GeoUpdateHandler listener created with
 * the helper. Stop unregisters that same listener from the manager once one has been set.
 */
package utils;

import android.content.Context;
import android.location.LocationManager;

import controller.GeoUpdateHandler;

public class LocationManagerHelper {
    private LocationManager mLocationmanager;
    private GeoUpdateHandler mLocationListener = new GeoUpdateHandler();
    @SuppressWarnings("unused")
	private Context mContext;
	
    public LocationManagerHelper(Context context) {
    	mContext = context;
    }
    
    public GeoUpdateHandler GetLocationListener(){
        return mLocationListener;
    }
    
    public void SetLocationManager(LocationManager manager){
    	mLocationmanager = manager;
    }
    
    public LocationManager GetLocationManager(){
        return mLocationmanager;
    }
    
    public void Stop(){
    	// The manager is set only through SetLocationManager, so calling Stop before that is a
    	// no-op instead of a NullPointerException.
    	if (mLocationmanager != null) {
            mLocationmanager.removeUpdates(mLocationListener);
        }
    }
}
