package com.example.liveearthmapsgpssatellite.airQualityData;

import java.util.List;

/**
 * OpenWeatherMap air_pollution answer; the app reads list[0] only. Component values are µg/m³.
 */
public class AirPollutionResponse {
    public List<Item> list;

    public static class Item {
        public Main main;
        public Components components;
    }

    public static class Main {
        public int aqi;
    }

    public static class Components {
        public double co;
        public double no2;
        public double o3;
        public double so2;
        public double pm2_5;
        public double pm10;
    }
}
