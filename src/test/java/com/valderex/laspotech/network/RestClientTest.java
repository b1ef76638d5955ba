package com.valderex.laspotech.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.networkResponce.VersionResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Credentials;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest {

    private HttpServer server;
    private final List<String> seen = new ArrayList<>();

    private void serve(int status, String body) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            seen.add(ex.getRequestURI().getPath());
            seen.add(ex.getRequestHeaders().getFirst("key"));
            seen.add(ex.getRequestHeaders().getFirst("Authorization"));
            seen.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        System.setProperty("app.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        System.clearProperty("app.baseUrl");
    }

    @Test
    public void callReachesLoopbackWithTheStoredCredentials() throws Exception {
        serve(200, "{\"status\":\"200\",\"message\":\"Logged out\"}");
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        prefs.setBaseUrl("https://api.example/academics/");
        prefs.setApikey("K1");
        prefs.setSocietyId("394");
        prefs.setRegisteredUserId("101");
        prefs.setKeyValueString(VariableBag.USER_Mobile, "9999999999");
        String password = Tools.getCurrentPassword(prefs.getUniversityId(), prefs.getRegisteredUserId(), "9999999999");

        RestCall call = RestClient.createService(RestCall.class, prefs.getBaseUrl(), prefs.getApiKey(),
                prefs.getRegisteredUserId(), password);
        CommonResponse reply = call.getLogoutData("student_logout", "101").toBlocking().value();

        assertEquals("200", reply.getStatus());
        assertEquals("/academics/login_controller.php", seen.get(0));
        assertEquals("K1", seen.get(1));
        assertEquals(Credentials.basic("101", password), seen.get(2));
        assertTrue(seen.get(3).contains("student_logout=student_logout"));
    }

    @Test
    public void serverErrorsAndRefusedConnectionsAreToldApart() throws Exception {
        serve(500, "");
        RestCall call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        assertTrue(RestClient.isNetworkAvailable(failure(call)));
        server.stop(0);
        server = null;
        assertFalse(RestClient.isNetworkAvailable(failure(call)));
    }

    @Test
    public void repliesParseIntoTheModels() throws Exception {
        serve(200, "{\"status\":\"200\",\"message\":\"ok\",\"complain\":["
                + "{\"complain_id\":\"1\",\"compalain_title\":\"Fan\"},{\"complain_id\":\"2\",\"compalain_title\":\"Tap\"}]}");
        RestCall call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        ComplainResponse list = call.getComplain("getComplain", "394", "101", "1", "5").toBlocking().value();
        assertEquals(2, list.getComplain().size());
        assertEquals("Tap", list.getComplain().get(1).getCompalainTitle());
        server.stop(0);

        serve(200, "{\"status\":\"201\",\"message\":\"No data found\"}");
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        VersionResponse none = call.getVersion("version_app", "getVersion", "android").toBlocking().value();
        assertEquals("201", none.getStatus());
        assertEquals("No data found", none.getMessage());
    }

    private static Throwable failure(RestCall call) {
        Throwable[] error = new Throwable[1];
        call.getLogoutData("student_logout", "101").subscribe(r -> { }, e -> error[0] = e);
        assertTrue(error[0] != null);
        return error[0];
    }
}
