/*
 * Maps the ordinal of each DocumentReviewType constant to a small case number: 1 for
 * NOT_SUBMITTED, 2 for PENDING and 3 for REJECTED.
 */
package app.dashboard.ui;

import com.brisaza.trucker.dashboard.home.enums.DocumentReviewType;

// Ordinal lookup table for switches on DocumentReviewType.
public abstract class DocumentReviewSwitchMap
{

    public static final int[] $SwitchMap$com$brisaza$trucker$dashboard$home$enums$DocumentReviewType;

    public DocumentReviewSwitchMap()
    {
    }

    static
    {
        // Ordinals not listed stay 0. Each guarded assignment also leaves its slot at 0 when a
        // constant cannot be resolved at run time, instead of failing class initialization.
        int[] ordinals = new int[DocumentReviewType.values().length];
        try
        {
            ordinals[DocumentReviewType.NOT_SUBMITTED.ordinal()] = 1;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            ordinals[DocumentReviewType.PENDING.ordinal()] = 2;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            ordinals[DocumentReviewType.REJECTED.ordinal()] = 3;
        }
        catch(NoSuchFieldError e) { }
        $SwitchMap$com$brisaza$trucker$dashboard$home$enums$DocumentReviewType = ordinals;
    }
}
