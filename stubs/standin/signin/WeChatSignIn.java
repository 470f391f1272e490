// Stand-in for WeChat (its app and its OAuth servers): the user's authorisation hands the app's WeChat callback a code; the OAuth calls turn it into an access token, the openid and the account's unionid.
package standin.signin;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The app asks with sendAuth; WeChat starts the app's package.wxapi.WXEntryActivity with the code ("code", "state").
 * The backend stand-in hands GET /sns/* (gymax.server) to answer. Codes and tokens are kept JVM-wide.
 */
public class WeChatSignIn {
    /** code or access token -> {appid, unionid} */
    private static final Map<String, String[]> codes = new HashMap<>(), tokens = new HashMap<>();
    private static final Map<String, String> nicknames = new HashMap<>();
    /** The account signed in to WeChat on this phone. */
    private static String unionid = "wx-standin";

    static {
        nicknames.put(unionid, "WeChat user");
    }

    /** Signs an account in to WeChat on this phone. */
    public static synchronized void signIn(String id, String nickname) {
        unionid = id;
        nicknames.put(id, nickname);
    }

    /** The app's authorisation request: the user agrees in WeChat, which hands the app's callback a code. */
    public static synchronized void sendAuth(Context context, String appId, String scope, String state) {
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, new String[]{appId, unionid});
        context.startActivity(new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity")
                .putExtra("code", code).putExtra("state", state).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The OAuth servers' JSON reply to /sns/oauth2/access_token (appid, secret, code, grant_type) or /sns/userinfo (access_token, openid). */
    public static synchronized String answer(String path, String query) {
        Map<String, String> q = new HashMap<>();
        for (String p : query == null ? new String[0] : query.split("&")) {
            String[] kv = p.split("=", 2);
            q.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
        }
        JsonObject o = new JsonObject();
        if (path.equals("/sns/oauth2/access_token")) {
            String[] a = codes.remove(String.valueOf(q.get("code")));
            if (a == null || !a[0].equals(q.get("appid")) || !"authorization_code".equals(q.get("grant_type")))
                return error(40029, "invalid code");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, a);
            o.addProperty("access_token", token);
            o.addProperty("expires_in", 7200);
            o.addProperty("openid", openid(a));
            o.addProperty("unionid", a[1]);
        } else if (path.equals("/sns/userinfo")) {
            String[] a = tokens.get(String.valueOf(q.get("access_token")));
            if (a == null || !openid(a).equals(q.get("openid"))) return error(40001, "invalid credential");
            o.addProperty("openid", openid(a));
            o.addProperty("nickname", nicknames.get(a[1]));
            o.addProperty("unionid", a[1]);
        } else {
            return error(40066, "invalid url");
        }
        return o.toString();
    }

    /** An account's id within one app. */
    private static String openid(String[] a) {
        return "o" + UUID.nameUUIDFromBytes((a[0] + "/" + a[1]).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private static String error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", message);
        return o.toString();
    }
}
