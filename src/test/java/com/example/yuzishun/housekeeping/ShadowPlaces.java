/*
 * Stands in for Android's Geocoder: reverse lookups answer the first places a test added, whatever
 * the coordinates, and name lookups hand the listener the places whose first line contains the
 * name.
 */
package com.example.yuzishun.housekeeping;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The phone's geocoding service for tests: it knows the places a test gives it. */
@Implements(Geocoder.class)
public class ShadowPlaces {
    /**
     * Static and shared across tests, so a test clears it before adding its own places.
     */
    public static final List<Address> places = new ArrayList<>();

    public static void add(String line) {
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, line);
        places.add(address);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // maxResults is clamped to the count: asking for 5 with two places gives both.
        return places.subList(0, Math.min(maxResults, places.size()));
    }

    @Implementation(minSdk = 33)
    protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
        List<Address> found = new ArrayList<>();
        for (Address address : places) {
            if (address.getAddressLine(0).contains(name) && found.size() < maxResults) {
                found.add(address);
            }
        }
        listener.onGeocode(found);
    }
}
