/*
 * Plays WeChat's side of a reply under Robolectric. reply packs a BaseResp and the token into the
 * SDK's send arguments, lets Android record the started intent, then builds and creates the chosen
 * entry activity from it. listen replaces a static listener on AbsWXCallbackActivity and returns
 * the list that listener fills, so it must be called before reply, and only the latest list
 * receives anything. The start test sends one login and one pay reply built from system
 * properties, then prints each line received.
 */
package w2a.W2Awww.ysxmb.com.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: plays WeChat's part and prints what reaches the runtime's listener. */
@RunWith(RobolectricTestRunner.class)
public class WeChatStart {

    /**
     * Value stored under wx_token_key; the tests pass it to mark a reply as WeChat's and pass null
     * to leave it out.
     */
    static final String TOKEN = "com.tencent.mm.openapi.token";

    /** Lists what reaches the runtime's listener. */
    static List<String> listen() {
        List<String> received = new ArrayList<>();
        // The field is static, so this replaces any earlier listener; the returned list is
        // captured here and grows with each callback.
        AbsWXCallbackActivity.listener = new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
                received.add(req.getClass().getName());
            }

            @Override
            public void onResp(BaseResp resp) {
                // For example, a PayResp with errCode -1 and prepayId wx42 yields its class name
                // followed by " errCode=-1 prepayId=wx42".
                String line = resp.getClass().getName() + " errCode=" + resp.errCode;
                if (resp instanceof SendAuth.Resp) {
                    line += " code=" + ((SendAuth.Resp) resp).code + " state=" + ((SendAuth.Resp) resp).state;
                }
                if (resp instanceof PayResp) {
                    line += " prepayId=" + ((PayResp) resp).prepayId;
                }
                received.add(line);
            }
        };
        return received;
    }

    /** Sends the reply as WeChat does and starts the activity with what Android delivers. */
    static Activity reply(Class<? extends Activity> entry, BaseResp resp, String token) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        // The response's fields go into the bundle the entry activity reads back, with the token
        // stored beside them.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", token);
        MMessageActV2.send(app, args);
        // Under Robolectric the send only records the intent; getNextStartedActivity takes it, and
        // create() runs onCreate, so any listener call happens before this returns.
        return Robolectric.buildActivity(entry, shadowOf(app).getNextStartedActivity()).create().get();
    }

    @Test
    public void start() {
        List<String> received = listen();
        SendAuth.Resp login = new SendAuth.Resp();
        // Without -Dcode or -Dstate, the defaults CODE and STATE are sent.
        login.code = System.getProperty("code", "CODE");
        login.state = System.getProperty("state", "STATE");
        reply(WXEntryActivity.class, login, TOKEN);
        PayResp pay = new PayResp();
        // Integer.getInteger falls back to 0 when the errCode property is absent or not a number.
        pay.errCode = Integer.getInteger("errCode", 0);
        pay.prepayId = System.getProperty("prepayId", "PREPAY_ID");
        reply(WXPayEntryActivity.class, pay, TOKEN);
        // Prints one line per reply that reached the listener, in arrival order.
        received.forEach(System.out::println);
    }
}
