package manager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;
import java.util.Locale;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Location for the red packet page: the location permission, the location switch, and the
 * current address. Listeners get each new address, or the reason ("PERMISSION_DENIED",
 * "GPS_DENIED") when none can be had. The last address is kept under "first_location_address".
 */
public class PermissionHelper {

    private static final String KEY_ADDRESS = "first_location_address";
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    private final MutableLiveData<String> address = new MutableLiveData<>();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public void addListener(LifecycleOwner owner, Observer<String> observer) {
        address.observe(owner, observer);
    }

    public void removeListener(LifecycleOwner owner) {
        address.removeObservers(owner);
    }

    public boolean hasPermission(Context context) {
        return context != null
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    public boolean hasGpsEnabled(Context context) {
        LocationManager manager = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public void reportDenied(String reason) {
        address.postValue(reason);
    }

    /**
     * Asks for the location permission; the request code is that of the page's own result handling.
     */
    public void requestFromFragment(Fragment fragment, int requestCode, PermissionUtils.SimpleCallback callback) {
        PermissionUtils.permission("LOCATION").callback(callback).request();
    }

    public void requestFromActivity(Activity activity, int requestCode, PermissionUtils.SimpleCallback callback) {
        PermissionUtils.permission("LOCATION").callback(callback).request();
    }

    /**
     * Opens the location settings; the result comes back under the request code.
     */
    public void requestGpsPermissionFromFragment(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    public void requestGpsPermission(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    /**
     * The last known address, and a new lookup started in the background. Without the permission
     * or the location switch it returns "NO_PERMISSION" or "NO_GPS".
     */
    public String fetchLocation(Context context) {
        if (!hasPermission(context)) {
            return "NO_PERMISSION";
        }
        if (!hasGpsEnabled(context)) {
            return "NO_GPS";
        }
        startLocation(context);
        return QfqPreferencesUtil.getString(context, KEY_ADDRESS);
    }

    @SuppressLint("MissingPermission")
    public void startLocation(Context context) {
        if (!hasPermission(context)) {
            reportDenied("PERMISSION_DENIED");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !hasGpsEnabled(context)) {
            reportDenied("GPS_DENIED");
            return;
        }
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        final Context appContext = context.getApplicationContext();
        manager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                new Thread(() -> resolveAddress(appContext, location)).start();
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
        }, Looper.getMainLooper());
    }

    private void resolveAddress(Context context, Location location) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            Address result = addresses.get(0);
            String text = result.getMaxAddressLineIndex() >= 0 ? result.getAddressLine(0) : result.getLocality();
            if (!TextUtils.isEmpty(text)) {
                QfqPreferencesUtil.putString(context, KEY_ADDRESS, text);
                address.postValue(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
