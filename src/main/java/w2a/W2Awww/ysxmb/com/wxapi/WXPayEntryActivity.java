package w2a.W2Awww.ysxmb.com.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * 请确保不要删除此文件
 */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
