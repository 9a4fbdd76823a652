/*
 * Fills a lookup indexed by PreferencesBottomSheetType ordinal that numbers eight sheet types 1 to
 * 8, with PRICE_PER_KM fifth; any constant not set here keeps 0.
 */
package app.filters;

import com.brisaza.trucker.dashboard.preference.enums.PreferencesBottomSheetType;

// Maps each sheet type's ordinal to its case number in a switch over the type.
public abstract class PricedSheetTypeOrdinals   {
  public static final int[] $SwitchMap$com$brisaza$trucker$dashboard$preference$enums$PreferencesBottomSheetType;

  static {
    // Sized by values().length so every ordinal has a slot; for example, a PICKUP ordinal of 0
    // gives ordinals[0] = 1.
    int[] ordinals = new int[PreferencesBottomSheetType.values().length];
    // Each store has its own catch, so a constant missing at run time throws NoSuchFieldError for
    // that entry only, leaving its slot at 0 instead of failing class initialization.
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
      ordinals[PreferencesBottomSheetType.PRICE_PER_KM.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.SHIPMENT_TYPE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.VEHICLE_NUMBER.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[PreferencesBottomSheetType.CAPACITY.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$brisaza$trucker$dashboard$preference$enums$PreferencesBottomSheetType = ordinals;
  }
}
