/*
 * Eight static fields built once when the class initializes, all from BankFormContent members,
 * each paired with false and a fixed int. Because the fields are static final, every reader gets
 * the same object. Each constructor reads its BankFormContent member when this class loads, which
 * initializes BankFormContent first.
 */
package banking.ui;

// Shared composable lambda instances.
public abstract class TertiaryKeys {
  public static final v0.d_2 TERTIARY_KEY_A = new v0.d_2(BankFormContent.ibanNumberAlt, false, -1422231330);

  public static final v0.d_2 TERTIARY_KEY_B = new v0.d_2(BankFormContent.emptySlotA, false, 1604065887);

  public static final v0.d_2 TERTIARY_KEY_C = new v0.d_2(BankFormContent.bankAccountTitleAlt, false, -1629034260);

  public static final v0.d_2 TERTIARY_KEY_D = new v0.d_2(BankFormContent.emptySlotB, false, 1991866251);

  public static final v0.d_2 TERTIARY_KEY_E = new v0.d_2(BankFormContent.cnicPhotoBoxThird, false, 825660194);

  public static final v0.d_2 TERTIARY_KEY_F = new v0.d_2(BankFormContent.cnicImageLabelThird, false, 1779175003);

  public static final v0.d_2 TERTIARY_KEY_G = new v0.d_2(BankFormContent.cnicLabelThird, false, -1442449379);

  public static final v0.d_2 TERTIARY_KEY_H = new v0.d_2(BankFormContent.cnicNumberHintAlt, false, 1583847838);
}
