/*
 * Stands in for the vendor's cloud API: its in-memory data store. Loaded from seed.json on the
 * class path; the tracker records (GPS, environment, behaviour, ODBA) are generated from the seed's
 * compact parameters so that they end at the current clock. Every method locks the store and
 * hands out copies, so the server's worker threads can share one store.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Store {
    /** The service's calendar: days, weeks and months are counted in GMT+8, as the app shows them. */
    public static final ZoneOffset ZONE = ZoneOffset.ofHours(8);
    static final long MINUTE = 60000L, HOUR = 3600000L, DAY = 86400000L;
    static final long TOKEN_LIFETIME = DAY;
    static final String[] KINDS = {"gps", "env", "behavior", "behavior2"};
    private static final DateTimeFormatter TS =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final long now = System.currentTimeMillis();
    private long idSeq;
    private JsonObject company;
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, String[]> tokens = new HashMap<>();          // token -> {accountId, issued}
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, Map<String, List<JsonObject>>> records = new HashMap<>(); // kind -> device -> rows
    private final Map<String, JsonObject> settings = new LinkedHashMap<>();  // by device id
    private final Map<String, JsonObject> parameters = new LinkedHashMap<>(); // by device id
    private final Map<String, JsonObject> biological = new LinkedHashMap<>(); // by device id
    private final Map<String, JsonObject> messages = new LinkedHashMap<>();
    private final Map<String, JsonObject> fences = new LinkedHashMap<>();
    private final Map<String, JsonObject> firmware = new LinkedHashMap<>();
    private final Map<String, byte[]> firmwareFiles = new HashMap<>();
    private JsonArray places, landmarks, videos;
    private JsonObject downloads;

    Store(String seedResource) {
        JsonObject seed;
        try (InputStream in = Store.class.getResourceAsStream(seedResource)) {
            if (in == null) throw new IllegalStateException("missing " + seedResource);
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (String kind : KINDS) records.put(kind, new HashMap<String, List<JsonObject>>());
        company = seed.getAsJsonObject("company");
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            String user = a.get("username").getAsString();
            a.addProperty("password_hash", passwordHash(user, a.remove("password").getAsString()));
            a.addProperty("company_id", str(company, "id"));
            a.addProperty("company_name", str(company, "name"));
            a.addProperty("updated_at", ts(now - 30 * DAY));
            accounts.put(str(a, "id"), a);
        }
        for (JsonElement e : seed.getAsJsonArray("devices")) loadDevice(e.getAsJsonObject(), seed);
        for (JsonElement e : seed.getAsJsonArray("biological")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            String deviceId = str(b, "device_id");
            long at = now - b.remove("hours_ago").getAsLong() * HOUR;
            b.addProperty("id", newId());
            b.addProperty("uuid", str(devices.get(deviceId), "uuid"));
            b.addProperty("updated_at", ts(at));
            b.addProperty("updated_by", firstAccountWith(deviceId));
            b.addProperty("timestamp", ts(at));
            biological.put(deviceId, b);
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject device = devices.get(str(m, "device_id"));
            long at = now - m.get("hours_ago").getAsLong() * HOUR;
            // One copy per recipient: every account that holds the device.
            for (JsonObject account : accounts.values()) {
                if (!has(account.getAsJsonArray("device_id"), str(device, "id"))) continue;
                JsonObject msg = new JsonObject();
                msg.addProperty("id", newId());
                msg.addProperty("dst", str(account, "id"));
                msg.add("type", m.get("type"));
                msg.add("level", m.get("level"));
                msg.add("msg_type", m.get("msg_type"));
                msg.add("msg", m.get("msg"));
                msg.add("msg_cn", m.get("msg_cn"));
                msg.addProperty("src", str(device, "id"));
                msg.addProperty("src_name", "Tracker " + device.get("mark").getAsInt());
                msg.addProperty("target", str(device, "id"));
                msg.addProperty("target_str", str(device, "uuid"));
                msg.addProperty("timestamp", ts(at));
                if (m.get("read").getAsBoolean()) msg.addProperty("readed_at", ts(at + HOUR / 2));
                messages.put(str(msg, "id"), msg);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("fences")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("updated_at", ts(now - f.remove("days_ago").getAsLong() * DAY));
            fences.put(str(f, "id"), f);
        }
        for (JsonElement e : seed.getAsJsonArray("firmware")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            byte[] head = hex(f.remove("head_hex").getAsString());
            byte[] file = new byte[Math.max(head.length, f.get("size").getAsInt())];
            new Random(str(f, "id").hashCode()).nextBytes(file);
            System.arraycopy(head, 0, file, 0, head.length);
            f.addProperty("size", file.length);
            f.addProperty("md5", md5(file));
            f.addProperty("updated_at", ts(now - f.remove("days_ago").getAsLong() * DAY));
            firmware.put(str(f, "id"), f);
            firmwareFiles.put(str(f, "id"), file);
        }
        places = seed.getAsJsonArray("places");
        landmarks = seed.getAsJsonArray("landmarks");
        downloads = seed.getAsJsonObject("downloads");
        videos = seed.getAsJsonArray("videos");
    }

    // ------------------------------------------------------------------ seed generation

    private void loadDevice(JsonObject d, JsonObject seed) {
        JsonObject device = new JsonObject();
        for (String key : new String[]{"id", "uuid", "mac", "imsi", "imei", "sim_number", "device_type",
                "hardware_version", "firmware_version", "mark", "biological_type", "description", "status", "survive"}) {
            device.add(key, d.get(key));
        }
        String id = str(d, "id");
        device.addProperty("company_id", str(company, "id"));
        device.addProperty("company_name", str(company, "name"));
        device.addProperty("stock_time", ts(now - d.get("stock_days_ago").getAsLong() * DAY));
        device.addProperty("updated_at", str(device, "stock_time"));
        if (d.has("attached_days_ago")) {
            long attached = now - d.get("attached_days_ago").getAsLong() * DAY;
            device.addProperty("attached_at", ts(attached));
            device.addProperty("survive_time", ts(attached));
        }
        devices.put(id, device);

        JsonObject setting = merged(seed.getAsJsonObject("settings"), id);
        setting.addProperty("firmware_version", device.get("firmware_version").getAsInt());
        settings.put(id, withOwner(setting, device));
        parameters.put(id, withOwner(merged(seed.getAsJsonObject("parameters"), id), device));

        for (String kind : KINDS) records.get(kind).put(id, new ArrayList<JsonObject>());
        if (!d.has("track")) return;
        JsonObject track = d.getAsJsonObject("track");
        Random random = new Random(device.get("mark").getAsLong());
        long every = track.get("every_minutes").getAsLong() * MINUTE;
        long last = now - (track.has("last_minutes_ago") ? track.get("last_minutes_ago").getAsLong() : 10) * MINUTE;
        long first = last - track.get("days").getAsLong() * DAY + every;
        double lat0 = track.get("lat").getAsDouble(), lng0 = track.get("lng").getAsDouble();
        double radius = track.get("radius_km").getAsDouble() / 111.0;
        int invalidEvery = track.has("invalid_every") ? track.get("invalid_every").getAsInt() : 0;
        double lat = lat0, lng = lng0;
        int n = 0;
        List<JsonObject> gps = records.get("gps").get(id);
        for (long t = first; t <= last; t += every, n++) {
            double h = hourOfDay(t);
            double step = (h >= 5 && h < 20 ? 0.006 : 0.0008) * (0.3 + random.nextDouble());
            double heading = random.nextDouble() * 2 * Math.PI;
            lat += step * Math.cos(heading);
            lng += step * Math.sin(heading);
            if (Math.hypot(lat - lat0, lng - lng0) > radius) {   // turn back towards home
                lat = lat0 + (lat - lat0) * 0.6;
                lng = lng0 + (lng - lng0) * 0.6;
            }
            JsonObject r = record(device, t, random);
            boolean invalid = invalidEvery > 0 && n % invalidEvery == invalidEvery - 1;
            position(r, invalid ? 200 : lat, invalid ? 200 : lng, track.get("point_location").getAsInt());
            r.addProperty("altitude", invalid ? 0 : round(track.get("altitude").getAsDouble() + random.nextGaussian() * 8, 1));
            r.addProperty("used_star", invalid ? 0 : 5 + random.nextInt(8));
            r.addProperty("view_star", invalid ? random.nextInt(4) : 10 + random.nextInt(6));
            r.addProperty("dimension", invalid ? 1 : 3);
            r.addProperty("speed", invalid ? 0 : round(step * 111000 / (every / 1000.0) * (0.5 + random.nextDouble()), 2));
            r.addProperty("horizontal", invalid ? 0 : round(2 + random.nextDouble() * 10, 1));
            r.addProperty("vertical", invalid ? 0 : round(3 + random.nextDouble() * 14, 1));
            r.addProperty("course", invalid ? 0 : round(Math.toDegrees(heading), 1));
            sensors(r, track, t, random);
            gps.add(r);
        }
        if (d.has("env")) {
            long envEvery = d.getAsJsonObject("env").get("every_minutes").getAsLong() * MINUTE;
            List<JsonObject> env = records.get("env").get(id);
            int g = 0;
            for (long t = last - track.get("days").getAsLong() * DAY + envEvery; t <= last; t += envEvery) {
                while (g + 1 < gps.size() && time(gps.get(g + 1)) <= t) g++;
                JsonObject fix = gps.get(g);
                JsonObject r = record(device, t, random);
                position(r, fix.get("latitude").getAsDouble(), fix.get("longitude").getAsDouble(),
                        fix.get("point_location").getAsInt());
                for (String key : new String[]{"altitude", "used_star", "view_star", "dimension", "speed",
                        "horizontal", "vertical", "course"}) {
                    r.add(key, fix.get(key));
                }
                sensors(r, track, t, random);
                env.add(r);
            }
        }
        if (d.has("behavior")) {
            long bevEvery = d.getAsJsonObject("behavior").get("every_minutes").getAsLong() * MINUTE;
            List<JsonObject> rows = records.get("behavior").get(id);
            String[] acts = {"sleep", "other", "activity", "fly", "peck", "crawl", "run"};
            double[] energy = {0.4, 1.0, 1.6, 4.0, 1.3, 1.2, 2.5};
            for (long t = last - track.get("days").getAsLong() * DAY + bevEvery; t <= last; t += bevEvery) {
                boolean night = hourOfDay(t) < 5 || hourOfDay(t) >= 20;
                double[] w = new double[acts.length];
                double sum = 0, spent = 0;
                for (int i = 0; i < w.length; i++) {
                    w[i] = (i == 0 ? (night ? 8 : 1) : (night ? 0.2 : 1)) * (0.2 + random.nextDouble());
                    sum += w[i];
                }
                JsonObject r = record(device, t, random);
                int seconds = (int) (bevEvery / 1000), left = seconds, pctLeft = 100;
                for (int i = 0; i < acts.length; i++) spent += w[i] * energy[i];
                for (int i = 0; i < acts.length; i++) {
                    boolean lastAct = i == acts.length - 1;
                    int time = lastAct ? left : (int) Math.round(seconds * w[i] / sum);
                    int pct = lastAct ? pctLeft : (int) Math.round(100 * w[i] * energy[i] / spent);
                    time = Math.max(0, Math.min(time, left));
                    pct = Math.max(0, Math.min(pct, pctLeft));
                    left -= time;
                    pctLeft -= pct;
                    r.addProperty(acts[i] + "_time", time);
                    r.addProperty(acts[i] + "_expend", pct);
                }
                r.addProperty("total_expend", (int) Math.round(spent / sum * seconds / 36));
                rows.add(r);
            }
        }
        if (d.has("behavior2")) {
            long every2 = d.getAsJsonObject("behavior2").get("every_minutes").getAsLong() * MINUTE;
            List<JsonObject> rows = records.get("behavior2").get(id);
            for (long t = last - track.get("days").getAsLong() * DAY + every2; t <= last; t += every2) {
                boolean night = hourOfDay(t) < 5 || hourOfDay(t) >= 20;
                int odba = (int) ((night ? 40 : 300) + random.nextDouble() * (night ? 80 : 1200));
                JsonObject r = record(device, t, random);
                double fx = 0.2 + random.nextDouble(), fy = 0.2 + random.nextDouble(), fz = 0.2 + random.nextDouble();
                double fs = fx + fy + fz;
                r.addProperty("odba", odba);
                r.addProperty("odba_x", (int) (odba * fx / fs));
                r.addProperty("odba_y", (int) (odba * fy / fs));
                r.addProperty("odba_z", odba - (int) (odba * fx / fs) - (int) (odba * fy / fs));
                r.addProperty("meandl_x", (int) (random.nextGaussian() * 120));
                r.addProperty("meandl_y", (int) (random.nextGaussian() * 120));
                r.addProperty("meandl_z", (int) (980 + random.nextGaussian() * 60));
                r.addProperty("motion", odba > 300 ? 1 : 0);
                r.addProperty("act", Math.min(100, odba / 15));
                rows.add(r);
            }
        }
        device.addProperty("updated_at", maxUpdatedAt(id, str(device, "updated_at")));
    }

    private JsonObject record(JsonObject device, long t, Random random) {
        JsonObject r = new JsonObject();
        r.addProperty("id", newId());
        r.addProperty("device_id", str(device, "id"));
        r.addProperty("company_id", str(device, "company_id"));
        r.addProperty("company_name", str(device, "company_name"));
        r.addProperty("uuid", str(device, "uuid"));
        r.addProperty("mark", device.get("mark").getAsInt());
        r.addProperty("firmware_version", device.get("firmware_version").getAsInt());
        r.addProperty("timestamp", ts(t));
        r.addProperty("updated_at", ts(Math.min(now, t + (2 + random.nextInt(8)) * MINUTE)));
        return r;
    }

    private static void position(JsonObject r, double lat, double lng, int pointLocation) {
        r.addProperty("longitude", round(lng, 6));
        r.addProperty("latitude", round(lat, 6));
        JsonObject loc = new JsonObject();
        loc.addProperty("type", "Point");
        JsonArray c = new JsonArray();
        c.add(round(lng, 6));
        c.add(round(lat, 6));
        loc.add("coordinates", c);
        r.add("loc", loc);
        r.addProperty("point_location", pointLocation);
    }

    private static void sensors(JsonObject r, JsonObject track, long t, Random random) {
        double h = hourOfDay(t), day = Math.sin(2 * Math.PI * (h - 9) / 24);
        r.addProperty("temperature", round(track.get("temperature").getAsDouble() + 6 * day + random.nextGaussian(), 1));
        r.addProperty("humidity", round(Math.max(10, Math.min(100, 60 - 15 * day + random.nextGaussian() * 4)), 1));
        r.addProperty("light", round(h >= 6 && h < 18 ? 20000 * Math.sin(Math.PI * (h - 6) / 12) * (0.6 + 0.4 * random.nextDouble())
                : random.nextDouble() * 5, 1));
        r.addProperty("pressure", round(1013 - track.get("altitude").getAsDouble() / 8.3 + random.nextGaussian() * 2, 1));
        r.addProperty("battery_voltage", round(track.get("battery_voltage").getAsDouble()
                + 0.08 * Math.sin(2 * Math.PI * (h - 13) / 24) + random.nextGaussian() * 0.01, 2));
        r.addProperty("signal_strength", Math.max(0, Math.min(31, track.get("signal_strength").getAsInt() + random.nextInt(9) - 4)));
    }

    private JsonObject merged(JsonObject section, String deviceId) {
        JsonObject o = section.getAsJsonObject("defaults").deepCopy();
        JsonObject over = section.getAsJsonObject("by_device").getAsJsonObject(deviceId);
        if (over != null) for (Map.Entry<String, JsonElement> e : over.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    private JsonObject withOwner(JsonObject o, JsonObject device) {
        o.addProperty("id", newId());
        o.addProperty("device_id", str(device, "id"));
        o.addProperty("uuid", str(device, "uuid"));
        o.addProperty("mark", device.get("mark").getAsInt());
        o.addProperty("company_id", str(device, "company_id"));
        o.addProperty("company_name", str(device, "company_name"));
        o.addProperty("updated_at", str(device, "stock_time"));
        o.addProperty("updated_by", firstAccountWith(str(device, "id")));
        return o;
    }

    private String firstAccountWith(String deviceId) {
        for (JsonObject a : accounts.values()) {
            if (has(a.getAsJsonArray("device_id"), deviceId)) return str(a, "id");
        }
        return "";
    }

    // ------------------------------------------------------------------ accounts and tokens

    /** The account id for a good username/password pair (password as the app hashes it), else null. */
    synchronized String login(String username, String passwordHash) {
        for (JsonObject a : accounts.values()) {
            if (str(a, "username").equals(username) && str(a, "password_hash").equalsIgnoreCase(passwordHash)) {
                return str(a, "id");
            }
        }
        return null;
    }

    synchronized String issueToken(String accountId) {
        byte[] b = new byte[24];
        new SecureRandom().nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        tokens.put(token.toString(), new String[]{accountId, "" + System.currentTimeMillis()});
        return token.toString();
    }

    /** The account a token was issued to, or null when the token is unknown or older than its lifetime. */
    synchronized JsonObject accountForToken(String token) {
        String[] t = token == null ? null : tokens.get(token);
        if (t == null) return null;
        if (System.currentTimeMillis() - Long.parseLong(t[1]) > TOKEN_LIFETIME) {
            tokens.remove(token);
            return null;
        }
        return accounts.get(t[0]).deepCopy();
    }

    // ------------------------------------------------------------------ devices and records

    /** The account's devices as the API shows them, with the figures of their latest records. */
    synchronized List<JsonObject> devices(JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : account.getAsJsonArray("device_id")) {
            JsonObject d = devices.get(id.getAsString());
            if (d != null) out.add(deviceView(d));
        }
        return out;
    }

    synchronized JsonObject device(JsonObject account, String id) {
        return has(account.getAsJsonArray("device_id"), id) && devices.containsKey(id) ? deviceView(devices.get(id)) : null;
    }

    private JsonObject deviceView(JsonObject base) {
        JsonObject d = base.deepCopy();
        String id = str(d, "id");
        List<JsonObject> gps = records.get("gps").get(id), env = records.get("env").get(id);
        List<JsonObject> beh = records.get("behavior").get(id), beh2 = records.get("behavior2").get(id);
        JsonObject lastGps = newest(gps, false), lastValid = newest(gps, true);
        JsonObject lastEnv = newest(env, false), lastBeh = newest(beh, false), lastBeh2 = newest(beh2, false);
        JsonObject sensor = lastEnv != null && (lastGps == null || time(lastEnv) > time(lastGps)) ? lastEnv : lastGps;
        if (sensor != null) {
            for (String key : new String[]{"battery_voltage", "temperature", "humidity", "light", "pressure", "signal_strength"}) {
                d.add(key, sensor.get(key));
            }
            double v = sensor.get("battery_voltage").getAsDouble();
            d.addProperty("battery_power", (int) Math.max(0, Math.min(100, (v - 3.5) / 0.7 * 100)));
            d.addProperty("gps_signal_strength", lastGps == null ? 0 : lastGps.get("used_star").getAsInt());
        }
        if (lastValid != null) {
            d.add("loc", lastValid.get("loc"));
            d.add("longitude", lastValid.get("longitude"));
            d.add("latitude", lastValid.get("latitude"));
            d.add("point_location", lastValid.get("point_location"));
            d.add("location_timestamp", lastValid.get("timestamp"));
            JsonObject status = new JsonObject();
            for (String key : new String[]{"altitude", "used_star", "view_star", "dimension", "speed", "horizontal",
                    "vertical", "course", "timestamp", "point_location"}) {
                status.add(key, lastValid.get(key));
            }
            d.add("status_gps", status);
            d.add("last_valid_gps", lastValid);
        }
        if (lastGps != null) {
            d.add("last_gps", lastGps);
            d.add("gps_timestamp", lastGps.get("timestamp"));
        }
        if (lastEnv != null) d.add("env_timestamp", lastEnv.get("timestamp"));
        JsonObject lastBehaviour = lastBeh != null ? lastBeh : lastBeh2;
        if (lastBehaviour != null) d.add("beh_timestamp", lastBehaviour.get("timestamp"));
        if (lastBeh2 != null) d.add("last_behavior2", lastBeh2);
        long today = java.time.LocalDate.now(ZONE).atStartOfDay(ZONE).toInstant().toEpochMilli();
        d.addProperty("today_gps", countSince(gps, today));
        d.addProperty("today_env", countSince(env, today));
        d.addProperty("today_beh", countSince(beh, today));
        d.addProperty("today_beh2", countSince(beh2, today));
        d.addProperty("total_gps", gps.size());
        d.addProperty("total_beh", beh.size());
        d.addProperty("total_beh2", beh2.size());
        return d;
    }

    private static JsonObject newest(List<JsonObject> rows, boolean validOnly) {
        JsonObject best = null;
        for (JsonObject r : rows) {
            if (validOnly && r.get("latitude").getAsDouble() == 200 && r.get("longitude").getAsDouble() == 200) continue;
            if (best == null || time(r) >= time(best)) best = r;
        }
        return best == null ? null : best.deepCopy();
    }

    private static int countSince(List<JsonObject> rows, long from) {
        int n = 0;
        for (JsonObject r : rows) if (time(r) >= from) n++;
        return n;
    }

    private String maxUpdatedAt(String deviceId, String fallback) {
        String max = fallback;
        for (String kind : KINDS) {
            for (JsonObject r : records.get(kind).get(deviceId)) {
                if (str(r, "updated_at").compareTo(max) > 0) max = str(r, "updated_at");
            }
        }
        return max;
    }

    /**
     * A device's records of one kind whose timestamp is in [from, to), oldest first. With days > 0
     * the window is instead the last {@code days} days up to the newest record of that kind.
     */
    synchronized List<JsonObject> records(String kind, String deviceId, long from, long to, int days) {
        List<JsonObject> rows = records.get(kind).get(deviceId);
        List<JsonObject> out = new ArrayList<>();
        if (rows == null) return out;
        long lo = from, hi = to;
        if (days > 0) {
            long newest = Long.MIN_VALUE;
            for (JsonObject r : rows) newest = Math.max(newest, time(r));
            lo = Math.max(lo, newest - days * DAY + 1);
            hi = Math.min(hi, newest + 1);
        }
        for (JsonObject r : rows) {
            long t = time(r);
            if (t >= lo && t < hi) out.add(r.deepCopy());
        }
        Collections.sort(out, (a, b) -> Long.compare(time(a), time(b)));
        return out;
    }

    /** Stores a fix the app read from a tracker over Bluetooth; null when no device has that uuid. */
    synchronized JsonObject addAppFix(JsonObject account, JsonObject body) {
        String uuid = body.has("uuid") && !body.get("uuid").isJsonNull() ? body.get("uuid").getAsString() : "";
        JsonObject device = null;
        for (JsonElement id : account.getAsJsonArray("device_id")) {
            JsonObject d = devices.get(id.getAsString());
            if (d != null && str(d, "uuid").equalsIgnoreCase(uuid)) device = d;
        }
        if (device == null) return null;
        long t = body.has("timestamp") ? parseInstant(body.get("timestamp").getAsString()) : System.currentTimeMillis();
        JsonObject r = record(device, t, new Random());
        r.addProperty("updated_at", ts(System.currentTimeMillis()));
        for (String key : new String[]{"firmware_version", "battery_voltage"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) r.add(key, body.get(key));
        }
        double lat = body.has("latitude") ? body.get("latitude").getAsDouble() : 200;
        double lng = body.has("longitude") ? body.get("longitude").getAsDouble() : 200;
        position(r, lat, lng, 1);
        // The tracker reports no more than this; the other figures of a fix stay at zero.
        for (String key : new String[]{"altitude", "used_star", "view_star", "dimension", "speed", "horizontal",
                "vertical", "course", "temperature", "humidity", "light", "pressure", "battery_voltage", "signal_strength"}) {
            if (!r.has(key)) r.addProperty(key, 0);
        }
        records.get("gps").get(str(device, "id")).add(r);
        device.addProperty("updated_at", ts(System.currentTimeMillis()));
        return r.deepCopy();
    }

    // ------------------------------------------------------------------ settings, parameters, bird records

    synchronized List<JsonObject> settings(JsonObject account) {
        return ofDevices(account, settings);
    }

    synchronized List<JsonObject> parameters(JsonObject account) {
        return ofDevices(account, parameters);
    }

    private List<JsonObject> ofDevices(JsonObject account, Map<String, JsonObject> map) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : account.getAsJsonArray("device_id")) {
            JsonObject o = map.get(id.getAsString());
            if (o != null) out.add(o.deepCopy());
        }
        return out;
    }

    /** The setting stored for a device (as the last PUT left it), or null. */
    public synchronized JsonObject setting(String deviceId) {
        JsonObject s = settings.get(deviceId);
        return s == null ? null : s.deepCopy();
    }

    /** Merges the fields of a PUT into the device's setting. */
    synchronized JsonObject putSetting(JsonObject account, String deviceId, JsonObject body) {
        JsonObject s = settings.get(deviceId);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!isOwnerKey(e.getKey())) s.add(e.getKey(), e.getValue());
        }
        s.addProperty("updated_at", ts(System.currentTimeMillis()));
        s.addProperty("updated_by", str(account, "id"));
        return s.deepCopy();
    }

    /** The bird record stored for a device, or null. */
    public synchronized JsonObject biological(String deviceId) {
        JsonObject b = biological.get(deviceId);
        return b == null ? null : b.deepCopy();
    }

    synchronized JsonObject putBiological(JsonObject account, String deviceId, JsonObject body) {
        JsonObject b = biological.get(deviceId);
        if (b == null) {
            b = new JsonObject();
            b.addProperty("id", newId());
            biological.put(deviceId, b);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!isOwnerKey(e.getKey()) && !e.getValue().isJsonNull()) b.add(e.getKey(), e.getValue());
        }
        b.addProperty("device_id", deviceId);
        b.addProperty("uuid", str(devices.get(deviceId), "uuid"));
        b.addProperty("updated_at", ts(System.currentTimeMillis()));
        b.addProperty("updated_by", str(account, "id"));
        return b.deepCopy();
    }

    private static boolean isOwnerKey(String key) {
        return key.equals("id") || key.equals("device_id") || key.equals("uuid") || key.equals("mark")
                || key.equals("company_id") || key.equals("company_name") || key.equals("updated_at") || key.equals("updated_by");
    }

    // ------------------------------------------------------------------ messages and fences

    synchronized List<JsonObject> messages(JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages.values()) if (str(m, "dst").equals(str(account, "id"))) out.add(m.deepCopy());
        Collections.sort(out, (a, b) -> str(b, "timestamp").compareTo(str(a, "timestamp")));
        return out;
    }

    /** A message by id, or null (after it was deleted). */
    public synchronized JsonObject message(String id) {
        JsonObject m = messages.get(id);
        return m == null ? null : m.deepCopy();
    }

    /** Marks the account's messages read; the number found. */
    synchronized int readMessages(JsonObject account, List<String> ids) {
        int n = 0;
        for (String id : ids) {
            JsonObject m = messages.get(id);
            if (m != null && str(m, "dst").equals(str(account, "id"))) {
                if (!m.has("readed_at")) m.addProperty("readed_at", ts(System.currentTimeMillis()));
                n++;
            }
        }
        return n;
    }

    /** Deletes the account's messages; the number deleted. */
    synchronized int deleteMessages(JsonObject account, List<String> ids) {
        int n = 0;
        for (String id : ids) {
            JsonObject m = messages.get(id);
            if (m != null && str(m, "dst").equals(str(account, "id"))) {
                messages.remove(id);
                n++;
            }
        }
        return n;
    }

    /** Fences bound to the given device, or with a null device to any device of the account. */
    synchronized List<JsonObject> fences(JsonObject account, String deviceId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fences.values()) {
            JsonArray bound = f.getAsJsonArray("device_id");
            boolean take = false;
            for (JsonElement id : bound) {
                String d = id.getAsString();
                if ((deviceId == null || d.equals(deviceId)) && has(account.getAsJsonArray("device_id"), d)) take = true;
            }
            if (take) out.add(f.deepCopy());
        }
        return out;
    }

    // ------------------------------------------------------------------ firmware, places, downloads

    synchronized List<JsonObject> firmware(boolean latestOnly) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject f : firmware.values()) {
            all.add(f.deepCopy());
            String key = f.get("device_type").getAsInt() + "/" + f.get("hardware_version").getAsInt();
            JsonObject best = latest.get(key);
            if (best == null || f.get("firmware_version").getAsInt() > best.get("firmware_version").getAsInt()) {
                latest.put(key, f.deepCopy());
            }
        }
        return latestOnly ? new ArrayList<>(latest.values()) : all;
    }

    synchronized JsonObject firmwareEntry(String id) {
        JsonObject f = firmware.get(id);
        return f == null ? null : f.deepCopy();
    }

    public synchronized byte[] firmwareFile(String id) {
        byte[] b = firmwareFiles.get(id);
        return b == null ? null : b.clone();
    }

    synchronized JsonArray places() {
        return places.deepCopy();
    }

    synchronized JsonArray landmarks() {
        return landmarks.deepCopy();
    }

    synchronized JsonElement download(String channel, String name) {
        JsonObject c = downloads.getAsJsonObject(channel);
        return c == null || !c.has(name) ? null : c.get(name).deepCopy();
    }

    synchronized JsonArray videos() {
        return videos.deepCopy();
    }

    /** Copies of a device's records of one kind ("gps", "env", "behavior", "behavior2"), oldest first. */
    public List<JsonObject> records(String kind, String deviceId) {
        return records(kind, deviceId, Long.MIN_VALUE, Long.MAX_VALUE, 0);
    }

    // ------------------------------------------------------------------ helpers

    /** SHA-256 (hex) of the text the app's PassWord.getPassword builds from the account and password. */
    static String passwordHash(String username, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256")
                    .digest((username + " + druid + " + password + " + heifeng").getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte b : d) s.append(String.format("%02x", b));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) s.append(String.format("%02x", b));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private synchronized String newId() {
        return String.format("6a%022x", ++idSeq);
    }

    static String ts(long millis) {
        return TS.format(Instant.ofEpochMilli(millis));
    }

    static long time(JsonObject r) {
        return parseInstant(str(r, "timestamp"));
    }

    /** Reads "yyyy-MM-dd" (UTC midnight) or an ISO date-time, with Z, an offset, or none (UTC). */
    static long parseInstant(String s) {
        if (s.length() == 10) return java.time.LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        try {
            return OffsetDateTime.parse(s).toInstant().toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            return LocalDateTime.parse(s).toInstant(ZoneOffset.UTC).toEpochMilli();
        }
    }

    private static double hourOfDay(long t) {
        java.time.LocalTime lt = Instant.ofEpochMilli(t).atOffset(ZONE).toLocalTime();
        return lt.getHour() + lt.getMinute() / 60.0;
    }

    private static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean has(JsonArray array, String value) {
        return array.contains(new JsonPrimitive(value));
    }
}
