package standin;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.Qibla;
import com.batoulapps.adhan.data.DateComponents;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.Date;

/**
 * Stand-in for the cities and prayer-times back end (the home's prayer header and the prayer times
 * module), from data/prayer/{cities,methods,adhans}.json:
 * GET cities (all), cities/selected (the city a first start gets), calculationmethods,
 * prayertimes?methodId=&cityId=[&month=yyyy-MM] (the city's times computed with the adhan library
 * for each sect, in the city's time zone, from 30 days back to a year ahead of the city's today, or
 * for the month asked for), adhans (with the URLs of their placeholder sounds under media/prayer),
 * ramadan (the first day of this Ramadan, or of the next one once this one is over, and of the one
 * after, from the Umm al-Qura calendar).
 */
final class PrayerRoutes implements StandInServer.Route {
    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");

    @Override
    public void handle(StandInServer.Request request) throws IOException {
        String path = request.path.substring("/api/".length());
        switch (path) {
            case "cities":
                request.sendJson(cities().toString());
                return;
            case "cities/selected": {
                JsonArray selected = new JsonArray();
                for (JsonElement city : cities()) {
                    if (city.getAsJsonObject().has("selected")) selected.add(city);
                }
                request.sendJson(selected.toString());
                return;
            }
            case "calculationmethods":
                request.sendJson(methods().toString());
                return;
            case "prayertimes":
                prayerTimes(request);
                return;
            case "adhans": {
                JsonArray adhans = data("adhans");
                for (JsonElement adhan : adhans) {
                    JsonObject entry = adhan.getAsJsonObject();
                    entry.addProperty("url", "http://" + request.header("Host") + "/media/prayer/" + entry.remove("file").getAsString());
                }
                request.sendJson(adhans.toString());
                return;
            }
            case "ramadan":
                request.sendJson(ramadanStarts(LocalDate.now()).toString());
                return;
            default:
                request.send(404, "text/plain", "no such route: " + request.path);
        }
    }

    private static JsonArray data(String name) throws IOException {
        File file = new File(StandInServer.dir("data"), "prayer/" + name + ".json");
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private static JsonArray cities() throws IOException {
        JsonArray cities = data("cities");
        for (JsonElement element : cities) {
            JsonObject city = element.getAsJsonObject();
            city.add("countryName", city.get("country"));
            city.addProperty("qibladegree", new Qibla(new Coordinates(city.get("lat").getAsDouble(), city.get("lng").getAsDouble())).direction);
        }
        return cities;
    }

    private static JsonArray methods() throws IOException {
        JsonArray methods = data("methods");
        int order = 0;
        for (JsonElement element : methods) {
            JsonObject method = element.getAsJsonObject();
            CalculationParameters parameters = CalculationMethod.valueOf(method.get("calculationEnumKey").getAsString()).getParameters();
            method.addProperty("fajr", String.valueOf(parameters.fajrAngle));
            method.addProperty("isha", parameters.ishaInterval > 0 ? parameters.ishaInterval + " min" : String.valueOf(parameters.ishaAngle));
            method.addProperty("order", ++order);
            if (!method.has("isDefault")) method.addProperty("isDefault", false);
        }
        return methods;
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    private static void prayerTimes(StandInServer.Request request) throws IOException {
        JsonObject city = find(data("cities"), request.query.getOrDefault("cityId", ""));
        JsonObject method = find(methods(), request.query.getOrDefault("methodId", ""));
        if (city == null || method == null) {
            request.send(404, "text/plain", "no such city or calculation method");
            return;
        }
        ZoneId zone = ZoneId.of(city.get("timezone").getAsString());
        Coordinates coordinates = new Coordinates(city.get("lat").getAsDouble(), city.get("lng").getAsDouble());
        LocalDate first, last;
        String month = request.query.get("month");
        if (month != null) {
            try {
                first = LocalDate.parse(month + "-01");
            } catch (RuntimeException e) {
                request.send(400, "text/plain", "month is yyyy-MM");
                return;
            }
            last = first.plusMonths(1).minusDays(1);
        } else {
            LocalDate today = LocalDate.now(zone);
            first = today.minusDays(30);
            last = today.plusDays(365);
        }
        JsonObject timeData = new JsonObject();
        for (Madhab madhab : new Madhab[]{Madhab.HANAFI, Madhab.SHAFI}) {
            CalculationParameters parameters = CalculationMethod.valueOf(method.get("calculationEnumKey").getAsString()).getParameters();
            parameters.madhab = madhab;
            JsonArray days = new JsonArray();
            for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
                PrayerTimes times = new PrayerTimes(coordinates, new DateComponents(day.getYear(), day.getMonthValue(), day.getDayOfMonth()), parameters);
                JsonObject entry = new JsonObject();
                entry.addProperty("date", day + "T00:00:00Z");
                String[] names = {"fajr", "sunrise", "dhuhr", "asr", "maghrib", "isha"};
                Date[] dates = {times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.isha};
                for (int i = 0; i < names.length; i++) {
                    java.time.LocalTime local = dates[i].toInstant().atZone(zone).toLocalTime();
                    entry.addProperty(names[i], local.format(HH_MM));
                    entry.addProperty(names[i] + "Min", local.getHour() * 60 + local.getMinute());
                }
                days.add(entry);
            }
            timeData.add(madhab.name(), days);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", city.get("id").getAsString() + "-" + method.get("id").getAsString());
        answer.addProperty("city", city.get("id").getAsString());
        answer.addProperty("calculationMethod", method.get("id").getAsString());
        answer.add("timeData", timeData);
        JsonArray list = new JsonArray();
        list.add(answer);
        request.sendJson(list.toString());
    }

    /** This Ramadan's first day while it lasts (else the next one's), and the one after. */
    static JsonArray ramadanStarts(LocalDate today) {
        HijrahDate hijri = HijrahDate.from(today);
        int year = hijri.get(ChronoField.YEAR);
        HijrahDate start = HijrahDate.of(year, 9, 1);
        if (LocalDate.from(start.plus(1, java.time.temporal.ChronoUnit.MONTHS)).isBefore(today.plusDays(1))) {
            start = HijrahDate.of(year + 1, 9, 1);
        }
        JsonArray starts = new JsonArray();
        for (HijrahDate ramadan : new HijrahDate[]{start, HijrahDate.of(start.get(ChronoField.YEAR) + 1, 9, 1)}) {
            JsonObject entry = new JsonObject();
            entry.addProperty("date", LocalDate.from(ramadan).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
            starts.add(entry);
        }
        return starts;
    }
}
