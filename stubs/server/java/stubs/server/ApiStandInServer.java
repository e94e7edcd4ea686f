// Stand-in for the web APIs the app calls (not reachable here): Mapbox Directions v5, Foursquare Places v3,
// weatherapi.com forecast, OpenWeatherMap air_pollution, restcountries v2, exchangerate-api v6 and YouTube Data v3
// videos. Requests arrive as /<real host>/<real path>?query (see the app's constants/ApiBase); every answer is
// computed from the request and the small data files in the data dir, in the JSON shapes the app reads.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiStandInServer {

    /** One answer: status, content type and body. */
    private record Reply(int status, String type, byte[] body) {
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService pool;
    private final JsonArray countries;
    private final JsonObject weather;
    private final JsonArray air;
    private final Map<String, String[]> rates = new LinkedHashMap<>(); // code -> {name, units per USD}
    private final JsonObject places;
    private final Map<String, JsonObject> videos = new LinkedHashMap<>();

    private ApiStandInServer(int port, Path dataDir) throws IOException {
        countries = JsonParser.parseString(read(dataDir, "countries.json")).getAsJsonArray();
        weather = JsonParser.parseString(read(dataDir, "weather.json")).getAsJsonObject();
        air = JsonParser.parseString(read(dataDir, "air.json")).getAsJsonArray();
        places = JsonParser.parseString(read(dataDir, "places.json")).getAsJsonObject();
        for (JsonElement v : JsonParser.parseString(read(dataDir, "videos.json")).getAsJsonArray()) {
            videos.put(v.getAsJsonObject().get("id").getAsString(), v.getAsJsonObject());
        }
        for (String line : read(dataDir, "rates.csv").split("\n")) {
            String[] f = line.trim().split(",");
            if (f.length == 3 && !line.startsWith("#") && !f[0].equals("code")) {
                rates.put(f[0], new String[]{f[1], f[2]});
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the data in "stubs/server/data". */
    public static ApiStandInServer start(int port) {
        return start(port, Paths.get("stubs/server/data"));
    }

    public static ApiStandInServer start(int port, Path dataDir) {
        try {
            return new ApiStandInServer(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiStandInServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println(s.baseUrl());
    }

    private static String read(Path dir, String name) throws IOException {
        return Files.readString(dir.resolve(name), StandardCharsets.UTF_8);
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String raw = ex.getRequestURI().getRawPath().substring(1);
            int slash = raw.indexOf('/');
            String host = slash < 0 ? raw : raw.substring(0, slash);
            List<String> path = new ArrayList<>();
            for (String seg : (slash < 0 ? "" : raw.substring(slash + 1)).split("/")) {
                if (!seg.isEmpty()) path.add(URLDecoder.decode(seg.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            reply = switch (host) {
                case "api.mapbox.com" -> directions(path, q);
                case "api.foursquare.com" -> placesSearch(path, q);
                case "api.weatherapi.com" -> forecast(path, q);
                case "api.openweathermap.org" -> airPollution(path, q);
                case "restcountries.com" -> countries(path, q);
                case "v6.exchangerate-api.com" -> exchange(path);
                case "www.googleapis.com" -> youtube(path, q);
                case "thumbs" -> thumbnail(path, q);
                default -> null;
            };
            if (reply == null) reply = json(404, obj("error", "Not found: " + ex.getRequestURI().getPath()));
        } catch (RuntimeException e) {
            reply = json(500, obj("error", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement e ? e : GSON.toJsonTree(v));
        }
        return o;
    }

    private static double round(double v, int places) {
        return BigDecimal.valueOf(v).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    private static String norm(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    /** {lat, lon} from "lat,lon", or null. */
    private static double[] latLon(String s) {
        if (s == null) return null;
        String[] f = s.split(",");
        if (f.length != 2) return null;
        try {
            double lat = Double.parseDouble(f[0].trim()), lon = Double.parseDouble(f[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lon) <= 180 ? new double[]{lat, lon} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- Mapbox Directions v5: /directions/v5/mapbox/{profile}/{lon,lat;lon,lat...} ----

    private static final Map<String, Double> PROFILE_KMH = Map.of(
            "driving", 50.0, "driving-traffic", 40.0, "cycling", 15.0, "walking", 5.0);
    private static final double[] BENDS = {0.02, 0.12, -0.12};
    private static final int SEGMENTS = 8;

    /**
     * This stub checks no access_token, while the Mapbox Directions API rejects a request without
     * a valid one. Its routes also follow no roads: each leg is the straight line between two
     * stops, cut into SEGMENTS pieces and bowed sideways by BENDS[r] times the leg length, and
     * duration is that distance at a fixed speed per profile. Mapbox instead routes along the road
     * network and times the route from road and traffic data.
     */
    private Reply directions(List<String> path, Map<String, String> q) {
        if (path.size() != 5 || !path.subList(0, 3).equals(List.of("directions", "v5", "mapbox"))) return null;
        Double kmh = PROFILE_KMH.get(path.get(3));
        if (kmh == null) return json(404, obj("code", "ProfileNotFound", "message", "Profile not found"));
        String coordText = path.get(4).replaceFirst("\\.json$", "");
        List<double[]> stops = new ArrayList<>();
        for (String c : coordText.split(";")) {
            String[] f = c.split(",");
            double[] ll = f.length == 2 ? latLon(f[1] + "," + f[0]) : null;
            if (ll == null) {
                return json(422, obj("code", "InvalidInput", "message", "Coordinate is invalid: " + c));
            }
            stops.add(ll);
        }
        if (stops.size() < 2 || stops.size() > 25) {
            return json(422, obj("code", "InvalidInput", "message", "Between 2 and 25 coordinates are required"));
        }
        int precision = "polyline6".equals(q.get("geometries")) ? 6 : 5;
        // With alternatives set to "true", this stub always returns three routes. The Mapbox
        // service returns alternatives only when it finds them, so the count there can be one, two
        // or three.
        int count = "true".equals(q.get("alternatives")) ? BENDS.length : 1;
        double speed = kmh / 3.6;
        JsonArray routes = new JsonArray();
        for (int r = 0; r < count; r++) {
            List<double[]> line = new ArrayList<>();
            line.add(stops.get(0));
            JsonArray legs = new JsonArray();
            double total = 0;
            for (int i = 0; i + 1 < stops.size(); i++) {
                double[] a = stops.get(i), b = stops.get(i + 1);
                double straight = Geo.distance(a[0], a[1], b[0], b[1]);
                double side = Geo.bearing(a[0], a[1], b[0], b[1]) + 90;
                double legDist = 0;
                double[] prev = a;
                for (int s = 1; s <= SEGMENTS; s++) {
                    double t = (double) s / SEGMENTS;
                    double[] p = Geo.interpolate(a[0], a[1], b[0], b[1], t);
                    p = Geo.destination(p[0], p[1], side, BENDS[r] * straight * Math.sin(Math.PI * t));
                    legDist += Geo.distance(prev[0], prev[1], p[0], p[1]);
                    line.add(p);
                    prev = p;
                }
                total += legDist;
                double d = round(legDist, 1), dur = round(legDist / speed, 1);
                // Every leg here has an empty steps array and an empty summary, even when the
                // request asks for steps=true. Mapbox fills steps with turn-by-turn maneuvers in
                // that case.
                legs.add(obj("summary", "", "weight", dur, "duration", dur, "distance", d, "steps", new JsonArray()));
            }
            double d = round(total, 1), dur = round(total / speed, 1);
            routes.add(obj("weight_name", "auto", "weight", dur, "duration", dur, "distance", d,
                    "legs", legs, "geometry", Geo.encodePolyline(line, precision)));
        }
        JsonArray waypoints = new JsonArray();
        for (double[] s : stops) {
            JsonArray loc = new JsonArray();
            loc.add(s[1]);
            loc.add(s[0]);
            waypoints.add(obj("name", "", "location", loc));
        }
        String uuid = UUID.nameUUIDFromBytes((path + "?" + q).getBytes(StandardCharsets.UTF_8)).toString();
        return json(200, obj("routes", routes, "waypoints", waypoints, "code", "Ok", "uuid", uuid));
    }

    // ---- Foursquare Places v3: /v3/places/search?query=&ll=&radius=&limit= ----

    private static Set<String> words(String s) {
        Set<String> out = new HashSet<>();
        for (String w : norm(s).split("[^a-z0-9]+")) {
            if (w.isEmpty()) continue;
            out.add(w.length() > 3 && w.endsWith("s") ? w.substring(0, w.length() - 1) : w);
        }
        return out;
    }

    /**
     * This stub checks no Authorization header, whereas the Foursquare Places API refuses a
     * request that has no valid API key. A place matches when every query word, with a trailing
     * "s" dropped from words longer than three letters, appears in its name or in one of its
     * category names. Results are then sorted by distance, nearest first. An ll value that is not
     * two numbers gives 400, but a non-numeric limit or radius throws and ends as the dispatcher's
     * 500.
     */
    private Reply placesSearch(List<String> path, Map<String, String> q) {
        if (!path.equals(List.of("v3", "places", "search"))) return null;
        double[] ll = latLon(q.get("ll"));
        if (ll == null) return json(400, obj("message", "Invalid request: ll must be 'lat,lng'"));
        int limit = Math.max(1, Math.min(50, Integer.parseInt(q.getOrDefault("limit", "10"))));
        // Foursquare: radius in metres, 22000 when not given, at most 100000.
        long radius = Math.max(0, Math.min(100000, Long.parseLong(q.getOrDefault("radius", "22000"))));
        Set<String> wanted = words(q.getOrDefault("query", ""));
        JsonObject cats = places.getAsJsonObject("categories");
        String iconBase = places.get("icon_prefix_base").getAsString(), iconSuffix = places.get("icon_suffix").getAsString();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : places.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            boolean match = wanted.isEmpty() || words(p.get("name").getAsString()).containsAll(wanted);
            JsonArray categories = new JsonArray();
            for (JsonElement c : p.getAsJsonArray("categories")) {
                String name = c.getAsString();
                match |= words(name).containsAll(wanted);
                JsonObject def = cats.getAsJsonObject(name);
                categories.add(obj("id", def.get("id"), "name", name,
                        "icon", obj("prefix", iconBase + def.get("icon").getAsString(), "suffix", iconSuffix)));
            }
            double lat = p.get("lat").getAsDouble(), lon = p.get("lon").getAsDouble();
            if (!match || Geo.distance(ll[0], ll[1], lat, lon) > radius) continue;
            String id = p.get("fsq_id").getAsString();
            String address = p.get("address").getAsString(), locality = p.get("locality").getAsString();
            String postcode = p.get("postcode").getAsString();
            hits.add(obj("fsq_id", id, "categories", categories, "chains", new JsonArray(),
                    "distance", Math.round(Geo.distance(ll[0], ll[1], lat, lon)),
                    "geocodes", obj("main", obj("latitude", lat, "longitude", lon)),
                    "link", "/v3/places/" + id,
                    "location", obj("address", address, "country", p.get("country"),
                            "formatted_address", address + ", " + locality + " " + postcode,
                            "locality", locality, "postcode", postcode, "region", p.get("region")),
                    "name", p.get("name"), "related_places", new JsonObject(), "timezone", p.get("timezone")));
        }
        hits.sort(Comparator.comparingLong(h -> h.get("distance").getAsLong()));
        JsonArray results = new JsonArray();
        for (JsonObject h : hits.subList(0, Math.min(limit, hits.size()))) {
            results.add(h);
        }
        JsonObject circle = obj("center", obj("latitude", ll[0], "longitude", ll[1]), "radius", radius);
        return json(200, obj("results", results, "context", obj("geo_bounds", obj("circle", circle))));
    }

    // ---- weatherapi.com: /v1/forecast.json?key=&q=&days= ----

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US);
    private static final DateTimeFormatter LOCALTIME = DateTimeFormatter.ofPattern("yyyy-MM-dd H:mm", Locale.US);
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    private JsonObject findCity(String place) {
        JsonArray cities = weather.getAsJsonArray("cities");
        double[] ll = latLon(place);
        JsonObject best = null;
        double bestDist = Double.MAX_VALUE;
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject();
            if (ll != null) {
                double d = Geo.distance(ll[0], ll[1], c.get("lat").getAsDouble(), c.get("lon").getAsDouble());
                if (d < bestDist) {
                    bestDist = d;
                    best = c;
                }
            } else if (norm(c.get("name").getAsString()).equals(norm(place.split(",")[0]))) {
                return c;
            }
        }
        return best;
    }

    /** Temperature on a cosine day curve: minimum at 03:00, maximum at 15:00. */
    private static double tempAt(double min, double max, double hour) {
        return (max + min) / 2 + (max - min) / 2 * Math.cos(2 * Math.PI * (hour - 15) / 24);
    }

    private static double toF(double c) {
        return round(c * 9 / 5 + 32, 1);
    }

    /** Sunrise and sunset instants for a date (NOAA approximation); null for polar day/night, see polar(). */
    private static Instant[] sunTimes(LocalDate date, double lat, double lon) {
        double g = 2 * Math.PI / 365 * (date.getDayOfYear() - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double phi = Math.toRadians(lat);
        double cosH = Math.cos(Math.toRadians(90.833)) / (Math.cos(phi) * Math.cos(decl)) - Math.tan(phi) * Math.tan(decl);
        if (cosH > 1 || cosH < -1) return null;
        double ha = Math.toDegrees(Math.acos(cosH));
        Instant midnight = date.atStartOfDay(ZoneOffset.UTC).toInstant();
        return new Instant[]{
                midnight.plusSeconds(Math.round(60 * (720 - 4 * (lon + ha) - eqTime))),
                midnight.plusSeconds(Math.round(60 * (720 - 4 * (lon - ha) - eqTime)))};
    }

    /** True when the sun stays up all day (used only where sunTimes is null). */
    private static boolean polarDay(LocalDate date, double lat) {
        boolean northSummer = date.getMonthValue() >= 4 && date.getMonthValue() <= 9;
        return (lat > 0) == northSummer;
    }

    private static boolean isDay(Instant t, Instant[] sun, LocalDate date, double lat) {
        return sun == null ? polarDay(date, lat) : !t.isBefore(sun[0]) && t.isBefore(sun[1]);
    }

    private JsonObject condition(String text, boolean day) {
        String shown = !day && text.equals("Sunny") ? "Clear" : text;
        return obj("text", shown, "code", weather.getAsJsonObject("conditions").get(text));
    }

    /** Wind chill when cold and windy, heat index when hot, else the air temperature. */
    private static double feelsLike(double c, double windKph, double humidity) {
        if (c <= 10 && windKph > 4.8) {
            double v = Math.pow(windKph, 0.16);
            return 13.12 + 0.6215 * c - 11.37 * v + 0.3965 * c * v;
        }
        if (c >= 27) {
            double t = c * 9 / 5 + 32, h = humidity;
            double hi = -42.379 + 2.04901523 * t + 10.14333127 * h - 0.22475541 * t * h - 0.00683783 * t * t
                    - 0.05481717 * h * h + 0.00122874 * t * t * h + 0.00085282 * t * h * h - 0.00000199 * t * t * h * h;
            return (hi - 32) * 5 / 9;
        }
        return c;
    }

    /**
     * The key parameter is never read here, while weatherapi.com answers a missing or wrong key
     * with an error. The forecast is not observed weather either: each day reuses a record from
     * the data file in turn. Hourly temperatures come from tempAt between that record's minimum
     * and maximum, and sun times are computed for the matched city.
     */
    private Reply forecast(List<String> path, Map<String, String> q) {
        if (!path.equals(List.of("v1", "forecast.json"))) return null;
        String place = q.getOrDefault("q", "").trim();
        if (place.isEmpty()) return json(400, obj("error", obj("code", 1003, "message", "Parameter q is missing.")));
        JsonObject city = findCity(place);
        if (city == null) return json(400, obj("error", obj("code", 1006, "message", "No matching location found.")));
        int days;
        try {
            days = Math.max(1, Math.min(14, Integer.parseInt(q.getOrDefault("days", "1"))));
        } catch (NumberFormatException e) {
            days = 1;
        }
        double lat = city.get("lat").getAsDouble(), lon = city.get("lon").getAsDouble();
        ZoneId zone = ZoneId.of(city.get("tz").getAsString());
        ZonedDateTime now = ZonedDateTime.now(zone);
        JsonArray data = city.getAsJsonArray("days");

        JsonArray forecastDays = new JsonArray();
        for (int i = 0; i < days; i++) {
            LocalDate date = now.toLocalDate().plusDays(i);
            JsonObject d = data.get(i % data.size()).getAsJsonObject();
            double min = d.get("mintemp_c").getAsDouble(), max = d.get("maxtemp_c").getAsDouble();
            String text = d.get("condition").getAsString();
            Instant[] sun = sunTimes(date, lat, lon);
            JsonArray hours = new JsonArray();
            double sum = 0;
            for (int h = 0; h < 24; h++) {
                ZonedDateTime at = date.atTime(h, 0).atZone(zone);
                double tc = round(tempAt(min, max, h), 1);
                sum += tc;
                boolean day = isDay(at.toInstant(), sun, date, lat);
                hours.add(obj("time_epoch", at.toEpochSecond(), "time", HOUR.format(at), "temp_c", tc,
                        "temp_f", toF(tc), "is_day", day ? 1 : 0, "condition", condition(text, day),
                        "wind_kph", d.get("wind_kph"), "humidity", d.get("humidity")));
            }
            double avg = round(sum / 24, 1);
            JsonObject dayObj = obj("maxtemp_c", max, "maxtemp_f", toF(max), "mintemp_c", min, "mintemp_f", toF(min),
                    "avgtemp_c", avg, "avgtemp_f", toF(avg), "maxwind_kph", d.get("wind_kph"),
                    "avghumidity", d.get("humidity"), "condition", condition(text, true), "uv", d.get("uv"));
            JsonObject astro = sun == null
                    ? obj("sunrise", "No sunrise", "sunset", "No sunset")
                    : obj("sunrise", CLOCK.format(sun[0].atZone(zone)), "sunset", CLOCK.format(sun[1].atZone(zone)));
            forecastDays.add(obj("date", DATE.format(date), "date_epoch", date.atStartOfDay(ZoneOffset.UTC).toEpochSecond(),
                    "day", dayObj, "astro", astro, "hour", hours));
        }

        JsonObject today = data.get(0).getAsJsonObject();
        double min = today.get("mintemp_c").getAsDouble(), max = today.get("maxtemp_c").getAsDouble();
        double wind = today.get("wind_kph").getAsDouble(), humidity = today.get("humidity").getAsDouble();
        double tc = round(tempAt(min, max, now.getHour() + now.getMinute() / 60.0), 1);
        double feels = round(feelsLike(tc, wind, humidity), 1);
        Instant[] sun = sunTimes(now.toLocalDate(), lat, lon);
        boolean day = isDay(now.toInstant(), sun, now.toLocalDate(), lat);
        double uv = 0;
        if (day) {
            double span = sun == null ? 86400 : sun[1].getEpochSecond() - sun[0].getEpochSecond();
            double since = sun == null ? now.toLocalTime().toSecondOfDay() : now.toEpochSecond() - sun[0].getEpochSecond();
            uv = round(today.get("uv").getAsDouble() * Math.sin(Math.PI * since / span), 1);
        }
        ZonedDateTime updated = now.withMinute(now.getMinute() / 15 * 15).withSecond(0).withNano(0);
        JsonObject current = obj("last_updated_epoch", updated.toEpochSecond(), "last_updated", HOUR.format(updated),
                "temp_c", tc, "temp_f", toF(tc), "is_day", day ? 1 : 0,
                "condition", condition(today.get("condition").getAsString(), day),
                "wind_kph", wind, "humidity", (int) humidity, "feelslike_c", feels, "feelslike_f", toF(feels), "uv", uv);
        JsonObject location = obj("name", city.get("name"), "region", city.get("region"), "country", city.get("country"),
                "lat", lat, "lon", lon, "tz_id", zone.getId(), "localtime_epoch", now.toEpochSecond(),
                "localtime", LOCALTIME.format(now));
        return json(200, obj("location", location, "current", current, "forecast", obj("forecastday", forecastDays)));
    }

    // ---- OpenWeatherMap: /data/2.5/air_pollution?lat=&lon=&appid= ----

    /** US EPA breakpoints {Clo, Chi, Ilo, Ihi}; concentrations in the units noted per pollutant. */
    private static final double[][] PM25 = {{0, 9.0, 0, 50}, {9.1, 35.4, 51, 100}, {35.5, 55.4, 101, 150},
            {55.5, 125.4, 151, 200}, {125.5, 225.4, 201, 300}, {225.5, 325.4, 301, 500}}; // µg/m³
    private static final double[][] PM10 = {{0, 54, 0, 50}, {55, 154, 51, 100}, {155, 254, 101, 150},
            {255, 354, 151, 200}, {355, 424, 201, 300}, {425, 604, 301, 500}}; // µg/m³
    private static final double[][] O3 = {{0, 54, 0, 50}, {55, 70, 51, 100}, {71, 85, 101, 150},
            {86, 105, 151, 200}, {106, 200, 201, 300}}; // ppb
    private static final double[][] NO2 = {{0, 53, 0, 50}, {54, 100, 51, 100}, {101, 360, 101, 150},
            {361, 649, 151, 200}, {650, 1249, 201, 300}, {1250, 2049, 301, 500}}; // ppb
    private static final double[][] SO2 = {{0, 35, 0, 50}, {36, 75, 51, 100}, {76, 185, 101, 150},
            {186, 304, 151, 200}, {305, 604, 201, 300}, {605, 1004, 301, 500}}; // ppb
    private static final double[][] CO = {{0, 4.4, 0, 50}, {4.5, 9.4, 51, 100}, {9.5, 12.4, 101, 150},
            {12.5, 15.4, 151, 200}, {15.5, 30.4, 201, 300}, {30.5, 50.4, 301, 500}}; // ppm

    private static int subIndex(double[][] table, double c) {
        for (double[] b : table) {
            if (c <= b[1]) return (int) Math.round((b[3] - b[2]) / (b[1] - b[0]) * (Math.max(c, b[0]) - b[0]) + b[2]);
        }
        return 500;
    }

    /** µg/m³ to ppb at 25 °C and 1 atm. */
    private static double ppb(double ugm3, double molarMass) {
        return ugm3 * 24.45 / molarMass;
    }

    /** US AQI (0..500): the highest pollutant sub-index, concentrations truncated as the EPA does. */
    static int usAqi(JsonObject c) {
        int aqi = subIndex(PM25, Math.floor(c.get("pm2_5").getAsDouble() * 10) / 10);
        aqi = Math.max(aqi, subIndex(PM10, Math.floor(c.get("pm10").getAsDouble())));
        aqi = Math.max(aqi, subIndex(O3, Math.floor(ppb(c.get("o3").getAsDouble(), 48.00))));
        aqi = Math.max(aqi, subIndex(NO2, Math.floor(ppb(c.get("no2").getAsDouble(), 46.01))));
        aqi = Math.max(aqi, subIndex(SO2, Math.floor(ppb(c.get("so2").getAsDouble(), 64.07))));
        return Math.max(aqi, subIndex(CO, Math.floor(ppb(c.get("co").getAsDouble(), 28.01) / 100) / 10));
    }

    private Reply airPollution(List<String> path, Map<String, String> q) {
        if (!path.equals(List.of("data", "2.5", "air_pollution"))) return null;
        double[] ll = latLon(q.get("lat") + "," + q.get("lon"));
        if (ll == null) return json(400, obj("cod", "400", "message", "wrong latitude or longitude"));
        JsonObject best = null;
        double bestDist = Double.MAX_VALUE;
        for (JsonElement e : air) {
            JsonObject r = e.getAsJsonObject();
            double d = Geo.distance(ll[0], ll[1], r.get("lat").getAsDouble(), r.get("lon").getAsDouble());
            if (d < bestDist) {
                bestDist = d;
                best = r;
            }
        }
        JsonObject components = best.getAsJsonObject("components");
        JsonArray list = new JsonArray();
        // In this stub main.aqi is a US AQI from 0 to 500, the highest EPA sub-index over the six
        // pollutants. OpenWeatherMap's air_pollution answer gives main.aqi as its own index from 1
        // to 5 instead. The appid parameter is also ignored here, although the real service
        // requires it. The components come unchanged from the data row nearest to the requested
        // point.
        list.add(obj("main", obj("aqi", usAqi(components)), "components", components,
                "dt", Instant.now().getEpochSecond() / 3600 * 3600));
        return json(200, obj("coord", obj("lon", ll[1], "lat", ll[0]), "list", list));
    }

    // ---- restcountries v2: /v2/all[?fields=a,b] ----

    private Reply countries(List<String> path, Map<String, String> q) {
        if (!path.equals(List.of("v2", "all"))) return json(404, obj("status", 404, "message", "Not Found"));
        String fields = q.get("fields");
        if (fields == null || fields.isBlank()) return json(200, countries);
        List<String> keep = Arrays.asList(fields.split(","));
        JsonArray out = new JsonArray();
        for (JsonElement e : countries) {
            JsonObject c = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (keep.contains(f.getKey())) c.add(f.getKey(), f.getValue());
            }
            out.add(c);
        }
        return json(200, out);
    }

    // ---- exchangerate-api v6: /v6/{key}/codes, /v6/{key}/pair/{from}/{to}[/{amount}] ----

    private static final DateTimeFormatter RFC1123 = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);

    /**
     * The key segment, path.get(1), is never checked, so any value works. exchangerate-api answers
     * an unknown key with result "error" and error-type "invalid-key". Rates come from the fixed
     * rates.csv and do not change from day to day, although the reported update times always name
     * today.
     */
    private Reply exchange(List<String> path) {
        if (path.size() < 3 || !path.get(0).equals("v6")) return null;
        if (path.size() == 3 && path.get(2).equals("codes")) {
            JsonArray codes = new JsonArray();
            rates.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(r -> {
                JsonArray pair = new JsonArray();
                pair.add(r.getKey());
                pair.add(r.getValue()[0]);
                codes.add(pair);
            });
            return json(200, obj("result", "success", "supported_codes", codes));
        }
        if (!path.get(2).equals("pair") || path.size() < 5 || path.size() > 6) return null;
        String from = path.get(3).toUpperCase(Locale.ROOT), to = path.get(4).toUpperCase(Locale.ROOT);
        if (!rates.containsKey(from) || !rates.containsKey(to)) {
            return json(404, obj("result", "error", "error-type", "unsupported-code"));
        }
        BigDecimal rate = new BigDecimal(rates.get(to)[1])
                .divide(new BigDecimal(rates.get(from)[1]), 10, RoundingMode.HALF_UP);
        ZonedDateTime updated = LocalDate.now(ZoneOffset.UTC).atTime(0, 0, 1).atZone(ZoneOffset.UTC);
        JsonObject out = obj("result", "success",
                "time_last_update_unix", updated.toEpochSecond(), "time_last_update_utc", RFC1123.format(updated),
                "time_next_update_unix", updated.plusDays(1).toEpochSecond(),
                "time_next_update_utc", RFC1123.format(updated.plusDays(1)),
                "base_code", from, "target_code", to,
                "conversion_rate", rate.setScale(4, RoundingMode.HALF_UP).doubleValue());
        if (path.size() == 6) {
            BigDecimal amount;
            try {
                amount = new BigDecimal(path.get(5));
            } catch (NumberFormatException e) {
                return json(400, obj("result", "error", "error-type", "malformed-request"));
            }
            out.addProperty("conversion_result", amount.multiply(rate).setScale(4, RoundingMode.HALF_UP).doubleValue());
        }
        return json(200, out);
    }

    // ---- YouTube Data v3: /youtube/v3/videos?part=snippet&id=a,b&key= ; thumbnails at /thumbs/{id}.png ----

    private static final int[][] THUMB_SIZES = {{120, 90}, {320, 180}, {480, 360}, {1280, 720}};
    private static final String[] THUMB_NAMES = {"default", "medium", "high", "maxres"};

    private Reply youtube(List<String> path, Map<String, String> q) {
        if (!path.equals(List.of("youtube", "v3", "videos"))) return null;
        JsonArray items = new JsonArray();
        for (String id : q.getOrDefault("id", "").split(",")) {
            JsonObject v = videos.get(id.trim());
            if (v == null) continue;
            JsonObject thumbs = new JsonObject();
            for (int i = 0; i < THUMB_SIZES.length; i++) {
                int w = THUMB_SIZES[i][0], h = THUMB_SIZES[i][1];
                // Thumbnail URLs point at this server's own /thumbs path with the size in the
                // query. The real YouTube API returns links to its image host, and maxres is
                // present there only for some videos, while here every video has all four sizes.
                thumbs.add(THUMB_NAMES[i], obj("url", baseUrl() + "thumbs/" + id.trim() + ".png?w=" + w + "&h=" + h,
                        "width", w, "height", h));
            }
            // The description is always empty and liveBroadcastContent is always "live". YouTube
            // returns each video's own description and gives "none" for videos that are not live
            // broadcasts.
            JsonObject snippet = obj("title", v.get("title"), "description", "", "thumbnails", thumbs,
                    "channelTitle", v.get("channelTitle"), "liveBroadcastContent", "live");
            items.add(obj("kind", "youtube#video", "etag", etag(id + v), "id", id.trim(), "snippet", snippet));
        }
        return json(200, obj("kind", "youtube#videoListResponse", "etag", etag(items.toString()), "items", items,
                "pageInfo", obj("totalResults", items.size(), "resultsPerPage", items.size())));
    }

    private static String etag(String s) {
        return UUID.nameUUIDFromBytes(s.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    /**
     * Each image is one solid colour taken from the video's "color" field, drawn at the requested
     * width and height. The size is clamped to 1..1920 by 1..1080 and defaults to 480 by 360.
     */
    private Reply thumbnail(List<String> path, Map<String, String> q) {
        if (path.size() != 1 || !path.get(0).endsWith(".png")) return null;
        JsonObject v = videos.get(path.get(0).substring(0, path.get(0).length() - 4));
        if (v == null) return null;
        int w = Math.max(1, Math.min(1920, Integer.parseInt(q.getOrDefault("w", "480"))));
        int h = Math.max(1, Math.min(1080, Integer.parseInt(q.getOrDefault("h", "360"))));
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(v.get("color").getAsString()));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Reply(200, "image/png", out.toByteArray());
    }
}
