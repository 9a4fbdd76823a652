// Stand-in for a shrunk amount formatter: an amount with Indian digit grouping (1,00,000).
package formatting;

import java.text.NumberFormat;
import java.util.Locale;

public final class AmountFormatter {
    private AmountFormatter() {
    }

    public static String format(int amount) {
        return NumberFormat.getNumberInstance(new Locale("en", "IN")).format(amount);
    }
}
