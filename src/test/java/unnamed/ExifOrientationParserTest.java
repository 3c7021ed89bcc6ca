/*
 * Tests ExifOrientationParser on small JPEGs built in memory, read both from a stream and from a
 * buffer, in both byte orders.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

public class ExifOrientationParserTest {
    /** A JPEG whose EXIF IFD0 holds the given SHORT entries (tag, value), in the given byte order. */
    private static byte[] jpeg(ByteOrder order, int... entries) {
        // An 8-byte TIFF header, a 2-byte entry count, 12 bytes per entry and a 4-byte next-IFD
        // offset.
        ByteBuffer tiff = ByteBuffer.allocate(8 + 2 + 12 * (entries.length / 2) + 4).order(order);
        // The byte-order mark is one letter written twice (II or MM), followed by the value 42 and
        // an IFD0 offset of 8, right after the header.
        tiff.put((byte) (order == ByteOrder.LITTLE_ENDIAN ? 'I' : 'M')).put(tiff.get(0))
                .putShort((short) 42).putInt(8).putShort((short) (entries.length / 2));
        for (int i = 0; i < entries.length; i += 2) {
            // Each entry is the tag, type 3 (SHORT), count 1, then the value left-aligned in the
            // 4-byte value field.
            tiff.putShort((short) entries[i]).putShort((short) 3).putInt(1)
                    .putShort((short) entries[i + 1]).putShort((short) 0);
        }
        tiff.putInt(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xFF); out.write(0xD8); out.write(0xFF); out.write(0xE1);
        // The APP1 length counts its own 2 length bytes, the 6-byte Exif header and the TIFF
        // block.
        int length = 2 + 6 + tiff.capacity();
        out.write(length >> 8); out.write(length & 0xFF);
        out.write("Exif\0\0".getBytes(), 0, 6);
        out.write(tiff.array(), 0, tiff.capacity());
        out.write(0xFF); out.write(0xD9);
        return out.toByteArray();
    }

    @Test
    public void readsOrientationTag() throws Exception {
        ExifOrientationParser parser = new ExifOrientationParser();
        // 0x0112 is the EXIF orientation tag; in the first image another tag comes before it, so
        // the parser has to walk past that entry.
        assertEquals(6, parser.getOrientation(new ByteArrayInputStream(jpeg(ByteOrder.BIG_ENDIAN, 0x0100, 640, 0x0112, 6)), null));
        assertEquals(8, parser.getOrientation(ByteBuffer.wrap(jpeg(ByteOrder.LITTLE_ENDIAN, 0x0112, 8)), null));
    }

    @Test
    public void withoutOrientationTagIsNormal() throws Exception {
        // With no orientation entry the parser returns 1, the normal orientation.
        assertEquals(1, new ExifOrientationParser().getOrientation(
                new ByteArrayInputStream(jpeg(ByteOrder.BIG_ENDIAN, 0x0100, 640)), null));
    }
}
