/*
 * Checks that the signed-in app subscribes to its patient's private channel over the Pusher
 * protocol and that an event pushed on that channel raises the unread badge by one. The test
 * starts the local Realtime server before signing in, so the app's connection reaches it. The
 * server's onMessage queues each subscribe payload for the test thread to poll. announce then
 * sends the broadcast event to every open connection. Posting a message alone must leave the badge
 * unchanged, so the count moves only when the event arrives.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.model.log.AnswerRequest;
import com.elnevik.sugosure.data.model.messages.Answer;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pusher.java_websocket.WebSocket;
import com.pusher.java_websocket.handshake.ClientHandshake;
import com.pusher.java_websocket.server.DefaultSSLWebSocketServerFactory;
import com.pusher.java_websocket.server.WebSocketServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The unread badge refreshes when the realtime channel announces a notification. The
 * realtime service (wss://ws-ap1.pusher.com, which the test JVM's hosts file sends to 127.0.0.2)
 * is played by a small stand-in below.
 */
@RunWith(RobolectricTestRunner.class)
public class RealtimeBadgeTest {
    /**
     * Holds single backslashes as the Java string sees them; announce doubles them before putting
     * the name into a JSON frame.
     */
    private static final String EVENT = "Illuminate\\Notifications\\Events\\BroadcastNotificationCreated";
    @Rule
    public final AppHost host = new AppHost();
    /**
     * Stays null when a test fails before starting the server, which is why close checks it.
     */
    private Realtime realtime;

    @After
    public void close() throws Exception {
        host.close();
        // The host is closed first, so the app stops before its socket server goes away.
        if (realtime != null) realtime.stop();
    }

    @Test
    public void theChannelFromTheSummaryIsAuthorisedByTheBackendAndItsEventRefreshesTheBadge() throws Exception {
        realtime = new Realtime();
        // The server must already be listening when signIn runs, or the app's first connection
        // attempt finds nothing on the port.
        realtime.start();
        Activity main = host.signIn();

        // Returns null if no subscribe arrives within 20 seconds, which the next assertion
        // reports.
        JsonObject subscribe = realtime.subscribed.poll(20, TimeUnit.SECONDS);
        assertNotNull("the app did not subscribe", subscribe);
        // The resource descriptor carries the query string as well, so only the part before "?" is
        // compared.
        assertEquals("/app/local-pusher-key", realtime.path.split("\\?")[0]);
        assertEquals("private-patient.1024", subscribe.get("channel").getAsString());
        // The auth value must be the app key, a colon, then exactly 64 lowercase hex digits.
        assertTrue(subscribe.toString(), subscribe.get("auth").getAsString().matches("local-pusher-key:[0-9a-f]{64}"));

        int before = badge(main);
        client(main).getApiService().postMessage(new AnswerRequest(new Answer(), "Is 7.8 after dinner too high?", 1024, "health_coach")).blockingFirst();
        // Sending a message must not change the count by itself, so the later rise can only come
        // from the event.
        assertEquals(before, badge(main));
        realtime.announce("private-patient.1024");
        // Polls until the badge reads exactly one more than before, for example 2 becoming 3.
        host.await("the badge to refresh", () -> badge(main) == before + 1);
    }

    /**
     * Reads 0 while the badge container is not VISIBLE, and otherwise parses the count's text,
     * which must then be a plain integer.
     */
    private static int badge(Activity main) {
        TextView count = main.findViewById(R.id.unread_messages_tv);
        return main.findViewById(R.id.unread_messages_rl).getVisibility() == View.VISIBLE ? Integer.parseInt(count.getText().toString()) : 0;
    }

    /**
     * Reads MainActivity's private httpClient field by reflection, so main must be a MainActivity.
     */
    private static HttpClient client(Activity main) throws Exception {
        java.lang.reflect.Field f = MainActivity.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        return (HttpClient) f.get(main);
    }

    /** Stand-in for the realtime service: Pusher's protocol over a TLS WebSocket on 127.0.0.2:443. */
    static class Realtime extends WebSocketServer {
        /**
         * Gets one data object, with channel and auth, per subscribe. The blocking queue lets the
         * test thread wait while the server thread adds.
         */
        final BlockingQueue<JsonObject> subscribed = new LinkedBlockingQueue<>();
        /**
         * volatile because onOpen writes it on the server's thread and the test reads it on its
         * own.
         */
        volatile String path;

        Realtime() throws Exception {
            super(new InetSocketAddress("127.0.0.2", 443));
            // The PKCS12 key store is read from keystore.p12 in the same directory as the JVM's
            // configured trust store, with the password changeit.
            Path trust = Path.of(System.getProperty("javax.net.ssl.trustStore"));
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(trust.resolveSibling("keystore.p12").toFile())) {
                keys.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "changeit".toCharArray());
            SSLContext tls = SSLContext.getInstance("TLSv1.2");
            // Null trust managers and random source select the defaults; only the server's own key
            // is supplied.
            tls.init(kmf.getKeyManagers(), null, null);
            setWebSocketFactory(new DefaultSSLWebSocketServerFactory(tls));
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            path = handshake.getResourceDescriptor();
            // Pusher frames carry data as a JSON string inside JSON, hence the escaped quotes
            // around socket_id and activity_timeout.
            conn.send("{\"event\":\"pusher:connection_established\",\"data\":\"{\\\"socket_id\\\":\\\"1234.5678\\\",\\\"activity_timeout\\\":120}\"}");
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            // Only subscribe requests get an answer; every other event is read and ignored.
            if (message.get("event").getAsString().equals("pusher:subscribe")) {
                JsonObject data = message.getAsJsonObject("data");
                // Confirms the subscription to the client before the payload is queued for the
                // test.
                conn.send("{\"event\":\"pusher_internal:subscription_succeeded\",\"channel\":\"" + data.get("channel").getAsString() + "\",\"data\":\"{}\"}");
                subscribed.add(data);
            }
        }

        void announce(String channel) {
            // Turns each backslash into two so the JSON frame decodes back to the original name,
            // e.g. Events\Broadcast becomes Events\\Broadcast on the wire.
            String event = EVENT.replace("\\", "\\\\");
            // Every open connection gets the event, whichever channel it subscribed to.
            for (WebSocket conn : connections()) conn.send("{\"event\":\"" + event + "\",\"channel\":\"" + channel + "\",\"data\":\"{}\"}");
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }
    }
}
