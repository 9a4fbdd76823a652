/*
 * Lookup table that turns a BarcodeFormat into a fixed case number from 1 to 13, indexed by the
 * constant's ordinal(). A switch can use these numbers regardless of the order in which
 * BarcodeFormat declares its constants. Formats not listed keep 0.
 */
package barcode;

import com.google.zxing.BarcodeFormat;

// Maps BarcodeFormat ordinals to switch case labels.
public abstract class BarcodeFormatSwitchMap {

    /**
     * Sized to the run-time count of BarcodeFormat constants, so every ordinal is a valid index;
     * case numbers start at 1, so 0 marks a format with no entry.
     */
    public static final int[] $SwitchMap$barcode$BarcodeFormat = new int[BarcodeFormat.values().length];

    static {
        // Each assignment sits in its own try, so if a named constant is absent from BarcodeFormat
        // at run time, NoSuchFieldError skips only that entry and the rest still load; for
        // example, EAN_13 gets 3 wherever its ordinal falls.
        try {
            $SwitchMap$barcode$BarcodeFormat[BarcodeFormat.EAN_8.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$barcode$BarcodeFormat[BarcodeFormat.UPC_E.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$barcode$BarcodeFormat[BarcodeFormat.EAN_13.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$barcode$BarcodeFormat[BarcodeFormat.UPC_A.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$barcode$BarcodeFormat[BarcodeFormat.QR_CODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$barcode$BarcodeFormat[BarcodeFormat.CODE_39.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$barcode$BarcodeFormat[BarcodeFormat.CODE_93.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$barcode$BarcodeFormat[BarcodeFormat.CODE_128.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$barcode$BarcodeFormat[BarcodeFormat.ITF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$barcode$BarcodeFormat[BarcodeFormat.PDF_417.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$barcode$BarcodeFormat[BarcodeFormat.CODABAR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$barcode$BarcodeFormat[BarcodeFormat.DATA_MATRIX.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$barcode$BarcodeFormat[BarcodeFormat.AZTEC.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
