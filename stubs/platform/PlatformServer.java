// Stand-in for the game platform's server: accounts in memory, on 127.0.0.1.
// By hand: java stubs/platform/PlatformServer.java 8080
package platform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlatformServer {
    /** uname -> {uid, passwd} */
    private final Map<String, String[]> accounts = new HashMap<>();
    private int lastUid;
    /** The query of the last request, for the tests. */
    public static volatile String lastQuery;

    public static HttpServer start(int port) throws IOException {
        PlatformServer platform = new PlatformServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/mobile/", platform::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("listening on " + start(Integer.parseInt(args[0])).getAddress());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        lastQuery = query;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String uname = p.get("uname");
        String[] account = accounts.get(uname);
        String answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/mobile/randReg/":
                if (!md5(p.get("time") + "YOUR_REGISTER_SIGN_KEY").equals(p.get("sign"))) {
                    answer = fail("bad sign");
                    break;
                }
                int n = lastUid;
                do {
                    uname = "Guest" + ++n;
                } while (accounts.containsKey(uname));
                account = create(uname, UUID.randomUUID().toString().substring(0, 8));
                answer = ok(account, uname, ",\"passwd\":" + quote(account[1]));
                break;
            case "/mobile/checkid/":
                boolean signed = md5(uname + "YOUR_CHECK_USERNAME_SIGN_KEY").equals(p.get("sign"));
                answer = !signed ? fail("bad sign") : account == null ? fail("no such user") : ok(account, uname, "");
                break;
            case "/mobile/fblogin/":
                int bind = account == null ? 0 : 1;
                if (account == null) {
                    account = create(uname, null);
                }
                answer = ok(account, uname, ",\"type\":" + Integer.parseInt(p.get("type")) + ",\"bind\":" + bind);
                break;
            case "/mobile/login/":
                boolean known = account != null && account[1] != null && account[1].equals(p.get("passwd"));
                answer = known ? ok(account, uname, "") : fail("wrong user name or password");
                break;
            case "/mobile/register/":
                answer = account != null ? fail("user name taken") : ok(create(uname, p.get("passwd")), uname, "");
                break;
            default:
                answer = fail("unknown path");
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String[] create(String uname, String passwd) {
        String[] account = {String.valueOf(++lastUid), passwd};
        accounts.put(uname, account);
        return account;
    }

    private static String ok(String[] account, String uname, String more) {
        return "{\"state\":\"ok\",\"data\":{\"uid\":" + quote(account[0]) + ",\"uname\":" + quote(uname) + more + "}}";
    }

    private static String fail(String msg) {
        return "{\"state\":\"fail\",\"msg\":" + quote(msg) + "}";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
