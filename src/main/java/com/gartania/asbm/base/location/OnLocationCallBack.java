package com.gartania.asbm.base.location;

import com.amap.api.location.AMapLocation;

/**
 * Receives a successful location fix from GetLocation.
 */
public interface OnLocationCallBack {

    void onGetLocationSuccess(AMapLocation aMapLocation);
}
