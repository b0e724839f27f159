package com.qualetro.mychat.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import java.util.List;
import java.util.Objects;

/**
 * Location helper that registers itself as a LocationListener and passes each fix to the
 * OnLocationChanged callback. onBind returns null, so it cannot be bound.
 */
public class DCGPSTracker extends Service implements LocationListener {

    /**
     * Zero time and zero distance request updates as often as the provider delivers them.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;
    private static final long MIN_TIME_BW_UPDATES = 0;
    public static final String TAG = "DCGPSTracker";

    private Context mContext;

    public boolean isGpsEnabled = false;

    public boolean isLocationAvailable = false;

    public Location lastLocation;

    public LocationManager locationManager;

    private double latitude = 0.0;
    private double longitude = 0.0;
    private OnLocationChanged onLocationChanged;
    private boolean removeCallbacksAfterLocationupdated = false;

    /**
     * Starts the lookup at once, so the callback can fire before the constructor returns when no
     * provider is enabled.
     */
    public DCGPSTracker(Context context, OnLocationChanged onLocationChanged) {
        this.mContext = context;
        this.onLocationChanged = onLocationChanged;
        getLocation();
    }

    /**
     * With removeCallbacks true, listening stops after the first fix whose latitude and longitude
     * are both nonzero.
     */
    public DCGPSTracker(Context context, OnLocationChanged onLocationChanged, boolean removeCallbacks) {
        this.mContext = context;
        this.onLocationChanged = onLocationChanged;
        this.removeCallbacksAfterLocationupdated = removeCallbacks;
        getLocation();
    }

    /**
     * Picks the most accurate cached fix across enabled providers, or returns null when no
     * provider has one.
     */
    private Location getLastKnownLocation() {
        Location bestLocation = null;
        try {
            locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
            List<String> providers = locationManager.getProviders(true);
            for (String provider : providers) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // A lower getAccuracy() means a smaller error radius. For example, with fixes of
                // 30 m and 12 m, the 12 m fix wins.
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            }
        } catch (Exception ex) {
            Objects.toString(bestLocation);
            if (bestLocation != null) {
                bestLocation.getLatitude();
                bestLocation.getLongitude();
            }
        }
        return bestLocation;
    }

    private void sendLocationBroadcast() {
        Intent poke = new Intent();
        poke.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
        poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
        poke.setData(Uri.parse("3"));
        mContext.sendBroadcast(poke);
    }

    private void turnGPSOn() {
        String provider = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

        if (!provider.contains("gps")) { //if gps is disabled
            final Intent poke = new Intent();
            poke.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
            poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
            poke.setData(Uri.parse("3"));
            sendBroadcast(poke);
        }
    }

    public boolean canGetLocation() {
        return isLocationAvailable;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {

        Objects.toString(location);
        if (location != null) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
            double lon = location.getLongitude();
            double lat = location.getLatitude();
        }
        // The callback runs even when location is null, so implementations must accept null.
        onLocationChanged.onLocationChangeUpdate(location);

        // A 0.0 coordinate is treated as no real fix, which matches the "zero" placeholder built
        // in getLocation.
        if (removeCallbacksAfterLocationupdated && location != null && location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
            removeLocationManagerCallbacks();
        }

    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String arg0) {
    }

    @Override
    public void onStatusChanged(String arg0, int status, Bundle arg2) {
    }

    /**
     * This constructor leaves mContext and the callback null, so getLocation must not be called on
     * such an instance.
     */
    public DCGPSTracker() {
    }

    /**
     * Returns the latest cached fix, or null when none is cached. Live fixes arrive later through
     * onLocationChanged.
     */
    public Location getLocation() {
        locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
        Objects.toString(locationManager);
        // getting GPS status
        isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With no provider enabled, a 0,0 location from provider "zero" is reported at once and
        // isLocationAvailable stays false.
        if (!isGpsEnabled && !isNetworkEnabled) {
            lastLocation = new Location("zero");
            lastLocation.setLatitude(0.0);
            lastLocation.setLongitude(0.0);
            onLocationChanged.onLocationChangeUpdate(lastLocation);
            // no provider is enabled
        } else {
            isLocationAvailable = true;
            if (isNetworkEnabled) {
                // requestLocationUpdates throws SecurityException without location permission, and
                // that provider is then skipped.
                try {
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    if (locationManager != null) {
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        Objects.toString(lastLocation);
                        if (lastLocation != null) {
                            double lon = lastLocation.getLongitude();
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }

                } catch (SecurityException e) {
                    e.getMessage();
                }
            }
            // if GPS Enabled get lat/long using GPS Services
            if (isGpsEnabled) {
                try {
                    // GPS updates are requested only when the network path left lastLocation null.
                    if (lastLocation == null) {
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                MIN_TIME_BW_UPDATES,
                                MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                        if (locationManager != null) {
                            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            Objects.toString(lastLocation);
                            if (lastLocation != null) {
                                double lon = lastLocation.getLongitude();
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    }
                } catch (SecurityException e) {
                    e.getMessage();
                }
            }
        }
        return lastLocation;
    }

    /**
     * Prefers the cached fix. Otherwise it returns the last value from onLocationChanged, or 0.0.
     */
    public double getLatitude() {
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }
        // return latitude
        return latitude;
    }

    public double getLongitude() {
        if (lastLocation != null) {
            double lon = lastLocation.getLongitude();
            longitude = lastLocation.getLongitude();
        }
        return longitude;
    }

    /**
     * Stops all updates to this listener. It does nothing when locationManager was never set.
     */
    public void removeLocationManagerCallbacks() {
        Objects.toString(locationManager);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Receives every fix, including null and the 0,0 placeholder.
     */
    public interface OnLocationChanged {
        void onLocationChangeUpdate(Location location);
    }

}
