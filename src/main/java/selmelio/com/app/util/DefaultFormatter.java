package selmelio.com.app.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formats the server's dates ("yyyy-MM-dd HH:mm:ss") and money in the Indonesian way, with dots
 * between thousands: 150000 gives "150.000".
 */
public class DefaultFormatter {
    private static final Locale INDONESIA = new Locale("id", "ID");

    /**
     * Parses the input in the server's pattern and formats it in the requested pattern. Text that
     * does not parse, or a null input, gives "-". New formatters are made on each call, so no
     * SimpleDateFormat is shared between threads.
     */
    private static String changeFormat(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, INDONESIA)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", INDONESIA).parse(date));
        } catch (ParseException | NullPointerException e) {
            return "-";
        }
    }

    public static String changeFormatOnlyDate(String date) {
        // In the Indonesian locale, MMM gives Indonesian short month names.
        return changeFormat(date, "dd MMM yyyy");
    }

    public static String changeFormatOnlyTime(String date) {
        return changeFormat(date, "HH:mm");
    }

    public static String changeFormatDate(String date) {
        return changeFormat(date, "dd MMM yyyy HH:mm");
    }

    public static String formatDefaultDoble(double value) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(INDONESIA);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        // The pattern "#,##0" drops the fraction and rounds half-even; for example, 1234567.6
        // becomes "1.234.568", and 2.5 becomes "2".
        return new DecimalFormat("#,##0", symbols).format(value);
    }

    public static String formatDefaultCurrency(double value) {
        return "Rp " + formatDefaultDoble(value);
    }

    /**
     * Differs from formatDefaultCurrency only by the prefix "Rp. " in place of "Rp ".
     */
    public static String formatDefaultRupiah(double value) {
        return "Rp. " + formatDefaultDoble(value);
    }
}
