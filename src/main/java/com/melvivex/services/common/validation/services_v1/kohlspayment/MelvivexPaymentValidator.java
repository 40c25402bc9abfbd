/*
 * Validates payment card numbers by checking that they are all digits, have the right length and
 * carry a correct mod-10 check digit. Gift card and KMRC checks return a boolean, while the cash
 * and charge checks return nothing and signal failure by throwing a validation exception. The
 * gift-card, charge and KMRC checks share mod10CheckDigit, which treats the last character of its
 * input as the check digit; the cash check uses its own digit-summing variant.
 */
package com.melvivex.services.common.validation.services_v1.kohlspayment;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class MelvivexPaymentValidator {

   /**
    * Because matches() needs the whole string, this accepts exactly 13 digits that begin with 20
    * or 21.
    */
   private static final Pattern match13GiftCard = Pattern.compile("^2[01](\\d{11})");
   /**
    * Accepts 19 digits, or 30 when the optional eleven-digit prefix is present; in a 30-digit
    * number the digit limited to 0–3 sits at index 17.
    */
   private static final Pattern match19or30GiftCard = Pattern.compile("^(\\d{11})?(\\d{6})([0123])(\\d{12})$");
   
   public boolean isGiftCard(String giftCardNumber){
      boolean isGiftCard = false;
      if(StringUtils.isNotEmpty(giftCardNumber) && StringUtils.isNumeric(giftCardNumber)){
         boolean matches13 = match13GiftCard.matcher(giftCardNumber).matches();
         boolean is19or30 = match19or30GiftCard.matcher(giftCardNumber).matches();
         // The two patterns need different lengths, so no input matches both and the order of
         // these branches does not change the result.
         if(matches13){
            // Only indexes 2 to 11 are checked, so the last of those ten digits acts as the check
            // digit and the final character is not summed.
            isGiftCard = mod10CheckDigit(giftCardNumber.substring(2, 12));
         }else if(is19or30){
            isGiftCard = mod10CheckDigit(StringUtils.substring(giftCardNumber, giftCardNumber.length() - 12));
         }
      }
      return isGiftCard;
   }
   
   /*
    *  This method checks the Mod 10 check digit (last digit) of the input
    */
   private boolean mod10CheckDigit(String input){
      int checkDigit = Integer.parseInt(StringUtils.substring(input, input.length() - 1));
      String computeDigits = StringUtils.substring(input, 0, input.length() - 1);
      int total = 0;
      int modDigit;
      // Doubles the digits at even indexes counted from the left and folds results above 9 by
      // subtracting 9, so 7 becomes 14 and then 5.
      for(int i = 0; i < computeDigits.length(); i += 2){
         int temp = Integer.parseInt(String.valueOf(computeDigits.charAt(i))) * 2;
         total += temp > 9 ? temp - 9 : temp;
      }
      for(int i = 1; i < computeDigits.length(); i += 2){
         total += Integer.parseInt(String.valueOf(computeDigits.charAt(i)));
      }
      // The outer % 10 turns a total already divisible by ten into 0 instead of 10; for input 1230
      // the body 123 gives 2 + 6 + 2 = 10, so the expected digit is 0 and the check passes.
      modDigit = (10 - (total % 10)) % 10;
      return modDigit == checkDigit;
   }
   
   /**
    *  Check if Kohl's Cash is valid or not
    *
    * @param melvivexCashNumber
    */
   public void isMelvivexCash(String melvivexCashNumber) throws InvalidValueValidationViolationException, MissingValueValidationViolationException{
      boolean matches = false;
      
      if(melvivexCashNumber == null || melvivexCashNumber.isEmpty()){
         // A null or empty value gets the missing-value exception before any format check is made.
         throw new MissingValueValidationViolationException("null", "melvivexCashNum");
      }
      
      if(StringUtils.isNotEmpty(melvivexCashNumber) && StringUtils.isNumeric(melvivexCashNumber)){
         //check if length is 15
         if(melvivexCashNumber.length() == 15){
            //Split into parts
            String digitsToCompute = melvivexCashNumber.substring(0, melvivexCashNumber.length()-1);
            String checkDigit = melvivexCashNumber.substring(melvivexCashNumber.length()-1);
   
            //Check check digit
            matches = computeMelvivexCashMod10CheckDigit(digitsToCompute).equals(checkDigit);
         }
      }
      
      // throw exception if invalid
      if (matches == false) {
         throw new InvalidValueValidationViolationException(melvivexCashNumber, "melvivexCashNum");
      }
   }
   
   /**
    *  This method computes Mod 10 check digit for Kohl's Cash validation
    */
   private String computeMelvivexCashMod10CheckDigit(String digitsToCompute){
      int len = digitsToCompute.length();
      String[] digits = new String[len];
      boolean alternate = true;
      for (int i = 0; i < len; i++) {
         digits[i] = String.valueOf(digitsToCompute.charAt(i));
      }
      
      // Walks from the rightmost digit, doubling it and every second digit to its left; a doubled
      // value can be two characters long.
      for (int i = len-1; i >=0; i--) {
         if(alternate){
            digits[i] = String.valueOf(Integer.parseInt(String.valueOf(digitsToCompute.charAt(i)))*2);  
         }
         alternate = !alternate;
      }
      // Joining and then summing each character adds the digits of every product, so a doubled 7
      // counts as 1 + 4; body 12 becomes 1 and 4, sums to 5 and gives check digit 5.
      String str = StringUtils.join(digits);
      int newLength = str.length();
      int sum = 0;
      for (int digitIndex = 0; digitIndex < newLength; digitIndex++) {
         sum += Integer.parseInt(String.valueOf(str.charAt(digitIndex)));
      }
      return (sum % 10) == 0 ? "0" : String.valueOf(10 - (sum % 10));
   }

   /**
    *  Check if Kohl's Charge is valid or not
    *
    * @param melvivexChargeCard
    */
   public void isMelvivexChargeCard(String melvivexChargeCard) throws InvalidValueValidationViolationException{
      boolean isMelvivexCharge = false;
      if(StringUtils.isNotEmpty(melvivexChargeCard) && StringUtils.isNumeric(melvivexChargeCard)){
         // A charge card must have exactly 12 digits, and only the first ten are checked, with the
         // tenth as check digit.
         isMelvivexCharge = (melvivexChargeCard.length() == 12)
               && (mod10CheckDigit(StringUtils.substring(melvivexChargeCard, 0, 10)));
      }
      if (isMelvivexCharge == false) {
         throw new InvalidValueValidationViolationException(melvivexChargeCard, "Card Number");
      }
   }

   /**
    *  Check if Kohl's MRC is valid or not
    *
    * @param kmrcInput
    */

   public boolean isKMRC(String kmrcInput){
      boolean isKMRC = false;
      if(StringUtils.isNotEmpty(kmrcInput) && StringUtils.isNumeric(kmrcInput)){
         // A 10-digit number is checked whole; a 30-digit one needs a 3 at index 17 and a valid
         // check over its last twelve digits.
         if( (kmrcInput.length() == 10) && 
               mod10CheckDigit(kmrcInput) ){
            isKMRC = true;
         }else if((kmrcInput.length() == 30) && ( kmrcInput.charAt(17) == '3' ) && 
               mod10CheckDigit(kmrcInput.substring(18,30))){
            isKMRC = true;
         }
      }
      return isKMRC;
   }

}
