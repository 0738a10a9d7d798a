package com.lorveza.bot.Others;

/**
 * How a referral payload is supplied to the bot.
 */
public enum ReferralTypes {
    STRING_JSON,//referral or Ref as Json string
    JSON_OBJECT, //referral or Ref as Json object
    STRING_JSON_BASE46 //fully encoded referral json string
}
