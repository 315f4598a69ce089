package com.gartania.asbm.base.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.gartania.asbm.base.utils.LoggerUtil;

/**
 * One-shot AMap location with address. The client is created by getPositioning when none is held
 * and is destroyed once a location result arrives;
 * each call asks for a new fix, and a successful one (address included) goes to the callback.
 */
public class GetLocation {

    private final Context context;
    private AMapLocationClient locationClient;
    private OnLocationCallBack locationCallBack;

    public GetLocation(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void setLocationCallback(OnLocationCallBack locationCallBack) {
        this.locationCallBack = locationCallBack;
    }

    /**
     * Starts a location request; the result arrives through the callback.
     */
    public void getPositioning() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(locationListener);
        }
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    private final AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            releaseClient();
            if (aMapLocation == null) {
                return;
            }
            if (aMapLocation.getErrorCode() == 0) {
                if (locationCallBack != null) {
                    locationCallBack.onGetLocationSuccess(aMapLocation);
                }
            } else {
                LoggerUtil.e("定位失败:" + aMapLocation.getErrorCode() + " " + aMapLocation.getErrorInfo());
            }
        }
    };

    private void releaseClient() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
