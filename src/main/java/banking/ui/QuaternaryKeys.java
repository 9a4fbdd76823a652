/*
 * Four static fields created once at class initialization, each from a BankFormContent member, the
 * value false and a fixed int, shared by every reader.
 */
package banking.ui;

// Shared composable lambda instances.
public abstract class QuaternaryKeys {
  public static final v0.d_2 QUATERNARY_KEY_A = new v0.d_2(BankFormContent.ibanNumberThird, false, -763830664);

  public static final v0.d_2 QUATERNARY_KEY_B = new v0.d_2(BankFormContent.emptySlotC, false, -754060103);

  public static final v0.d_2 QUATERNARY_KEY_C = new v0.d_2(BankFormContent.bankAccountTitleThird, false, -1180755410);

  public static final v0.d_2 QUATERNARY_KEY_D = new v0.d_2(BankFormContent.emptySlotD, false, -707236467);
}
