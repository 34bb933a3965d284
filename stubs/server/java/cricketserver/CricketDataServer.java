/*
 * Stands in for the app's cricket data server, which cannot be had: a small HTTP server on this
 * machine that answers the app's calls from stubs/server/resources/cricket_data.json (its
 * database, read from the classpath) and serves the PNGs of stubs/server/resources/images/.
 */
package cricketserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Answers the app's data calls at http://127.0.0.1:18765/: the /api/ calls of ApiCall,
 * /schedule, /points, /images/&lt;name&gt;, and the /qureka and /privacy pages.
 */
public class CricketDataServer {

    public static final int PORT = 18765;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static ExecutorService executor;
    private static JsonObject data;

    /** Starts the server once; later calls do nothing while it runs. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            byte[] file = readAll(CricketDataServer.class.getClassLoader().getResourceAsStream("cricket_data.json"));
            data = JsonParser.parseString(new String(file, StandardCharsets.UTF_8)).getAsJsonObject();
            executor = Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "cricket-data-server");
                    thread.setDaemon(true);
                    return thread;
                }
            });
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    try {
                        answer(exchange);
                    } finally {
                        exchange.close();
                    }
                }
            });
            server.setExecutor(executor);
            // Started from a daemon thread so that the server's dispatcher thread is a daemon too.
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    server.start();
                }
            }).get();
        } catch (Exception e) {
            server = null;
            throw new IllegalStateException("cricket data server could not start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        // An image is "/images/<name>.png" with no further folder; an unknown one falls to the 404.
        InputStream image = path.startsWith("/images/") && path.endsWith(".png") && path.indexOf('/', 8) < 0
                ? CricketDataServer.class.getClassLoader().getResourceAsStream(path.substring(1)) : null;
        if (image != null) {
            send(exchange, 200, "image/png", readAll(image));
        } else if (path.equals("/qureka") || path.equals("/privacy")) {
            String title = path.equals("/qureka") ? "Quiz and highlights" : "Privacy policy";
            String html = "<html><body><h2>" + title + "</h2><p>A page of the local cricket data stand-in.</p></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/schedule")) {
            json(exchange, data.get("schedule"));
        } else if (path.equals("/points")) {
            json(exchange, data.get("points"));
        } else if (path.equals("/api/getAllLiveMatchs")) {
            json(exchange, liveMatches());
        } else if (path.equals("/api/getAllMatchesResult")) {
            json(exchange, results(query.get("start"), query.get("end")));
        } else if (path.equals("/api/getAllPlayers") || path.equals("/api/getMatchOdds")
                || path.equals("/api/getMatchStats")) {
            JsonObject match = findMatch(query.get("MatchId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("success", match != null);
            if (match != null && path.endsWith("getMatchStats")) {
                answer.add("matchst", stats(match));
            } else if (match != null) {
                answer.add("playerslist", path.endsWith("getAllPlayers") ? players(match) : odds(match));
            }
            json(exchange, answer);
        } else {
            send(exchange, 404, "application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Every match not finished, its live object turned into the jsondata / jsonruns JSON text. */
    private static JsonArray liveMatches() {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("matches")) {
            JsonObject match = element.getAsJsonObject();
            if (match.get("status").getAsString().equals("finished")) {
                continue;
            }
            JsonObject row = summary(match, "matchid");
            String jsondata = "";
            String jsonruns = "";
            if (match.has("live")) {
                JsonObject live = match.getAsJsonObject("live").deepCopy();
                JsonObject wrapRuns = new JsonObject();
                wrapRuns.add("jsonruns", live.remove("runs"));
                JsonObject wrapData = new JsonObject();
                wrapData.add("jsondata", live);
                jsondata = GSON.toJson(wrapData);
                jsonruns = GSON.toJson(wrapRuns);
            }
            row.addProperty("jsondata", jsondata);
            row.addProperty("jsonruns", jsonruns);
            list.add(row);
        }
        return list;
    }

    /** The finished matches numbered from 1, those with start <= n <= end. */
    private static JsonObject results(String start, String end) {
        JsonArray list = new JsonArray();
        try {
            int from = Integer.parseInt(start.trim());
            int to = Integer.parseInt(end.trim());
            int n = 0;
            for (JsonElement element : data.getAsJsonArray("matches")) {
                JsonObject match = element.getAsJsonObject();
                if (match.get("status").getAsString().equals("finished") && ++n >= from && n <= to) {
                    JsonObject row = summary(match, "matchId");
                    row.add("result", match.get("result"));
                    list.add(row);
                }
            }
        } catch (RuntimeException e) {
            list = new JsonArray();
        }
        JsonObject answer = new JsonObject();
        answer.add("AllMatch", list);
        return answer;
    }

    private static JsonObject summary(JsonObject match, String idKey) {
        JsonObject row = new JsonObject();
        row.add(idKey, match.get("matchid"));
        row.add("title", match.get("title"));
        row.add("matchtype", match.get("matchtype"));
        row.add("teamAImage", match.getAsJsonObject("teamA").get("image"));
        row.add("teamBImage", match.getAsJsonObject("teamB").get("image"));
        return row;
    }

    private static JsonObject findMatch(String matchId) {
        for (JsonElement element : data.getAsJsonArray("matches")) {
            if (element.getAsJsonObject().get("matchid").getAsString().equals(matchId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** One row per player per innings, with the team's name, side, innings and innings total. */
    private static JsonArray players(JsonObject match) {
        JsonArray list = new JsonArray();
        for (JsonElement inningsElement : array(match, "innings")) {
            JsonObject innings = inningsElement.getAsJsonObject();
            String side = innings.get("side").getAsString();
            for (JsonElement playerElement : innings.getAsJsonArray("players")) {
                JsonObject player = playerElement.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("playerName", player.get("name"));
                row.add("playerImage", player.get("image"));
                row.add("teamName", match.getAsJsonObject("team" + side).get("name"));
                row.addProperty("teamSide", "Team " + side);
                row.add("inning", innings.get("inning"));
                row.add("teamRuns", innings.get("runs"));
                for (String key : new String[] {"runs", "balls", "four", "six"}) {
                    row.add(key, player.get(key));
                }
                list.add(row);
            }
        }
        return list;
    }

    private static JsonArray odds(JsonObject match) {
        JsonArray list = new JsonArray();
        for (JsonElement element : array(match, "odds")) {
            JsonObject odd = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("isfirstinning", odd.get("inning").getAsInt() == 1 ? "1" : "0");
            for (String key : new String[] {"over", "score", "rate"}) {
                row.add(key, odd.get(key));
            }
            list.add(row);
        }
        return list;
    }

    /** One entry: the match name and its first three stats ("" where the match has fewer). */
    private static JsonArray stats(JsonObject match) {
        JsonArray stats = array(match, "stats");
        JsonArray list = new JsonArray();
        if (stats.size() == 0) {
            return list;
        }
        JsonObject entry = new JsonObject();
        entry.add("matchname", match.get("title"));
        for (int i = 0; i < 3; i++) {
            JsonObject stat = i < stats.size() ? stats.get(i).getAsJsonObject() : null;
            entry.addProperty("stat" + (i + 1) + "name", stat == null ? "" : stat.get("name").getAsString());
            entry.addProperty("stat" + (i + 1) + "descr", stat == null ? "" : stat.get("descr").getAsString());
        }
        list.add(entry);
        return list;
    }

    private static JsonArray array(JsonObject match, String key) {
        return match.has(key) ? match.getAsJsonArray(key) : new JsonArray();
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return map;
    }

    private static void json(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
