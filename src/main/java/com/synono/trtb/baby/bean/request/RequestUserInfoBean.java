package com.synono.trtb.baby.bean.request;

/**
 * Empty request body. Sent to /api/my/userInfo (获取个人资料); /api/banks (获取开户行列表); /api/wealth/products
 * (获取产品列表); /api/my/inviteReward (邀请奖励); the token header says who asks.
 */
public class RequestUserInfoBean {
}
