/*
 * Holds an account, its password and an area keyword as a value with final fields and field-wise
 * equality.
 */
package app.fairy;

import java.util.Objects;

public final class Draft {
   public final String account;
   public final String password;
   public final String areaKeyword;

   public Draft(String account, String password, String areaKeyword) {
      this.account = account;
      this.password = password;
      this.areaKeyword = areaKeyword;
   }

   /**
    * All three fields are compared with Objects.equals, so two drafts holding null in the same
    * field still match; the identity check skips the comparisons entirely.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof Draft)) {
            return false;
         }

         Draft draft = (Draft)other;
         if(!Objects.equals(this.account, draft.account)) {
            return false;
         }

         if(!Objects.equals(this.password, draft.password)) {
            return false;
         }

         if(!Objects.equals(this.areaKeyword, draft.areaKeyword)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Chains the three field hashes with multiplier 31 in declaration order, over the same fields
    * that equals compares.
    */
   public final int hashCode() {
      int accountHash = this.account.hashCode();
      return ((accountHash * 31 + this.password.hashCode()) * 31 + this.areaKeyword.hashCode());
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Draft(account=");
      builder.append(this.account);
      builder.append(", password=");
      builder.append(this.password);
      builder.append(", areaKeyword=");
      builder.append(this.areaKeyword);
      builder.append(')');
      return builder.toString();
   }
}
