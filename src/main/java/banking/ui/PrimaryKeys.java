/*
 * Four static fields built once when the class loads, each pairing a BankFormContent member with
 * false and a fixed int; callers share these same objects.
 */
package banking.ui;

// Shared composable lambda instances.
public abstract class PrimaryKeys {
  public static final v0.d_2 PRIMARY_KEY_A = new v0.d_2(BankFormContent.cnicPhotoBox, false, -2138072871);

  public static final v0.d_2 PRIMARY_KEY_B = new v0.d_2(BankFormContent.cnicImageLabel, false, -2033309038);

  public static final v0.d_2 PRIMARY_KEY_C = new v0.d_2(BankFormContent.cnicLabel, false, 1231865416);

  public static final v0.d_2 PRIMARY_KEY_D = new v0.d_2(BankFormContent.cnicNumberHint, false, 570275943);
}
