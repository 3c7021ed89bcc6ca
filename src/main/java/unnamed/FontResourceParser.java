/*
 * Turns a font-family XML resource into one of two results. If authority, package and query are
 * all present, it builds a provider request; otherwise it lists the files from the child font
 * tags. parseFontFamily advances to the root start tag and passes control to readFamily.
 * readFamily reads the tag's attributes through a TypedArray and recycles it, then consumes the
 * element's children. Elements it does not use are passed over by skip, which tracks nesting
 * depth. For a provider, certificates come from an array resource, and each string is
 * Base64-decoded into bytes.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FontResourceParser {

    /**
     * Common return type for the two result kinds built by readFamily.
     */
    public interface FontFamilyResult {
    }

    /**
     * Holds the font children of a family in document order; readFamily returns null instead of
     * building one with no entries.
     */
    public static final class FontFamilyFilesResourceEntry implements FontFamilyResult {
        public final FontFile[] entries;

        public FontFamilyFilesResourceEntry(FontFile[] entries) {
            this.entries = entries;
        }
    }

    /**
     * Built when the family names a font provider; fetchStrategy and timeoutMs hold the readFamily
     * defaults when those attributes are absent.
     */
    public static final class ProviderResourceEntry implements FontFamilyResult {
        public final String systemFontFamilyName;
        public final FontRequest request;
        public final int fetchStrategy;
        public final int timeoutMs;

        public ProviderResourceEntry(
                FontRequest request, int fetchStrategy, int timeoutMs, String systemFontFamilyName) {
            this.request = request;
            this.fetchStrategy = fetchStrategy;
            this.timeoutMs = timeoutMs;
            this.systemFontFamilyName = systemFontFamilyName;
        }
    }

    /**
     * Attributes of one font tag. The constructor takes variationSettings before ttcIndex, which
     * is not the order in which the fields are declared.
     */
    public static final class FontFile {
        public final String mFileName;
        public final int mWeight;
        public final boolean mItalic;
        public final int mTtcIndex;
        public final String mVariationSettings;
        public final int mResourceId;

        public FontFile(
                String fileName,
                int weight,
                boolean italic,
                String variationSettings,
                int ttcIndex,
                int resourceId) {
            this.mFileName = fileName;
            this.mWeight = weight;
            this.mItalic = italic;
            this.mVariationSettings = variationSettings;
            this.mTtcIndex = ttcIndex;
            this.mResourceId = resourceId;
        }
    }

    public static FontFamilyResult parseFontFamily(XmlPullParser parser,
                                                   Resources resources) throws IOException, XmlPullParserException {
        int type;
        // The loop body is empty: next() is called repeatedly until the first start tag or the end
        // of the document.
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        // Throws XmlPullParserException when the first start tag is not font-family.
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        if (parser.getName().equals("font-family")) {
            return readFamily(parser, resources);
        }
        skip(parser);
        return null;
    }

    private static FontResourceParser.FontFamilyResult readFamily(XmlPullParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        // Attributes must be read while the parser still sits on the font-family start tag,
        // because Xml.asAttributeSet reflects the parser's current position; this is why it
        // happens before any child is read.
        TypedArray array =
                resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleable.FontFamily);
        String authority = array.getString(FontStyleable.FontFamily_fontProviderAuthority);
        String providerPackage = array.getString(FontStyleable.FontFamily_fontProviderPackage);
        String query = array.getString(FontStyleable.FontFamily_fontProviderQuery);
        // 0 when no certificates attribute is set, which loadCertificates turns into an empty
        // list.
        int certsId = array.getResourceId(FontStyleable.FontFamily_fontProviderCerts, 0);
        // Absent attributes default to the async fetch strategy and a 500 ms timeout.
        int strategy = array.getInteger(FontStyleable.FontFamily_fontProviderFetchStrategy,
                FontResourcesParserCompat.FETCH_STRATEGY_ASYNC);
        int timeoutMs = array.getInteger(FontStyleable.FontFamily_fontProviderFetchTimeout,
                500);
        String systemFontFamilyName = array.getString(FontStyleable.FontFamily_fontProviderSystemFontFamily);
        array.recycle();
        // Provider mode needs all three of authority, package and query; if any one is null, the
        // children are read as font files instead.
        if (authority != null && providerPackage != null && query != null) {
            // Inspect and skip everything.
            while (parser.next() != XmlPullParser.END_TAG) {
                skip(parser);
            }
            // Certificates are loaded only after the children have been consumed, leaving the
            // parser at the family's end tag.
            List<List<byte[]>> certs = loadCertificates(resources, certsId);
            FontRequest request = new FontRequest(
                    authority, providerPackage, query, certs);
            return new FontResourceParser.ProviderResourceEntry(request, strategy, timeoutMs,
                    systemFontFamilyName);

        } else {
            List<FontFile> result = new ArrayList<>();
            while (parser.next() != XmlPullParser.END_TAG) {
                // Events that are not start tags, such as text, are passed over. The loop stops at
                // the family's own end tag because readFont and skip each consume their element
                // through its end tag.
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("font")) {
                    result.add(readFont(parser, resources));
                } else {
                    skip(parser);
                }
            }
            // A family with no font children gives null rather than an empty entry.
            if (result.isEmpty()) {
                return null;
            }
            return new FontResourceParser.FontFamilyFilesResourceEntry(result.toArray(new FontFile[0]));
        }
    }

    /**
     * Accepts either a flat string array, which becomes one certificate set, or an array of
     * references to string arrays, which gives one set per reference; the type of element 0
     * decides which. Example: an array whose first item references one of two string arrays yields
     * a list of two lists.
     */
    public static List<List<byte[]>> loadCertificates(
            Resources resources, int certificatesArrayResId) {
        // A resource id of 0 means no certificates, so no array is looked up.
        if (certificatesArrayResId == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(certificatesArrayResId);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            List<List<byte[]>> result = new ArrayList<>();
            boolean isArrayOfArrays = TypedArrayUtils.getType(typedArray, 0) == TypedValue.TYPE_REFERENCE;
            if (isArrayOfArrays) {
                for (int i = 0; i < typedArray.length(); i++) {
                    int certId = typedArray.getResourceId(i, 0);
                    // Items whose resource id resolves to 0 are dropped rather than added as empty
                    // sets.
                    if (certId != 0) {
                        String[] array = resources.getStringArray(certId);
                        result.add(decodeCertificates(array));
                    }
                }
            } else {
                String[] array = resources.getStringArray(certificatesArrayResId);
                result.add(decodeCertificates(array));
            }
            return result;
        } finally {
            // The array is recycled on every path, including the early return for an empty array.
            typedArray.recycle();
        }
    }

    public static final class TypedArrayUtils {
        public static int getType(TypedArray a, int index) {
            return a.getType(index);
        }
    }

    /**
     * Decodes each string with default Base64 flags into one byte array, keeping the input order;
     * Base64.decode throws IllegalArgumentException on malformed input.
     */
    public static List<byte[]> decodeCertificates(String[] array) {
        List<byte[]> result = new ArrayList<>();
        for (String certificate : array) {
            byte[] rawCert = Base64.decode(certificate, Base64.DEFAULT);
            result.add(rawCert);
        }
        return result;
    }

    /**
     * For each attribute, the app-namespace version wins when it has a value, otherwise the
     * android: one is used. Defaults are weight 400, upright, ttc index 0 and resource id 0.
     */
    private static FontFile readFont(XmlPullParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),
                FontStyleable.FontFamilyFont);
        int weightAttr = array.hasValue(FontStyleable.FontFamilyFont_fontWeight)
                ? FontStyleable.FontFamilyFont_fontWeight
                : FontStyleable.FontFamilyFont_android_fontWeight;
        int weight = array.getInt(weightAttr, 400);

        int slantAttr = array.hasValue(FontStyleable.FontFamilyFont_fontStyle)
                ? FontStyleable.FontFamilyFont_fontStyle
                : FontStyleable.FontFamilyFont_android_fontStyle;
        // 0 is upright and 1 is italic.
        int slant = array.getInt(slantAttr, 0);
        // Any slant value other than 1, including out-of-range ones, counts as upright.
        boolean italic = (1 == slant);

        int ttcIndexAttr = array.hasValue(FontStyleable.FontFamilyFont_ttcIndex)
                ? FontStyleable.FontFamilyFont_ttcIndex
                : FontStyleable.FontFamilyFont_android_ttcIndex;

        int variationSettingsAttr = array.hasValue(FontStyleable.FontFamilyFont_fontVariationSettings)
                ? FontStyleable.FontFamilyFont_fontVariationSettings
                : FontStyleable.FontFamilyFont_android_fontVariationSettings;

        String variationSettings = array.getString(variationSettingsAttr);

        int ttcIndex = array.getInt(ttcIndexAttr, 0);

        int resourceAttr = array.hasValue(FontStyleable.FontFamilyFont_font)
                ? FontStyleable.FontFamilyFont_font
                : FontStyleable.FontFamilyFont_android_font;
        int resourceId = array.getResourceId(resourceAttr, 0);

        // The filename is the string value of the same attribute that supplied resourceId.
        String filename = array.getString(resourceAttr);

        array.recycle();
        // Skip everything else.
        while (parser.next() != XmlPullParser.END_TAG) {
            skip(parser);
        }
        return new FontFile(filename, weight, italic, variationSettings, ttcIndex, resourceId);
    }

    /**
     * Expects the parser to sit on a start tag and reads until the matching end tag. Example:
     * starting at a in <a><b/></a>, b's start raises depth to 2, b's end lowers it to 1, and a's
     * end lowers it to 0, which stops the loop.
     */
    public static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }
}
