package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Reads the attributes of the first IFD in a JPEG's EXIF (APP1) segment. */
public final class ExifReader {
    private static final Map<String, Integer> TAGS = new HashMap<>();
    /** Bytes per component of TIFF formats 1..12. */
    private static final int[] FORMAT_SIZES = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};

    static {
        TAGS.put("Orientation", 0x0112);
    }

    /** The byte order of the TIFF data, as its header gives it. */
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    private final Map<Integer, Attribute> attributes = new HashMap<>();

    public ExifReader(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        if (in.readUnsignedShort() != 0xFFD8) {
            return; // not a JPEG: no attributes
        }
        while (true) {
            int marker = in.readUnsignedShort();
            // Stops at SOS because after it the stream holds compressed image data, not
            // length-prefixed segments. EXIF must come before it.
            if ((marker & 0xFF00) != 0xFF00 || marker == 0xFFD9 || marker == 0xFFDA) {
                return; // image data or end reached without EXIF
            }
            // The length field counts its own two bytes. A value below 2 makes the size negative
            // and throws NegativeArraySizeException.
            byte[] segment = new byte[in.readUnsignedShort() - 2];
            in.readFully(segment);
            // Needs the six-byte "Exif\0\0" header followed by more than 8 TIFF bytes, enough for
            // the TIFF header.
            if (marker == 0xFFE1 && segment.length > 14
                    && new String(segment, 0, 6, StandardCharsets.ISO_8859_1).equals("Exif\0\0")) {
                // slice makes offsets count from the TIFF header, which is where IFD offsets are
                // measured from.
                readTiff(ByteBuffer.wrap(segment, 6, segment.length - 6).slice());
                return;
            }
        }
    }

    private void readTiff(ByteBuffer tiff) {
        // Read before the order is set, which works because 0x4949 is the same in either order.
        // Any other mark is taken as big-endian.
        byteOrder = tiff.getShort(0) == 0x4949 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
        tiff.order(byteOrder);
        // The first IFD's offset follows the 2-byte order mark and the 2-byte magic number.
        int ifd = tiff.getInt(4);
        int count = tiff.getShort(ifd) & 0xFFFF;
        for (int i = 0; i < count; i++) {
            // Entries are 12 bytes after the 2-byte count. For example, entry 3 of an IFD at
            // offset 8 starts at 8 + 2 + 36 = 46.
            int entry = ifd + 2 + 12 * i;
            int tag = tiff.getShort(entry) & 0xFFFF;
            int format = tiff.getShort(entry + 2) & 0xFFFF;
            int components = tiff.getInt(entry + 4);
            // An unknown format is skipped, so FORMAT_SIZES is only indexed within range.
            if (format < 1 || format >= FORMAT_SIZES.length) {
                continue;
            }
            // For example, 2 SHORTs (format 3) take 4 bytes and sit inline, while 3 RATIONALs take
            // 24 bytes and sit at the stored offset.
            int size = components * FORMAT_SIZES[format];
            // Values of up to 4 bytes sit in the entry itself; longer ones at the offset it holds.
            int at = size <= 4 ? entry + 8 : tiff.getInt(entry + 8);
            byte[] bytes = new byte[size];
            for (int b = 0; b < size; b++) {
                bytes[b] = tiff.get(at + b);
            }
            // When a tag repeats, the later entry replaces the earlier one.
            attributes.put(tag, new Attribute(format, bytes));
        }
    }

    /** The attribute of the given name, or null when the image has none. */
    public Attribute findAttribute(String name) {
        Integer tag = TAGS.get(name);
        return tag == null ? null : attributes.get(tag);
    }

    /** One IFD entry: its TIFF format and raw bytes. */
    public static final class Attribute {
        private final int format;
        private final byte[] bytes;

        Attribute(int format, byte[] bytes) {
            this.format = format;
            this.bytes = bytes;
        }

        /** The first value as an int; NumberFormatException when the format holds no integer. */
        public int getInt(ByteOrder order) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes).order(order);
            switch (format) {
                // Formats 1 and 7 read as unsigned bytes and 6 as signed. Format 3 reads as an
                // unsigned short, 8 as a signed one. Formats 4 and 9 read as ints.
                case 1: case 7: return bytes[0] & 0xFF;
                case 6: return bytes[0];
                case 3: return buffer.getShort() & 0xFFFF;
                case 8: return buffer.getShort();
                case 4: case 9: return buffer.getInt();
                // ASCII text is parsed as decimal after trimming and dropping NULs; text that is
                // not a number throws NumberFormatException.
                case 2: return Integer.parseInt(new String(bytes, StandardCharsets.US_ASCII).trim().replace("\0", ""));
                default: throw new NumberFormatException("EXIF format " + format + " is not an integer");
            }
        }
    }
}
