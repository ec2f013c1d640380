package com.zendetor.auth.data.event

/** Posted when the account page changed the payment password. */
class PaymentPwdChangedEvent
