/*
 * Holds integer ids for this module's navigation destinations, actions and graph, referenced by
 * field name. Every field is public static but not final, so its value can be reassigned while the
 * app runs. Names starting with action_ join a source name to a target name, as in
 * action_Digitize_to_notesBottomSheet. The private constructor prevents instances.
 */
package com.brisaza.digitize;

public final class R$id {
    public static int Digitize = 2131361813;

    public static int action_Digitize_to_documentsBottomSheet = 2131361916;

    public static int action_Digitize_to_goodsSelectionSheet = 2131361917;

    public static int action_Digitize_to_notesBottomSheet = 2131361918;

    public static int action_Digitize_to_vehicleEntitySelectionSheet = 2131361919;

    public static int action_digitizeAssignFleet_to_addDriver = 2131362009;

    public static int action_digitizeAssignFleet_to_addVehicle = 2131362010;

    public static int addDriverFragment = 2131362115;

    public static int addVehicleFragment = 2131362118;

    public static int digitizeDriverSelectionSheet = 2131362331;

    public static int digitize_to_assignFleet = 2131362332;

    public static int documentsBottomSheet = 2131362345;

    public static int goodsSelectionSheet = 2131362451;

    public static int navigation_digitize = 2131362685;

    public static int notesBottomSheet = 2131362714;

    public static int vehicleEntitySelectionSheet = 2131363094;

    private R$id() {
    }
}
