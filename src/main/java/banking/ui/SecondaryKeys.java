/*
 * Eight static fields built once when the class initializes and shared by every reader. The first
 * two take BankAccountStatusContent members and the other six take BankFormContent members, each
 * paired with false and a fixed int. Each constructor reads its member at that moment, so the
 * source class is initialized first.
 */
package banking.ui;

// Shared composable lambda instances.
public abstract class SecondaryKeys {
  public static final v0.d_2 SECONDARY_KEY_A = new v0.d_2(BankAccountStatusContent.pendingMessageVariant, false, -1567272956);

  public static final v0.d_2 SECONDARY_KEY_B = new v0.d_2(BankAccountStatusContent.verifiedMessageVariant, false, -1224975571);

  public static final v0.d_2 SECONDARY_KEY_C = new v0.d_2(BankFormContent.ibanNumberField, false, 111012513);

  public static final v0.d_2 SECONDARY_KEY_D = new v0.d_2(BankFormContent.bankAccountTitle, false, -1510239953);

  public static final v0.d_2 SECONDARY_KEY_E = new v0.d_2(BankFormContent.cnicPhotoBoxAlt, false, 1242191922);

  public static final v0.d_2 SECONDARY_KEY_F = new v0.d_2(BankFormContent.cnicImageLabelAlt, false, 605709209);

  public static final v0.d_2 SECONDARY_KEY_G = new v0.d_2(BankFormContent.switchControl, false, 242760674);

  public static final v0.d_2 SECONDARY_KEY_H = new v0.d_2(BankFormContent.cnicLabelAlt, false, 104996640);
}
