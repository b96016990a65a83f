/*
 * Stand-in for the HOTPOT web service (HOTPOTService.svc), which can't be had here. Written from
 * the app's own callers and DTO classes: the JSON keys are the Gson field names of those classes.
 * It keeps its state in memory, loaded from a data file (hotpot-data.json beside this folder),
 * and serves http://<host:port>/HOTPOTService.svc/<operation> on loopback.
 */
package hotpotstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HotpotServiceStub {
    public static final String DEFAULT_DATA = "stubs/server/hotpot-data.json";
    private static final String PREFIX = "/HOTPOTService.svc/";

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Set<String> handledBills = new HashSet<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final HttpServer server;

    private HotpotServiceStub(int port, File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, this::handle);
    }

    /** Starts serving on 127.0.0.1:port (0 takes a free port). */
    public static HotpotServiceStub start(int port, File dataFile) throws IOException {
        HotpotServiceStub stub = new HotpotServiceStub(port, dataFile);
        stub.server.start();
        return stub;
    }

    public static HotpotServiceStub start() throws IOException {
        return start(0, new File(DEFAULT_DATA));
    }

    /** "127.0.0.1:port", the form of the app's WEB_SERVER_IP setting. */
    public String hostAndPort() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The device that WriteDevice stored under this DeviceID, or null. */
    public synchronized JsonObject device(String deviceId) {
        return devices.get(deviceId);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(PREFIX.length()).split("/");
        JsonObject body = null;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!text.isEmpty()) {
                body = gson.fromJson(text, JsonObject.class);
            }
        }
        JsonObject reply = answer(path[0], path.length > 1 ? path[1] : null, body);
        byte[] bytes = reply == null ? new byte[0] : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reply to one operation, or null for an operation this stand-in does not serve. */
    private JsonObject answer(String operation, String argument, JsonObject body) {
        switch (operation) {
            case "GetWaitCalls":
                return waitCalls();
            case "UpdateWaitCall":
                if (!hasBill(argument)) {
                    return result(false, "Bill " + argument + " not found");
                }
                handledBills.add(argument);
                return waitCalls();
            case "Login2":
                return login(body);
            case "GetRooms":
                return rooms(body.get("Keyword").getAsString());
            case "WriteDevice":
                if (!body.has("DeviceID") || body.get("DeviceID").getAsString().isEmpty()) {
                    return result(false, "DeviceID is required");
                }
                devices.put(body.get("DeviceID").getAsString(), body);
                return result(true, "");
            case "GetPlayLists":
                return roomLists("PlayLists", body.get("Keyword").getAsString());
            case "GetPlayedLists":
                return roomLists("PlayedLists", body.get("Keyword").getAsString());
            default:
                return null;
        }
    }

    private boolean hasBill(String billNo) {
        for (JsonElement bill : data.getAsJsonArray("Bills")) {
            if (bill.getAsJsonObject().get("BillNo").getAsString().equals(billNo)) {
                return true;
            }
        }
        return false;
    }

    /** Login2 {ID, Password}: the user whose EmployeeID is ID and whose Password matches. */
    private JsonObject login(JsonObject info) {
        String id = info.get("ID").getAsString();
        String password = info.get("Password").getAsString();
        for (JsonElement element : data.getAsJsonArray("Users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("EmployeeID").getAsString().equals(id)
                    && user.get("Password").getAsString().equals(password)) {
                JsonObject reply = result(true, "");
                reply.add("EmployeeID", user.get("EmployeeID"));
                reply.add("UserName", user.get("UserName"));
                return reply;
            }
        }
        return result(false, "账号或密码错误");
    }

    private JsonObject waitCalls() {
        JsonArray waiting = new JsonArray();
        for (JsonElement bill : data.getAsJsonArray("Bills")) {
            if (!handledBills.contains(bill.getAsJsonObject().get("BillNo").getAsString())) {
                waiting.add(bill);
            }
        }
        JsonObject reply = result(true, "");
        reply.add("Bills", waiting);
        return reply;
    }

    private JsonObject rooms(String keyword) {
        JsonArray rooms = new JsonArray();
        for (JsonElement room : data.getAsJsonArray("Rooms")) {
            if (room.getAsJsonObject().get("RoomNo").getAsString().contains(keyword)) {
                rooms.add(room);
            }
        }
        JsonObject reply = result(true, "");
        reply.add("Rooms", rooms);
        return reply;
    }

    /** GetPlayLists / GetPlayedLists {Keyword = room no}: that room's list under key (empty if none). */
    private JsonObject roomLists(String key, String roomNo) {
        JsonElement lists = data.getAsJsonObject(key).get(roomNo);
        JsonObject reply = result(true, "");
        reply.add(key, lists == null ? new JsonArray() : lists);
        return reply;
    }

    private static JsonObject result(boolean ok, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("IsOK", ok);
        reply.addProperty("Message", message);
        return reply;
    }

    /** Serves until the process is stopped: [port (default 8080)] [data file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataFile = new File(args.length > 1 ? args[1] : DEFAULT_DATA);
        HotpotServiceStub stub = start(port, dataFile);
        System.out.println("HOTPOT service stand-in at http://" + stub.hostAndPort() + PREFIX);
    }
}
