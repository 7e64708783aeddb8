/*
 * Groups fixed printer command byte sequences as public constants, each meant to be written
 * unchanged to the printer ahead of the text it affects.
 */
package selmelio.com.app;

/**
 * ESC/POS commands of the receipt printer.
 */
public class PrinterCommands {
    public static final byte[] ESC_ALIGN_LEFT = {0x1B, 0x61, 0x00};
    public static final byte[] ESC_ALIGN_CENTER = {0x1B, 0x61, 0x01};
    public static final byte[] ESC_ALIGN_RIGHT = {0x1B, 0x61, 0x02};
    public static final byte[] FEED_LINE = {0x0A};
    public static final byte[] ESC_FONT_COLOR_DEFAULT = {0x1B, 0x72, 0x00};
    public static final byte[] FS_FONT_ALIGN = {0x1C, 0x21, 0x01, 0x1B, 0x21, 0x01};
    public static final byte[] ESC_CANCEL_BOLD = {0x1B, 0x45, 0x00};
}
