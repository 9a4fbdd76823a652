/*
 * Lists sixty document kinds, from identity papers to shipping, customs and charge records. Each
 * code comes from getType.
 */
package com.brisaza.core.enums;

import an.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum DocumentType {
    /**
     * Codes run from 1 to 60 without gaps, in declaration order, so getType equals ordinal plus
     * one.
     */
    BILTY(1),
    PROOF_OF_DELIVERY(2),
    CONTAINER_RELEASE_ORDER(3),
    CNIC(4),
    DRIVING_LICENSE(5),
    VEHICLE_REGISTRATION(6),
    BILL_OF_LADING(7),
    DELIVERY_ORDER(8),
    EQUIPMENT_INTERCHANGE_RECEIPT(9),
    WEIGHBRIDGE_SLIP(10),
    GATE_PASS(11),
    TOKEN(12),
    ADVANCE_PAYMENT_DETAILS(13),
    REMAINDER_PAYMENT_DETAILS(14),
    OTHERS(15),
    TYRE_INVOICE(16),
    COMPANY_CARD(17),
    DIB_RESULTANT_FILE(18),
    BANK_DEPOSIT_SLIP(19),
    CASH_RECEIPT(20),
    DO(21),
    SEALS(22),
    ALLOWANCE_LETTER(23),
    CONTAINER_HANDLING(24),
    CLEARANCE_CHARGES(25),
    COMMISSION(26),
    DEMURRAGE(27),
    CONTAINER_DAMAGE_CHARGES(28),
    WEIGHTMENT_CHARGES(29),
    CRANE_LANDING_CHARGES(30),
    LOLO_CHARGES(31),
    OVER_WEIGHT_CHARGES(32),
    DETENTION(33),
    LABOR(34),
    CONTAINER_OFFLOADING(35),
    EXTRA_STOP_ADDITION_CHARGES(36),
    OTHER_EXPENSES(37),
    CANCELLATION_CHARGES_AT_TIN(38),
    CANCELLATION_CHARGES_AT_SHIPPER(39),
    INVOICE(40),
    CANCELLATION(41),
    FUEL_ADJUSTMENT(42),
    LOGO(43),
    PROFILE_IMAGE(44),
    CHALLAN(45),
    MUNSHIANA(46),
    PARTNER_VERIFICATION_DOCUMENT(47),
    PACKING_LIST(48),
    COMMERCIAL_INVOICE(49),
    N9_N4(50),
    WAYBILL(51),
    C1_GATE_PASS(52),
    MANIFEST(53),
    IMPORT_ETHIOPIA_PERMIT(54),
    T1X2(55),
    PORT_FACTURACTION(56),
    CUSTOM_WAYBIL(57),
    GATE_PASS_N9(58),
    T1_N4(59),
    /**
     * The last constant, ETHIOPIAN_CUSTOM_DECLARATION, has the highest code, 60.
     */
    ETHIOPIAN_CUSTOM_DECLARATION(60);

    private static final EnumEntries ENTRIES = c_2.n(values());
    /**
     * A new kind needs a code no other constant uses.
     */
    private final int type;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    DocumentType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
