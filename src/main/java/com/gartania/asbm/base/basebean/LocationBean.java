/*
 * Holds one position fix as plain fields that callers fill one setter at a time. The class has no
 * getters, so its values come back out only by reading the fields directly. The field names are
 * therefore the keys a field-based serializer writes, and renaming one changes that output.
 */
package com.gartania.asbm.base.basebean;

/**
 * 一次高德定位的结果，用 Gson 转成 JSON
 */
public class LocationBean {

    /**
     * Latitude and longitude stay 0.0 until set, so an unset fix looks the same as the point 0,0.
     * The same holds for errorCode, which stays 0 until set.
     */
    private double latitude;
    private double longitude;
    private String address;
    private String country;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String cityCode;
    private String adCode;
    private String poiName;
    private String aoiName;
    private int errorCode;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
