/*
 * Holds one shared ImageDisplayDialogHelper built from 16 and 0.
 */
package app.report.customer;

import app.ui.cashbook.ImageDisplayDialogHelper;

public abstract class ReportDefaults {
    public static final ImageDisplayDialogHelper DEFAULT_PAGE_CONFIG = new ImageDisplayDialogHelper(16, 0);
}
