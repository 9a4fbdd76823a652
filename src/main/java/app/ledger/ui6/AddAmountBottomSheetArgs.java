/*
 * Holds the three arguments of the add-amount sheet and rebuilds them from a Bundle. The two
 * string arguments must be present and non-null, while the int falls back to zero. equals and
 * hashCode compare all three fields, so two argument sets with the same values count as equal.
 */
package app.ledger.ui6;

import android.os.Bundle;
import androidx.navigation.NavArgs;

import java.util.Objects;

public final class AddAmountBottomSheetArgs implements NavArgs {
  public final String transactionIdentifier;

  public final String ledgerName;

  public final int allowedInputAmount;

  public AddAmountBottomSheetArgs(int allowedInputAmount, String transactionIdentifier,
      String ledgerName) {
    this.transactionIdentifier = transactionIdentifier;
    this.ledgerName = ledgerName;
    this.allowedInputAmount = allowedInputAmount;
  }

  public static AddAmountBottomSheetArgs fromBundle(Bundle bundle) {
    // Set before any read so that values the Bundle unparcels use this class's loader; a null
    // bundle fails here with a NullPointerException.
    bundle.setClassLoader(AddAmountBottomSheetArgs.class.getClassLoader());
    String transactionIdentifier;
    if (bundle.containsKey("transactionIdentifier")) {
      transactionIdentifier = bundle.getString("transactionIdentifier");
      if (transactionIdentifier == null) {
        throw new IllegalArgumentException("Argument \"transactionIdentifier\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"transactionIdentifier\" is missing and does not have an android:defaultValue");
    }
    int allowedInputAmount;
    // Optional: a missing key yields 0 instead of an exception, unlike the two string arguments.
    if (bundle.containsKey("allowedInputAmount")) {
      allowedInputAmount = bundle.getInt("allowedInputAmount");
    } else {
      allowedInputAmount = 0;
    }
    String ledgerName;
    if (bundle.containsKey("ledgerName")) {
      ledgerName = bundle.getString("ledgerName");
      if (ledgerName == null) {
        throw new IllegalArgumentException("Argument \"ledgerName\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"ledgerName\" is missing and does not have an android:defaultValue");
    }
    // Reaching this line means both strings are non-null, which hashCode relies on.
    return new AddAmountBottomSheetArgs(allowedInputAmount, transactionIdentifier, ledgerName);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddAmountBottomSheetArgs that = (AddAmountBottomSheetArgs) object;
    if (!Objects.equals(transactionIdentifier, that.transactionIdentifier)) {
      return false;
    }
    if (!Objects.equals(ledgerName, that.ledgerName)) {
      return false;
    }
    if (allowedInputAmount != that.allowedInputAmount) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Calls hashCode on both strings directly, so an instance built through the constructor with a
    // null string throws here. With transactionIdentifier "a" (97), ledgerName "b" (98) and amount
    // 5, the result is (97 * 31 + 98) * 31 + 5 = 96260.
    int result = transactionIdentifier.hashCode();
    result = 31 * result + ledgerName.hashCode();
    result = 31 * result + allowedInputAmount;
    return result;
  }

  @Override
  public String toString() {
    return "AddAmountBottomSheetArgs(transactionIdentifier=" + transactionIdentifier
        + ", ledgerName=" + ledgerName
        + ", allowedInputAmount=" + allowedInputAmount
        + ")";
  }
}
