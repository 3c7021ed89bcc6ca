/*
 * Builds font-family XML in Android's compiled binary format in memory, opens it through the
 * framework's XmlBlock parser under Robolectric and hands that parser to
 * FontResourceParser.parseFontFamily. The parse helper writes the element and attribute chunks
 * first, because their string indexes grow the pool. It then lays out the file header, string
 * pool, resource map and those chunks, in that order. The two tests check that a family with a
 * provider authority becomes a provider entry and that one without becomes a list of font files.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import androidx.core.R;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FontResourceParserTest {
    /**
     * Compiles a root element with child elements into Android's binary XML, as aapt does for a
     * res/font file. Each element is {name, attrId, value, attrId, value, ...}; a value is a String
     * or an Integer.
     */
    private static FontResourceParser.FontFamilyResult parse(Object[]... elements) throws Exception {
        // Every attribute id, sorted and without duplicates; its position in this set is both its
        // resource-map slot and the string index of its name.
        TreeSet<Integer> ids = new TreeSet<>();
        for (Object[] e : elements) for (int i = 1; i < e.length; i += 2) ids.add((Integer) e[i]);
        List<String> strings = new ArrayList<>();
        // Attribute names are added first so that string index i lines up with resource-map entry
        // i, which is how binary XML ties a name to its id.
        for (int id : ids) strings.add("attr" + id);
        // Nodes go to their own buffer because the pool they index into is only complete once
        // every element has been visited; 4096 bytes bound the whole tree.
        ByteBuffer nodes = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN);
        // One pass per element plus one more: pass k opens element k, and every pass after the
        // first also closes one, so a root with two children gives start root, start child 1, end
        // child 1, start child 2, end child 2, end root.
        for (int k = 0; k <= elements.length; k++) {
            // The extra last pass reuses the root so its end tag carries the root's name.
            Object[] e = elements[k == elements.length ? 0 : k];
            int name = index(strings, (String) e[0]);
            if (k < elements.length) {
                int n = (e.length - 1) / 2;
                Integer[] order = new Integer[n]; // attributes go in resource id order, as aapt writes them
                for (int i = 0; i < n; i++) order[i] = 2 * i + 1;
                java.util.Arrays.sort(order, (a, b) -> Integer.compare((Integer) e[a], (Integer) e[b]));
                // Start-element chunk with no comment or namespace, attribute start and size of
                // 20, and zero id, class and style indexes; its size is 16 + 20 for the header and
                // extension plus 20 per attribute, so three attributes give 96.
                nodes.putShort((short) 0x0102).putShort((short) 16).putInt(36 + 20 * n).putInt(1).putInt(-1)
                        .putInt(-1).putInt(name).putShort((short) 20).putShort((short) 20).putShort((short) n)
                        .putShort((short) 0).putShort((short) 0).putShort((short) 0);
                for (int i : order) {
                    boolean text = e[i + 1] instanceof String;
                    // A string value is stored by its pool index, added if new; an Integer goes in
                    // as its own value.
                    int value = text ? index(strings, (String) e[i + 1]) : (Integer) e[i + 1];
                    // Attribute record: no namespace, the name index, the raw string index or -1
                    // for numbers, then an 8-byte typed value of type 3 for a string or 0x10 for a
                    // decimal integer.
                    nodes.putInt(-1).putInt(new ArrayList<>(ids).indexOf(e[i])).putInt(text ? value : -1)
                            .putShort((short) 8).put((byte) 0).put((byte) (text ? 3 : 0x10)).putInt(value);
                }
            }
            if (k > 0) { // children close at once, the root last
                nodes.putShort((short) 0x0103).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(-1).putInt(name);
            }
        }
        // Each UTF-16 entry holds a length word, the characters and a zero terminator, hence
        // length plus 2 units.
        int chars = 0;
        for (String s : strings) chars += s.length() + 2;
        // 28-byte pool header, a 4-byte offset per string, then the character data, rounded up to
        // a multiple of 4; strings "ab" and "c" give 28 + 8 + 14 = 50, padded to 52.
        int poolSize = (28 + 4 * strings.size() + 2 * chars + 3) & ~3;
        ByteBuffer xml = ByteBuffer.allocate(8 + poolSize + 8 + 4 * ids.size() + nodes.position()).order(ByteOrder.LITTLE_ENDIAN);
        xml.putShort((short) 3).putShort((short) 8).putInt(xml.capacity());
        // Pool header with no styles, flags 0 for UTF-16, and string data starting right after the
        // offset table.
        xml.putShort((short) 1).putShort((short) 28).putInt(poolSize).putInt(strings.size()).putInt(0).putInt(0)
                .putInt(28 + 4 * strings.size()).putInt(0);
        int offset = 0;
        // Offsets are in bytes from the start of the string data: 2 bytes for each unit (length
        // plus 2) of every earlier string.
        for (String s : strings) { xml.putInt(offset); offset += 2 * (s.length() + 2); }
        for (String s : strings) { xml.putShort((short) s.length()); for (char c : s.toCharArray()) xml.putChar(c); xml.putShort((short) 0); }
        // Skips the padding, which ByteBuffer.allocate left as zeros.
        xml.position(8 + poolSize);
        // Resource map: one 4-byte id per attribute name, in the same sorted order.
        xml.putShort((short) 0x0180).putShort((short) 8).putInt(8 + 4 * ids.size());
        for (int id : ids) xml.putInt(id);
        xml.put(nodes.array(), 0, nodes.position());
        Class<?> blockClass = Class.forName("android.content.res.XmlBlock");
        // XmlBlock is hidden from the SDK, so its byte[] constructor and newParser are reached by
        // reflection.
        Object block = ReflectionHelpers.callConstructor(blockClass, ClassParameter.from(byte[].class, xml.array()));
        XmlResourceParser parser = ReflectionHelpers.callInstanceMethod(block, "newParser");
        return FontResourceParser.parseFontFamily(parser, RuntimeEnvironment.getApplication().getResources());
    }

    /**
     * Returns the string's pool index, appending it on first use so repeated names and values
     * share one entry.
     */
    private static int index(List<String> strings, String s) {
        if (!strings.contains(s)) strings.add(s);
        return strings.indexOf(s);
    }

    @Test
    public void providerFontFamily() throws Exception {
        FontResourceParser.ProviderResourceEntry entry = (FontResourceParser.ProviderResourceEntry) parse(
                new Object[] {"font-family", R.attr.fontProviderAuthority, "com.example.fonts",
                        R.attr.fontProviderFetchTimeout, 1000, R.attr.fontProviderPackage, "com.example",
                        R.attr.fontProviderQuery, "Roboto"},
                new Object[] {"font", R.attr.fontWeight, 700}); // ignored beside a provider
        assertEquals("com.example.fonts", entry.request.getProviderAuthority());
        assertEquals("com.example", entry.request.getProviderPackage());
        assertEquals("Roboto", entry.request.getQuery());
        assertTrue(entry.request.getCertificates().isEmpty());
        // No fetch strategy attribute is written, so this checks the value the parser falls back
        // to.
        assertEquals(1, entry.fetchStrategy);
        assertEquals(1000, entry.timeoutMs);
    }

    @Test
    public void fontFamilyOfFiles() throws Exception {
        FontResourceParser.FontFile[] fonts = ((FontResourceParser.FontFamilyFilesResourceEntry) parse(
                new Object[] {"font-family", R.attr.fontProviderQuery, "Roboto"}, // no authority: files
                new Object[] {"font", R.attr.font, "res/font/bold.ttf", R.attr.fontStyle, 1, R.attr.fontWeight, 700},
                new Object[] {"font", android.R.attr.fontWeight, 300})).entries;
        assertEquals(2, fonts.length);
        assertEquals("res/font/bold.ttf", fonts[0].mFileName);
        assertEquals(700, fonts[0].mWeight);
        assertTrue(fonts[0].mItalic);
        // The second font sets only the platform's android:fontWeight, which the parser is
        // expected to read too; with no font or fontStyle it has no file name and is not italic.
        assertEquals(300, fonts[1].mWeight);
        assertTrue(!fonts[1].mItalic);
        assertNull(fonts[1].mFileName);
    }
}
