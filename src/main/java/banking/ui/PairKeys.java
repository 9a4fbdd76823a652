/*
 * Two static fields, each built once at class load from a BankAccountStatusContent member, false
 * and a fixed int.
 */
package banking.ui;

// Shared composable lambda instances.
public abstract class PairKeys {
  public static final v0.d_2 PAIR_KEY_A = new v0.d_2(BankAccountStatusContent.doneButtonVariant, false, -2043417687);

  public static final v0.d_2 PAIR_KEY_B = new v0.d_2(BankAccountStatusContent.verifiedMessageAltVariant, false, 777833608);
}
