// Replacement of the campus server (https://api.campus-portal.example/) for the tests and the start, where the real
// one cannot be had: a small HTTP/1.1 server on localhost that answers the app's 14 calls from the made-up data in
// campus-data.json beside this file. The app reaches it through the JVM's https.proxyHost/https.proxyPort: a CONNECT
// opens a tunnel, in which the server speaks TLS with a certificate for api.campus-portal.example that it makes with
// the JDK's keytool at its first start; trustStore() is the file a client trusts it by. Plain requests through the
// proxy come in absolute form (GET http://api.campus-portal.example/img/... HTTP/1.1): only the images are served so,
// and an API call in plain HTTP is refused with 403.
// Dates in the data are day offsets from today or weekdays, so Home has a next class, exam, fee and event any day.
// The HTTP is read here because the JDK's com.sun.net.httpserver answers 400 to a raw '|' in the path.
package campusserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class CampusServer {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    private static final DateTimeFormatter PATH_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final List<String> CALLS = Arrays.asList("/token", "aluno/getdadosaluno", "aluno/getquotaimpressao",
            "aluno/getexames", "aluno/getnotas", "aluno/getocupacaosalas", "aluno/getacesso", "aluno/gethorarios",
            "aluno/getpropinas", "eventos/geteventos", "eventos/puteventoregisto", "emprego/getoportunidades",
            "sobre/getsobrenovaims");
    private static final Map<String, JSONObject> TOKENS = new ConcurrentHashMap<>();
    private static final Set<String> REGISTRATIONS = ConcurrentHashMap.newKeySet();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The password of the server's key store and of the trust store. */
    public static final String STORE_PASSWORD = "campus";
    private static JSONObject data;
    private static ServerSocket socket;
    private static ExecutorService pool;
    private static KeyStore keys;
    private static KeyStore trustedKeys;
    private static Path trustStore;
    private static SSLContext tls;

    private record Reply(int code, String type, byte[] body) { }

    private CampusServer() { }

    /** Serves on 127.0.0.1:port (0 = a free port) with fresh data, tokens and registrations; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        try {
            data = new JSONObject(load());
        } catch (JSONException e) {
            throw new IOException("campus-data.json: " + e.getMessage(), e);
        }
        TOKENS.clear();
        REGISTRATIONS.clear();
        if (keys == null) makeCertificate();
        ServerSocket s = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        ExecutorService p = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "campus-server");
            t.setDaemon(true);
            return t;
        });
        p.execute(() -> {
            while (!s.isClosed()) {
                try {
                    Socket c = s.accept();
                    p.execute(() -> serve(c, false));
                } catch (IOException | RejectedExecutionException e) {
                    // closed by stop()
                }
            }
        });
        socket = s;
        pool = p;
        return s.getLocalPort();
    }

    public static synchronized void stop() {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
        socket = null;
        pool = null;
    }

    /** The PKCS12 file (password STORE_PASSWORD) that trusts the server's certificate; campus.pem beside it is the same. */
    public static synchronized String trustStore() {
        return trustStore.toString();
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Campus server on 127.0.0.1:" + port + " (-Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + port
                + " -Djavax.net.ssl.trustStore=" + trustStore() + " -Djavax.net.ssl.trustStorePassword=" + STORE_PASSWORD + ")");
        Thread.currentThread().join();
    }

    // A key pair and self-signed certificate for the server's host name, made by keytool in a new temporary folder.
    private static void makeCertificate() throws IOException {
        char[] password = STORE_PASSWORD.toCharArray();
        Path dir = Files.createTempDirectory("campus-server");
        Path keyFile = dir.resolve("server.p12");
        try {
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "campus", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=api.campus-portal.example", "-ext", "san=dns:api.campus-portal.example",
                    "-storetype", "PKCS12", "-keystore", keyFile.toString(), "-storepass", STORE_PASSWORD).inheritIO().start();
            if (keytool.waitFor() != 0) throw new IOException("keytool failed");
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keyFile)) {
                store.load(in, password);
            }
            Certificate certificate = store.getCertificate("campus");
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("campus", certificate);
            Path trusted = dir.resolve("trust.p12");
            try (OutputStream out = Files.newOutputStream(trusted)) {
                trust.store(out, password);
            }

            Files.writeString(dir.resolve("campus.pem"), "-----BEGIN CERTIFICATE-----\n"
                    + Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(certificate.getEncoded()) + "\n-----END CERTIFICATE-----\n");
            keys = store;
            trustedKeys = trust;
            trustStore = trusted;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("certificate: " + e.getMessage(), e);
        }
    }

    /**
     * Answers a CONNECT whose request the caller has read with 200, and speaks TLS in the tunnel as the server; a test's
     * own failing server answers through it too.
     */
    public static SSLSocket openTunnel(Socket connection) throws IOException {
        connection.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(UTF_8));
        connection.getOutputStream().flush();
        SSLSocket tunnel = (SSLSocket) tls().getSocketFactory().createSocket(connection, "api.campus-portal.example", connection.getPort(), true);
        tunnel.setUseClientMode(false);
        return tunnel;
    }

    // The server's TLS, made at the first CONNECT with the security providers of that moment (under Robolectric, its
    // Conscrypt) and with trust managers of its own, so that the JVM's default ones are made only when the app first
    // needs them, after the client's javax.net.ssl.trustStore is set.
    private static synchronized SSLContext tls() throws IOException {
        if (tls == null) {
            try {
                KeyManagerFactory km = KeyManagerFactory.getInstance("SunX509");
                km.init(keys, STORE_PASSWORD.toCharArray());
                TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tm.init(trustedKeys);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(km.getKeyManagers(), tm.getTrustManagers(), null);
                tls = context;
            } catch (Exception e) {
                throw new IOException("TLS: " + e.getMessage(), e);
            }
        }
        return tls;
    }

    // The data file from the class path, else from the project folder (the working directory of tests and start).
    private static String load() throws IOException {
        try (InputStream in = CampusServer.class.getResourceAsStream("campus-data.json")) {
            if (in != null) return new String(in.readAllBytes(), UTF_8);
        }
        return Files.readString(Paths.get("stubs", "campusserver", "campus-data.json"));
    }

    // One request per connection: request line, headers, Content-Length body; the answer closes the connection.
    // A CONNECT is answered with 200, and the one request in its tunnel is read under TLS.
    private static void serve(Socket connection, boolean inTunnel) {
        try (Socket s = connection; InputStream in = new BufferedInputStream(s.getInputStream())) {
            s.setSoTimeout(60000);
            String[] request = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                int i = h.indexOf(':');
                if (i > 0) headers.put(h.substring(0, i).trim().toLowerCase(Locale.ROOT), h.substring(i + 1).trim());
            }
            if (request[0].equals("CONNECT")) {
                serve(openTunnel(s), true);
                return;
            }
            String body = new String(in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0"))), UTF_8);
            Reply r;
            try {
                // Only the images are served in plain HTTP; the API answers only inside the TLS tunnel
                String path = path(request[1]);
                r = inTunnel || path.startsWith("/img/") ? handle(request[0], path, headers.get("authorization"), body) : status(403);
            } catch (DateTimeParseException | IndexOutOfBoundsException e) {
                r = status(400);
            } catch (Exception e) {
                r = status(500);
            }
            byte[] b = r.body() == null ? new byte[0] : r.body();
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.1 " + r.code() + " " + reason(r.code()) + "\r\n"
                    + (r.type() == null ? "" : "Content-Type: " + r.type() + "\r\n")
                    + "Content-Length: " + b.length + "\r\nConnection: close\r\n\r\n").getBytes(UTF_8));
            out.write(b);
            out.flush();
        } catch (IOException | RuntimeException ignored) {
            // client gone or not HTTP
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) throw new EOFException();
            if (b != '\r') line.append((char) b);
        }
        return line.toString();
    }

    // Absolute form (through the proxy) or origin form; the query is dropped and the path URL-decoded, so that
    // "S%7C01-02-2025" and "S|01-02-2025" read the same.
    private static String path(String target) {
        if (!target.startsWith("/")) {
            int i = target.indexOf('/', target.indexOf("://") + 3);
            target = i < 0 ? "/" : target.substring(i);
        }
        int q = target.indexOf('?');
        return URLDecoder.decode((q < 0 ? target : target.substring(0, q)).replace("+", "%2B"), UTF_8);
    }

    private static Reply handle(String method, String path, String authorization, String body) throws Exception {
        String[] p = path.substring(1).split("/");
        String call = p.length > 2 && p[0].equals("api") ? p[1] + "/" + p[2] : path;
        boolean image = path.matches("/img/[\\w-]+\\.png");
        if (!image && !CALLS.contains(call)) return status(404);
        if (!method.equals(call.equals("/token") ? "POST" : call.equals("eventos/puteventoregisto") ? "PUT" : "GET")) {
            return status(405);
        }
        if (image) return new Reply(200, "image/png", png(path.hashCode()));
        if (call.equals("/token")) return token(body);
        if (call.equals("eventos/geteventos")) return json(events());

        JSONObject student = TOKENS.get(authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring(7).trim() : "");
        if (student == null) return status(401);
        if (!student.getBoolean("active")) return status(403);
        JSONObject profile = student.getJSONObject("profile");
        String arg = p.length > 3 ? p[3] : "";
        String[] parts = arg.split("\\|");
        switch (call) {
            case "aluno/getdadosaluno": {
                JSONObject o = copy(profile, "DT_NASCIMENTO");
                if (profile.has("DT_NASCIMENTO")) o.put("DT_NASCIMENTO", at(LocalDate.parse(profile.getString("DT_NASCIMENTO")), "00:00"));
                o.put("FOTOGRAFIA", Base64.getEncoder().encodeToString(png(profile.getString("NM_COMPLETO").hashCode())));
                return json(o);
            }
            case "aluno/getquotaimpressao":
                return json(copy(student.getJSONObject("printQuota"))
                        .put("CD_ALUNO", profile.getLong("CD_ALUNO")).put("Nome", profile.getString("NM_COMPLETO")));
            case "aluno/getexames": {
                JSONArray out = new JSONArray();
                for (JSONObject e : list(student, "exams")) {
                    out.put(ids(copy(e, "day", "time"), profile).put("DT_EXAME", when(e, "00:00").format(DATE_TIME)));
                }
                return json(out);
            }
            case "aluno/getnotas": {
                JSONArray out = new JSONArray();
                for (JSONObject g : list(student, "grades")) {
                    out.put(ids(copy(g, "day"), profile).put("DT_AVALIA", when(g, "00:00").format(DATE_TIME)));
                }
                return json(out);
            }
            case "aluno/gethorarios": {
                // D|date: that day's classes; S|date: the classes of the week from that day on
                if (!parts[0].equals("D") && !parts[0].equals("S")) return status(400);
                return json(classes(student, LocalDate.parse(parts[1], PATH_DATE), parts[0].equals("D") ? 1 : 7));
            }
            case "aluno/getocupacaosalas":
                return json(freeRooms(LocalDate.parse(parts[2], PATH_DATE)));
            case "aluno/getacesso": {
                boolean access = true;
                for (JSONObject f : list(student, "fees")) {
                    access &= f.getBoolean("paid") || !when(f, "23:59:59").isBefore(ZonedDateTime.now());
                }
                return new Reply(200, "text/plain; charset=utf-8", String.valueOf(access).getBytes(UTF_8));
            }
            case "aluno/getpropinas":
                return json(fees(student));
            case "eventos/puteventoregisto": {
                String id = p.length > 4 ? p[4] : "";
                for (JSONObject e : list(data, "events")) {
                    if (String.valueOf(e.getLong("idEvento")).equals(id) && registrationOpen(e)
                            && REGISTRATIONS.add(profile.getLong("CD_ALUNO") + "/" + id)) {
                        return status(200);
                    }
                }
                return status(406);
            }
            case "emprego/getoportunidades": {
                JSONArray out = new JSONArray();
                for (JSONObject j : list(data, "jobs")) {
                    ZonedDateTime start = when(j, "09:00");
                    out.put(copy(j, "day", "days").put("DT_INI", start.format(DATE_TIME))
                            .put("DT_FIM", start.plusDays(j.getInt("days")).format(DATE_TIME)));
                }
                return json(out);
            }
            default: // sobre/getsobrenovaims
                return json(data.getJSONObject("about"));
        }
    }

    // Password grant: a new random token per sign-in; earlier tokens stay valid until the server stops.
    private static Reply token(String body) throws JSONException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) form.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        for (JSONObject s : list(data, "students")) {
            if ("password".equals(form.get("grant_type")) && s.getString("username").equals(form.get("username"))
                    && s.getString("password").equals(form.get("password"))) {
                byte[] bytes = new byte[24];
                RANDOM.nextBytes(bytes);
                String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
                TOKENS.put(token, s);
                return json(new JSONObject().put("access_token", token).put("expires_in", 86400));
            }
        }
        return status(400);
    }

    private static JSONArray classes(JSONObject student, LocalDate from, int days) throws JSONException {
        JSONObject profile = student.getJSONObject("profile");
        JSONArray out = new JSONArray();
        for (LocalDate date = from; date.isBefore(from.plusDays(days)); date = date.plusDays(1)) {
            for (JSONObject c : list(student, "timetable")) {
                if (c.getInt("weekday") != date.getDayOfWeek().getValue()) continue;
                out.put(ids(copy(c, "weekday", "start", "end"), profile)
                        .put("DS_SALA", room(c.getLong("CD_SALA")).getString("DS_SALA"))
                        .put("DT_OCUPACAO", at(date, "00:00"))
                        .put("DIA_SEMANA", weekday(date))
                        .put("HORA_INICIO", at(date, c.getString("start")))
                        .put("HORA_FIM", at(date, c.getString("end"))));
            }
        }
        return out;
    }

    // The app shows these as available rooms: each room in each period of an open day that no class takes.
    private static JSONArray freeRooms(LocalDate date) throws JSONException {
        int day = date.getDayOfWeek().getValue();
        boolean open = false;
        JSONArray openDays = data.getJSONArray("openDays");
        for (int i = 0; i < openDays.length(); i++) open |= openDays.getInt(i) == day;
        JSONArray out = new JSONArray();
        JSONArray periods = data.getJSONArray("periods");
        for (int i = 0; open && i < periods.length(); i++) {
            String start = periods.getJSONArray(i).getString(0);
            String end = periods.getJSONArray(i).getString(1);
            for (JSONObject room : list(data, "rooms")) {
                boolean taken = false;
                for (JSONObject s : list(data, "students")) {
                    for (JSONObject c : list(s, "timetable")) {
                        taken |= c.getLong("CD_SALA") == room.getLong("CD_SALA") && c.getInt("weekday") == day
                                && c.getString("start").compareTo(end) < 0 && start.compareTo(c.getString("end")) < 0;
                    }
                }
                if (taken) continue;
                out.put(copy(room).put("DT_OCUPACAO", at(date, "00:00")).put("DIA_SEM_NUM", day)
                        .put("DIA_SEMANA", weekday(date)).put("HORA_INICIO", at(date, start)).put("HORA_FIM", at(date, end)));
            }
        }
        return out;
    }

    // PAGO_SN: true paid, false unpaid past its due date, left out while still payable.
    private static JSONArray fees(JSONObject student) throws JSONException {
        JSONObject profile = student.getJSONObject("profile");
        JSONArray out = new JSONArray();
        for (JSONObject f : list(student, "fees")) {
            boolean paid = f.getBoolean("paid");
            ZonedDateTime due = when(f, "23:59:59");
            JSONObject o = copy(f, "day", "paid")
                    .put("ID_INDIVIDUO", profile.getLong("ID_INDIVIDUO")).put("CD_ALUNO", profile.getLong("CD_ALUNO"))
                    .put("NR_CONTA", student.getString("NR_CONTA")).put("CD_LECTIVO_ALU", data.getLong("CD_LECTIVO"))
                    .put("CD_CURSO_ALU", profile.getLong("CD_CURSO")).put("DT_LIM_PAG", due.format(DATE_TIME))
                    .put("VL_RECEBIDO", paid ? f.getString("VL_TOTAL") : "0,00")
                    .put("TOTAL_FALTA", paid ? "0,00" : f.getString("VL_TOTAL")).put("RECEBIDO", paid ? "S" : "N");
            if (paid) {
                o.put("CD_TIPPAG", "MB").put("DS_TIPPAG", "Multibanco").put("PAGO_SN", true);
            } else if (due.isBefore(ZonedDateTime.now())) {
                o.put("PAGO_SN", false);
            }
            out.put(o);
        }
        return out;
    }

    private static JSONArray events() throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject e : list(data, "events")) {
            ZonedDateTime start = when(e, "00:00");
            out.put(copy(e, "day", "time", "hours", "open").put("DataInicioEvento", start.format(DATE_TIME))
                    .put("DataFimEvento", start.plusHours(e.getInt("hours")).format(DATE_TIME))
                    .put("ActivoSN", registrationOpen(e)).put("PublicadoSN", true));
        }
        return out;
    }

    private static boolean registrationOpen(JSONObject event) throws JSONException {
        return event.getBoolean("open") && when(event, "00:00").isAfter(ZonedDateTime.now());
    }

    private static JSONObject ids(JSONObject o, JSONObject profile) throws JSONException {
        return o.put("ID_INDIVIDUO", profile.getLong("ID_INDIVIDUO")).put("CD_ALUNO", profile.getLong("CD_ALUNO"))
                .put("CD_LECTIVO", data.getLong("CD_LECTIVO")).put("CD_CURSO", profile.getLong("CD_CURSO"))
                .put("NM_CURSO", profile.getString("NM_CURSO"));
    }

    private static JSONObject room(long id) throws JSONException {
        for (JSONObject r : list(data, "rooms")) {
            if (r.getLong("CD_SALA") == id) return r;
        }
        throw new JSONException("no room " + id);
    }

    // "day" days from today at "time" (or the given time), in the local zone
    private static ZonedDateTime when(JSONObject o, String time) throws JSONException {
        return LocalDate.now().plusDays(o.getInt("day")).atTime(LocalTime.parse(o.optString("time", time)))
                .atZone(ZoneId.systemDefault());
    }

    private static String at(LocalDate date, String time) {
        return date.atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).format(DATE_TIME);
    }

    private static String weekday(LocalDate date) {
        return date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.forLanguageTag("pt-PT"));
    }

    private static List<JSONObject> list(JSONObject o, String key) throws JSONException {
        JSONArray a = o.getJSONArray(key);
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(a.getJSONObject(i));
        return l;
    }

    private static JSONObject copy(JSONObject from, String... skip) throws JSONException {
        JSONObject o = new JSONObject();
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!Arrays.asList(skip).contains(key)) o.put(key, from.get(key));
        }
        return o;
    }

    private static Reply json(Object value) {
        return new Reply(200, "application/json; charset=utf-8", value.toString().getBytes(UTF_8));
    }

    private static Reply status(int code) {
        return new Reply(code, null, null);
    }

    private static String reason(int code) {
        switch (code) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 406: return "Not Acceptable";
            default: return "Internal Server Error";
        }
    }

    // A 16x16 one-colour PNG (image paths and the student photo): signature, IHDR, IDAT, IEND.
    private static byte[] png(int seed) throws IOException {
        int size = 16;
        int rgb = seed | 0x404040;
        byte[] row = new byte[1 + 3 * size];
        for (int x = 0; x < size; x++) {
            row[1 + 3 * x] = (byte) (rgb >> 16);
            row[2 + 3 * x] = (byte) (rgb >> 8);
            row[3 + 3 * x] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(UTF_8));
        crc.update(body);
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(body.length);
        d.writeBytes(type);
        d.write(body);
        d.writeInt((int) crc.getValue());
    }
}
