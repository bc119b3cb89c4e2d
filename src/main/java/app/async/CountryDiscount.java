/*
 * Holds a country code with the smaller of two fractional price cuts, rejects cuts that are not
 * positive at construction, and renders the code as a flag emoji; equality and hashing use both
 * fields.
 */
package app.async;

import java.util.Locale;

/**
 * Discount for a country: the smaller of two relative price reductions.
 */
public final class CountryDiscount {
   public final String countryCode;
   public final double minLocalizationDiscount;

   public CountryDiscount(String countryCode, double price1, double basePrice1, double price2, double basePrice2) {
      // Example: prices of 80 and 90 against bases of 100 give cuts of 0.2 and 0.1, so 0.1 is
      // kept.
      double discount = Math.min(1.0D - price1 / basePrice1, 1.0D - price2 / basePrice2);
      this.countryCode = countryCode;
      this.minLocalizationDiscount = discount;
      // The negated test makes NaN, zero and negative results all throw, as with equal prices or a
      // zero base price.
      if (!(this.minLocalizationDiscount > 0.0D)) {
         throw new IllegalArgumentException("discount being negative means it actually was a price increase");
      }
   }

   /**
    * Maps the letters of the country code onto regional indicator symbols.
    */
   public final String toFlagEmoji() {
      StringBuilder builder = new StringBuilder();
      String upperCode = this.countryCode.toUpperCase(Locale.ENGLISH);
      int length = upperCode.length();

      for (int i = 0; i < length; i++) {
         char letter = upperCode.charAt(i);
         // Adding 127397 moves 'A' (65) to 127462, the first regional indicator, so the code "de"
         // becomes two indicator symbols.
         builder.appendCodePoint(letter + 127397);
      }

      return builder.toString();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CountryDiscount)) {
         return false;
      } else {
         CountryDiscount discount = (CountryDiscount) other;
         if (!SharedUtils.areEqual(this.countryCode, discount.countryCode)) {
            return false;
         } else {
            // Double.compare agrees with Double.hashCode below, so equal objects always get equal
            // hashes.
            return Double.compare(this.minLocalizationDiscount, discount.minLocalizationDiscount) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.countryCode.hashCode() * 31 + Double.hashCode(this.minLocalizationDiscount);
   }

   @Override
   public String toString() {
      return "CountryDiscount(countryCode=" + this.countryCode + ", minLocalizationDiscount=" + this.minLocalizationDiscount + ")";
   }
}
