/*
 * Builds an ordinal-indexed table numbering eight sheet types 1 to 8 in this order: pickup,
 * drop-off, SHIPMENT_TYPE, VEHICLE_NUMBER, then GOODS, VEHICLE_TYPE, PRICE_PER_KM and CAPACITY;
 * unlisted constants stay 0.
 */
package app.filters;

import com.brisaza.trucker.dashboard.preference.enums.PreferencesBottomSheetType;

// Maps each sheet type's ordinal to its case number in a switch over the type.
public abstract class ShipmentFirstSheetTypeOrdinals   {
  public static final int[] $SwitchMap$com$brisaza$trucker$dashboard$preference$enums$PreferencesBottomSheetType;

  static {
    // values().length sizes the array so every ordinal indexes it; for example, SHIPMENT_TYPE's
    // slot becomes 3 whatever its ordinal is.
    int[] ordinals = new int[PreferencesBottomSheetType.values().length];
    // Each entry sits in its own try, so a missing constant skips only that one assignment.
    try {
      ordinals[PreferencesBottomSheetType.PICKUP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.DROP_OFF.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.SHIPMENT_TYPE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.VEHICLE_NUMBER.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.GOODS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.VEHICLE_TYPE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.PRICE_PER_KM.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.CAPACITY.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$brisaza$trucker$dashboard$preference$enums$PreferencesBottomSheetType = ordinals;
  }
}
