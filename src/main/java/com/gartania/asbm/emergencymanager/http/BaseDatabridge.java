package com.gartania.asbm.emergencymanager.http;

/**
 * Result of one request: onSuccess with the answer whose status is 1 or 200, onFailure with the
 * error.
 */
public interface BaseDatabridge<T> {

    void onSuccess(T response);

    void onFailure(Throwable e);
}
