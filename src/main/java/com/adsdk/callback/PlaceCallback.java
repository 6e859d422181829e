package com.adsdk.callback;

import com.jaltalor.ad.place.Place;

public interface PlaceCallback {

    default void onPlaceLoaded(Place place) {
    }

    default void onPlaceClicked(Place place) {
    }

    default void onPlaceError(Place place, Place.Error error) {
    }

    default void onPlaceClosed(Place place) {
    }

    default void onPlaceReady(Place place) {
    }
}
