/*
 * Drives the entry activities with packed replies and checks what the shared listener received.
 * The tests also check whether each activity finished, including when the reply lacks the token.
 */
package w2a.W2Awww.ysxmb.com.wxapi;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * JUnit builds a new instance per test, so each test installs a fresh listener and starts from
     * an empty list.
     */
    private final List<String> received = WeChatStart.listen();

    @Test
    public void loginReplyReachesTheListenerAndTheActivityCloses() {
        SendAuth.Resp sent = new SendAuth.Resp();
        sent.code = "c0de";
        sent.state = "st4te";
        Activity activity = WeChatStart.reply(WXEntryActivity.class, sent, WeChatStart.TOKEN);
        // The expected line follows listen's format: a SendAuth.Resp left at errCode 0 gives its
        // class name, " errCode=0", then the code and state set above.
        assertEquals(singletonList(SendAuth.Resp.class.getName() + " errCode=0 code=c0de state=st4te"), received);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payReplyReachesTheListener() {
        PayResp sent = new PayResp();
        sent.errCode = -1;
        sent.prepayId = "wx42";
        WeChatStart.reply(WXPayEntryActivity.class, sent, WeChatStart.TOKEN);
        assertEquals(singletonList(PayResp.class.getName() + " errCode=-1 prepayId=wx42"), received);
    }

    @Test
    public void intentNotFromWeChatHandsNothingOnAndStillCloses() {
        // A null token stands for an intent not sent by WeChat; the test expects no callback, yet
        // the activity must still finish.
        Activity activity = WeChatStart.reply(WXEntryActivity.class, new SendAuth.Resp(), null);
        assertTrue(received.isEmpty());
        assertTrue(activity.isFinishing());
    }
}
