/*
 * Lists connect-option layouts as plain constants with no attached behavior.
 */
package com.zendetor.connectkit.utils

enum class DrawableConnectOption{
    EMAILPHONE, EMAIL , PHONE, SOCIAL, WALLET, OR, NONE, EMAIL_SOCIAL, PHONE_SOCIAL, EMAILPHONE_SOCIAL, SOCIAL_EMAILPHONE, SOCAIL_PHONE, SOCAIL_EMAIL
}
