package w2a.W2Awww.ysxmb.com.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * 请确保不要删除此文件
 */
public class WXEntryActivity extends AbsWXCallbackActivity {
}
