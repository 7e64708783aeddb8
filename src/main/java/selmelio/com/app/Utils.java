package selmelio.com.app;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;

public class Utils {
    /** A line of box-drawing characters (code page 437) that shows the printer's character set. */
    public static final byte[] UNICODE_TEXT = line((byte) 0xC4, 32);

    private static byte[] line(byte character, int length) {
        byte[] line = new byte[length];
        Arrays.fill(line, character);
        return line;
    }

    /**
     * Turns a bitmap into an ESC/POS raster image ("GS v 0"): one bit a pixel, eight pixels a byte,
     * most significant bit first, a bit set for each dark, visible pixel.
     */
    public static byte[] decodeBitmap(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int bytesPerRow = (width + 7) / 8;
        byte[] command = new byte[8 + bytesPerRow * height];
        command[0] = 0x1D;
        command[1] = 0x76;
        command[2] = 0x30;
        command[3] = 0x00;
        command[4] = (byte) (bytesPerRow & 0xFF);
        command[5] = (byte) ((bytesPerRow >> 8) & 0xFF);
        command[6] = (byte) (height & 0xFF);
        command[7] = (byte) ((height >> 8) & 0xFF);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bmp.getPixel(x, y);
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    command[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return command;
    }
}
