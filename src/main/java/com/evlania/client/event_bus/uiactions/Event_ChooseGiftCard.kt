package com.evlania.client.event_bus.uiactions

/**
 * Holds four mutable fields declared in the constructor; amount and currencyAmount are strings.
 */
class Event_ChooseGiftCard (var giftCardType:String, var amount:String, var giftCertificatePricingId: Int, var currencyAmount : String)
{

}
