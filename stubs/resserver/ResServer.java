// Stand-in for the resource server behind https://res.example, which can't be had here: serves the
// tags and resources of res.json beside it, page by page, and each resource's images as small
// PNGs, on a free loopback port. Run from the tests and the README's start command.
package resserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ResServer {
    private final HttpServer server;
    private final JsonObject data;
    private final String base;

    private ResServer() throws Exception {
        data = JsonParser.parseReader(new InputStreamReader(ResServer.class.getResourceAsStream("res.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port. */
    public static ResServer start() throws Exception {
        return new ResServer();
    }

    /** What https://res.example stands for while this server runs. */
    public String getBaseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, Integer> query = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=");
            query.put(kv[0], Integer.parseInt(kv[1]));
        }
        int page = query.getOrDefault("page", 1);
        int size = query.getOrDefault("pageSize", 20);
        List<Object> items = null;
        byte[] body = null;
        String type = "application/json";
        JsonObject tags = data.getAsJsonObject("tags");
        if (path.startsWith("/resource/getChildTagListWithResource/") && data.getAsJsonObject("categories").has(name)) {
            items = new ArrayList<>();
            for (com.google.gson.JsonElement hash : data.getAsJsonObject("categories").getAsJsonArray(name)) {
                Map<String, String> tag = new LinkedHashMap<>();
                tag.put("hashid", hash.getAsString());
                tag.put("name", tags.getAsJsonObject(hash.getAsString()).get("name").getAsString());
                items.add(tag);
            }
        } else if (path.startsWith("/resource/getTagResourceList/") && tags.has(name)) {
            items = new ArrayList<>();
            for (int i = 0; i < tags.getAsJsonObject(name).get("count").getAsInt(); i++) {
                Map<String, String> res = new LinkedHashMap<>();
                res.put("hashid", name + "_" + i);
                res.put("thumbnail_url", base + "/thumb/" + name + "_" + i + ".png");
                res.put("url", base + "/img/" + name + "_" + i + ".png");
                items.add(res);
            }
        } else if ((path.startsWith("/thumb/") || path.startsWith("/img/")) && name.matches(".+_\\d+\\.png")) {
            String tag = name.substring(0, name.lastIndexOf('_'));
            int index = Integer.parseInt(name.substring(name.lastIndexOf('_') + 1, name.length() - 4));
            if (tags.has(tag) && index < tags.getAsJsonObject(tag).get("count").getAsInt()) {
                body = png(path.startsWith("/thumb/") ? 96 : 270, path.startsWith("/thumb/") ? 96 : 480,
                        Color.decode(tags.getAsJsonObject(tag).get("color").getAsString()), index);
                type = "image/png";
            }
        }
        if (items != null) {
            List<Object> pageItems = items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size));
            body = new Gson().toJson(pageItems).getBytes(StandardCharsets.UTF_8);
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A solid image in the tag's colour, a shade darker for each index up to five. */
    private static byte[] png(int w, int h, Color color, int index) throws java.io.IOException {
        float shade = 1f - (index % 6) * 0.12f;
        Color c = new Color((int) (color.getRed() * shade), (int) (color.getGreen() * shade), (int) (color.getBlue() * shade));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        System.out.println("resource server on " + start().getBaseUrl());
    }
}
