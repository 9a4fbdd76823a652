/*
 * Holds the Adda screen's navigation arguments: six strings plus two string arrays. fromBundle
 * reads them from a Bundle. Each string gets a present-but-null check and an empty default, and
 * the arrays are copied only when present. equals compares every field, while hashCode and
 * toString use only the six strings.
 */
package app.adda.compose;

import android.os.Bundle;
import java.util.Arrays;

public final class AddaFragmentArgs implements u4.h_2 {
  /**
   * All six strings are non-null when built by fromBundle, which hashCode relies on.
   */
  public final String shipmentId;

  public final String pickupCity;

  public final String dropoffCity;

  public final String goodsType;

  public final String vehicleType;

  public final String deepLinkType;

  /** The filters' preselected good and vehicle type ids (the graph's string[] arguments; empty when absent). */
  public String[] vehicleId = new String[0];

  /**
   * Starts empty and is replaced by fromBundle only when the bundle holds a non-null array under
   * bodyTypeId.
   */
  public String[] bodyTypeId = new String[0];

  public AddaFragmentArgs(String shipmentId, String pickupCity, String dropoffCity,
      String goodsType, String vehicleType, String deepLinkType) {
    this.shipmentId = shipmentId;
    this.pickupCity = pickupCity;
    this.dropoffCity = dropoffCity;
    this.goodsType = goodsType;
    this.vehicleType = vehicleType;
    this.deepLinkType = deepLinkType;
  }

  public static final AddaFragmentArgs fromBundle(Bundle bundle) {
    al.g_2.X0(bundle, "bundle");
    // Set before any read, so values in the bundle that need this class's loader can be read back.
    bundle.setClassLoader(AddaFragmentArgs.class.getClassLoader());
    String shipmentId;
    // A missing key falls back to the empty string, but a key that is present with a null value
    // throws IllegalArgumentException; the other five strings follow the same rule. Example: a
    // bundle holding only shipmentId "42" yields shipmentId "42" and every other string empty.
    if (bundle.containsKey("shipmentId")) {
      shipmentId = bundle.getString("shipmentId");
      if (shipmentId == null) {
        throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
      }
    } else {
      shipmentId = "";
    }
    String pickupCity;
    if (bundle.containsKey("pickupCity")) {
      pickupCity = bundle.getString("pickupCity");
      if (pickupCity == null) {
        throw new IllegalArgumentException("Argument \"pickupCity\" is marked as non-null but was passed a null value.");
      }
    } else {
      pickupCity = "";
    }
    String dropoffCity;
    if (bundle.containsKey("dropoffCity")) {
      dropoffCity = bundle.getString("dropoffCity");
      if (dropoffCity == null) {
        throw new IllegalArgumentException("Argument \"dropoffCity\" is marked as non-null but was passed a null value.");
      }
    } else {
      dropoffCity = "";
    }
    String goodsType;
    if (bundle.containsKey("goodsType")) {
      goodsType = bundle.getString("goodsType");
      if (goodsType == null) {
        throw new IllegalArgumentException("Argument \"goodsType\" is marked as non-null but was passed a null value.");
      }
    } else {
      goodsType = "";
    }
    String vehicleType;
    if (bundle.containsKey("vehicleType")) {
      vehicleType = bundle.getString("vehicleType");
      if (vehicleType == null) {
        throw new IllegalArgumentException("Argument \"vehicleType\" is marked as non-null but was passed a null value.");
      }
    } else {
      vehicleType = "";
    }
    String deepLinkType;
    if (bundle.containsKey("deepLinkType")) {
      deepLinkType = bundle.getString("deepLinkType");
      if (deepLinkType == null) {
        throw new IllegalArgumentException("Argument \"deepLinkType\" is marked as non-null but was passed a null value.");
      }
    } else {
      deepLinkType = "";
    }
    AddaFragmentArgs args = new AddaFragmentArgs(shipmentId, pickupCity, dropoffCity, goodsType, vehicleType, deepLinkType);
    // Each array is taken only when non-null, so a missing key keeps the empty array and
    // fromBundle never leaves null in these fields.
    if (bundle.getStringArray("vehicleId") != null) args.vehicleId = bundle.getStringArray("vehicleId");
    if (bundle.getStringArray("bodyTypeId") != null) args.bodyTypeId = bundle.getStringArray("bodyTypeId");
    return args;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AddaFragmentArgs)) {
      return false;
    }
    // Compares all six arguments and both id arrays field by field, so two instances read from
    // bundles holding the same values are equal.
    final AddaFragmentArgs args = (AddaFragmentArgs) other;
    if (!al.g_2.O0(this.shipmentId, args.shipmentId)) return false;
    if (!al.g_2.O0(pickupCity, args.pickupCity)) return false;
    if (!al.g_2.O0(dropoffCity, args.dropoffCity)) return false;
    if (!al.g_2.O0(goodsType, args.goodsType)) return false;
    if (!al.g_2.O0(vehicleType, args.vehicleType)) return false;
    if (!al.g_2.O0(deepLinkType, args.deepLinkType)) return false;
    if (!Arrays.equals(vehicleId, args.vehicleId)) return false;
    if (!Arrays.equals(bodyTypeId, args.bodyTypeId)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the six strings with multiplier 31. The id arrays are left out, which still gives
    // equal objects equal hashes. Example: shipmentId "a" (97) and five empty strings (0 each)
    // give 97 × 31^5 = 2777027647, which wraps in int to -1517939649.
    int hash = this.shipmentId.hashCode();
    hash = hash * 31 + pickupCity.hashCode();
    hash = hash * 31 + dropoffCity.hashCode();
    hash = hash * 31 + goodsType.hashCode();
    hash = hash * 31 + vehicleType.hashCode();
    hash = hash * 31 + deepLinkType.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    // The two id arrays are not printed.
    return "AddaFragmentArgs(shipmentId=" + shipmentId + ", " + "pickupCity=" + pickupCity + ", " + "dropoffCity=" + dropoffCity + ", " + "goodsType=" + goodsType + ", " + "vehicleType=" + vehicleType + ", " + "deepLinkType=" + deepLinkType + ")";
  }
}
