// Stand-in for Facebook Login and Google Sign-In: answers the app's sign-in request with the result the service returns for an account (its id and name).
package standin.signin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;

/**
 * Each method returns the Intent the service's screen hands back to the app's onActivityResult (Facebook's needs the
 * Intent the app started that screen with). The Facebook SDK's Graph requests (the "me" request included) are answered here, not on the network.
 */
public class ThirdPartySignIn {
    private static final URL DEFAULT_HTTPS = defaultHttps();
    /** The account the Graph API answers "me" with, kept JVM-wide: the handler is installed once per JVM. */
    private static final String ME = "standin.facebook.me";

    /** Google Sign-In's result for an account. */
    public static Intent google(String id, String name) throws Exception {
        JSONObject account = new JSONObject().put("id", id).put("displayName", name).put("obfuscatedIdentifier", id)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600)).put("grantedScopes", new JSONArray());
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()));
    }

    /** FacebookActivity's result for an account: an access token for the request; the Graph API then knows the account. */
    public static Intent facebook(Intent request, String id, String name) throws Exception {
        System.setProperty(ME, new JSONObject().put("id", id).put("name", name).toString());
        Bundle extras = request.getBundleExtra("com.facebook.LoginFragment:Request");
        Parcelable loginRequest = extras.getParcelable("request");
        AccessToken token = new AccessToken("standin-" + id, FacebookSdk.getApplicationId(), id, Collections.singleton("public_profile"), null, null,
                AccessTokenSource.WEB_VIEW, new Date(System.currentTimeMillis() + 3600_000L), new Date(), null);
        Parcel p = Parcel.obtain();
        p.writeString("SUCCESS");
        p.writeParcelable(token, 0);
        p.writeString(null);
        p.writeString(null);
        p.writeParcelable(loginRequest, 0);
        p.writeInt(-1);
        p.writeInt(-1);
        p.setDataPosition(0);
        Parcelable.Creator<?> creator = (Parcelable.Creator<?>) Class.forName("com.facebook.login.LoginClient$Result").getField("CREATOR").get(null);
        Parcelable result = (Parcelable) creator.createFromParcel(p);
        p.recycle();
        return new Intent().putExtra("com.facebook.LoginFragment:Result", result);
    }

    private static URL defaultHttps() {
        try {
            URL url = new URL("https://localhost/");
            URLStreamHandler https = new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws java.io.IOException {
                    return u.getHost().startsWith("graph.") ? new Graph(u) : new URL(DEFAULT_HTTPS, u.toExternalForm()).openConnection();
                }
            };
            if (System.getProperties().putIfAbsent(ME, "{}") == null) URL.setURLStreamHandlerFactory(p -> "https".equals(p) ? https : null);
            return url;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A Graph API reply: the account for "me", an empty object for anything else. */
    private static class Graph extends HttpURLConnection {
        Graph(URL u) {
            super(u);
        }

        @Override
        public void connect() {
            connected = true;
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public int getResponseCode() {
            return 200;
        }

        @Override
        public OutputStream getOutputStream() {
            return new ByteArrayOutputStream();
        }

        @Override
        public InputStream getInputStream() {
            String body = url.getPath().endsWith("/me") ? System.getProperty(ME) : "{}";
            return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
        }
    }
}
