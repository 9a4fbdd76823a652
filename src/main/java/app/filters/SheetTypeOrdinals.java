/*
 * Builds an ordinal-indexed table that numbers seven sheet types 1 to 7, with CAPACITY sixth and
 * VEHICLE_NUMBER seventh; PRICE_PER_KM is not assigned, so its slot holds 0 like any other
 * unlisted constant.
 */
package app.filters;

import com.brisaza.trucker.dashboard.preference.enums.PreferencesBottomSheetType;

// Maps each sheet type's ordinal to its case number in a switch over the type.
public abstract class SheetTypeOrdinals   {
  public static final int[] $SwitchMap$com$brisaza$trucker$dashboard$preference$enums$PreferencesBottomSheetType;

  static {
    // One slot per constant; each slot is 0 until a store below writes it.
    int[] ordinals = new int[PreferencesBottomSheetType.values().length];
    // A NoSuchFieldError from a constant absent at run time is swallowed, so only that slot stays
    // 0.
    try {
      ordinals[PreferencesBottomSheetType.PICKUP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.DROP_OFF.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.GOODS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.VEHICLE_TYPE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.SHIPMENT_TYPE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.CAPACITY.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.VEHICLE_NUMBER.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$brisaza$trucker$dashboard$preference$enums$PreferencesBottomSheetType = ordinals;
  }
}
