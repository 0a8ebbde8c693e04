/*
 * Plain data holder for one city of the compass list, filled through setters and read by the
 * picker for its coordinates, its name and its row label.
 */
package com.jalvibex.compass.models;

/**
 * One row of R.raw.compass_cities: city, country, latitude, longitude.
 */
public final class CompassCity {
    private String cityName;
    private String countryName;
    private double latitude;
    private double longitude;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** The search list shows each row as "City, Country". */
    @Override
    public String toString() {
        // Without a country the label is only the city: Paris with no country gives "Paris", and
        // Paris with France gives "Paris, France".
        return countryName == null ? cityName : cityName + ", " + countryName;
    }
}
