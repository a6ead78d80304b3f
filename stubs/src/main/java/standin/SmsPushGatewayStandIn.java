package standin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the SMS and app push gateway, which cannot be reached here: a plain JDK HTTP server
 * on loopback serving POST /CONTROLLER/ACTION. The action of the auth controller hands out a token
 * for the right app id and app key; every other action needs that token. Each request is signed:
 * the Base64 HmacSHA1, keyed with the app key, of "post-CONTROLLER-ACTION" followed by "-VALUE" for
 * each form field in key order (leaving out sign, and batch_single, which is sent unsigned). An
 * accepted message is printed and answered with code 0; a failed check gets a non-zero code.
 *
 * Usage: java standin.SmsPushGatewayStandIn PORT APP_ID APP_KEY AUTH_CONTROLLER
 */
public class SmsPushGatewayStandIn {

    public static void main(String[] args) throws Exception {
        String appId = args[1];
        String appKey = args[2];
        String authController = args[3];
        Set<String> tokens = ConcurrentHashMap.newKeySet();
        StandInServer.start(Integer.parseInt(args[0]), "/", (path, form) -> {
            String[] parts = path.substring(1).split("/");
            if (parts.length != 2) {
                return StandInServer.error("unknown path " + path);
            }
            if (!appId.equals(form.get("app_id"))) {
                return StandInServer.error("wrong app_id");
            }
            if (!sign(appKey, parts[0], parts[1], form).equals(form.get("sign"))) {
                return StandInServer.error("wrong sign");
            }
            if (parts[0].equals(authController)) {
                if (!appKey.equals(form.get("app_key"))) {
                    return StandInServer.error("wrong app_key");
                }
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                System.out.println("token issued to " + appId);
                return "{\"code\":0,\"data\":{\"auth_token\":\"" + token + "\"}}";
            }
            if (!tokens.contains(form.get("auth_token"))) {
                return StandInServer.error("unknown auth_token");
            }
            Map<String, String> message = new TreeMap<>(form);
            message.keySet().removeAll(Set.of("app_id", "auth_token", "timestamp", "sign"));
            System.out.println(path + " accepted: " + message);
            return "{\"code\":0}";
        });
        System.out.println("SMS/push gateway stand-in on 127.0.0.1:" + args[0]);
    }

    static String sign(String appKey, String controller, String action, Map<String, String> form) throws Exception {
        StringBuilder data = new StringBuilder("post-").append(controller).append('-').append(action);
        for (Map.Entry<String, String> field : new TreeMap<>(form).entrySet()) {
            if (!field.getKey().equals("sign") && !field.getKey().equals("batch_single")) {
                data.append('-').append(field.getValue());
            }
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(appKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(data.toString().getBytes(StandardCharsets.UTF_8)));
    }
}
