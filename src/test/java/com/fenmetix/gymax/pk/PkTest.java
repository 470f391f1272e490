package com.fenmetix.gymax.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenmetix.gymax.AppTest;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.StatusHolder;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import standin.im.ImServer;

/**
 * Base of the PK tests: the IM stand-in runs for the whole JVM (rooms wait 10 s) with its members taken from the
 * backend stand-in's accounts, and "gymax.im" points the app at it.
 */
public abstract class PkTest extends AppTest {
    static final int WAIT_SECONDS = 10;
    private static final Map<String, Map<String, Object>> PEOPLE = new ConcurrentHashMap<>();
    private static final AtomicLong MOBILE = new AtomicLong(System.currentTimeMillis() % 100_000_000L);
    protected static final ImServer im = startIm();

    private static ImServer startIm() {
        try {
            ImServer server = new ImServer(WAIT_SECONDS, PEOPLE::get).start(0);
            System.setProperty("gymax.im", "127.0.0.1:" + server.port());
            return server;
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new account signed in at the backend (mobile + code), known to the IM stand-in by its token. */
    static Account account() throws Exception {
        String mobile = "139" + MOBILE.incrementAndGet();
        post("/message/app/sendAuthCode", "{\"mobile\":\"" + mobile + "\"}", null);
        JsonObject reply = post("/base/app/login",
                "{\"loginType\":\"2\",\"mobile\":\"" + mobile + "\",\"authCode\":\"" + backend.lastCode(mobile) + "\"}", null);
        JsonObject data = reply.getAsJsonObject("data");
        Account a = new Account(reply.get("token").getAsString(), data.get("userId").getAsString(), data.get("nickName").getAsString());
        PEOPLE.put(a.token, Map.of("userId", a.userId, "nickName", a.nickName));
        return a;
    }

    /** The prefs of a signed-in app that has passed its splash screen. */
    static Account signIn() throws Exception {
        Account a = account();
        SharedPreferenceUtil.putBoolean("islogin", true);
        SharedPreferenceUtil.putString("logintoken", a.token);
        SharedPreferenceUtil.putString("userid", a.userId);
        SharedPreferenceUtil.putString("nickname", a.nickName);
        StatusHolder.getInstance().setKill(false);
        return a;
    }

    static final class Account {
        final String token, userId, nickName;

        Account(String token, String userId, String nickName) {
            this.token = token;
            this.userId = userId;
            this.nickName = nickName;
        }
    }

    /** Runs the main looper, its clock kept in step with the real one (the stand-ins answer on other threads), until
     * the condition holds or about seconds passed. */
    static void await(int seconds, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        await(10, condition);
    }

    /** The next activity the app starts within about seconds, checked to be of cls. */
    Intent nextOf(int seconds, Class<?> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(seconds, () -> (found[0] = next()) != null);
        assertNotNull("nothing started " + cls.getSimpleName(), found[0]);
        assertEquals(cls.getName(), found[0].getComponent().getClassName());
        return found[0];
    }
}
