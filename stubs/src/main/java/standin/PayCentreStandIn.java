package standin;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the pay centre, which cannot be reached here: a plain JDK HTTP server on loopback
 * answering POST /account/getBalance (form fields user_number, user_role) from the accounts it is
 * started with, and a non-zero code for an account it does not hold.
 *
 * Usage: java standin.PayCentreStandIn PORT NUMBER:ROLE:BALANCE ...
 */
public class PayCentreStandIn {

    public static void main(String[] args) throws Exception {
        Map<String, String> balances = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] account = args[i].split(":");
            balances.put(account[0] + ":" + account[1], account[2]);
        }
        StandInServer.start(Integer.parseInt(args[0]), "/account/getBalance", (path, form) -> {
            String balance = balances.get(form.get("user_number") + ":" + form.get("user_role"));
            if (balance == null) {
                return StandInServer.error("no account " + form.get("user_number") + " with role " + form.get("user_role"));
            }
            return "{\"code\":0,\"data\":{\"balance\":" + Double.parseDouble(balance) + "}}";
        });
        System.out.println("pay centre stand-in on 127.0.0.1:" + args[0] + " with " + balances.size() + " accounts");
    }
}
