package com.melvivex.services.common.validation.services_v1.creditcard;

/*******************************************************************************
 * The card types whose numbers and security codes are checked: Visa, American
 * Express, Discover, Diners Club, MasterCard and the Melvivex charge card.
 ******************************************************************************/
public enum CreditCardType {
    VISA, AMEX, DISC, DC, MC, MELVIVEX
}
