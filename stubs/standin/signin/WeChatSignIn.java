// Stand-in for WeChat's sign-in service: the user's authorisation hands the app the WeChat account id.
package standin.signin;

import com.fenmetix.gymax.event.WXTaokenEvent;
import com.fenmetix.gymax.helper.EventBusHelper;

/**
 * WeChat's answer reaches the app as the WXTaokenEvent that its WeChat callback posts on the app's EventBus,
 * carrying the account id the app binds (BindWXBody.threeId).
 */
public class WeChatSignIn {

    /** The user agrees in WeChat: the app receives the account id. */
    public static void authorize(String accountId) {
        EventBusHelper.post(new WXTaokenEvent(accountId));
    }
}
