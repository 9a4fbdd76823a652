package banking.ui;

// Shared composable lambda instance.
public abstract class SingleKeys {
  /**
   * Created once at class load; every caller shares this instance.
   */
  public static final v0.d_2 SINGLE_KEY_A = new v0.d_2(BankAccountStatusContent.noBankItemVariant, false, 762172356);
}
