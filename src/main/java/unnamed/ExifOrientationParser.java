/*
 * Glide header parser that reports only the EXIF orientation, reading ByteBuffer input through the
 * same stream path; image type is always UNKNOWN.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser
    implements ImageHeaderParser
{

    public ExifOrientationParser()
    {
    }

    @Override
    public final ImageType getType(ByteBuffer bytebuffer)
    {
        return ImageType.UNKNOWN;
    }

    @Override
    public final ImageType getType(InputStream inputstream)
    {
        return ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(ByteBuffer bytebuffer, ArrayPool pool)
        throws IOException
    {
        return getOrientation(ByteBufferUtil.toStream(bytebuffer), pool);
    }

    @Override
    public final int getOrientation(InputStream inputstream, ArrayPool pool)
        throws IOException
    {
        ExifReader exif = new ExifReader(inputstream);
        // With no Orientation tag present, the result is 1.
        ExifReader.Attribute attribute = exif.findAttribute("Orientation");
        int i;
        if(attribute != null)
            try
            {
                // The value is read in the byte order the reader found in the header, so 6 in
                // either order returns 6.
                i = attribute.getInt(exif.byteOrder);
            }
            catch(NumberFormatException ex)
            {
                // A tag value that cannot be parsed also gives 1.
                i = 1;
            }
        else
            i = 1;
        // A stored 0 is returned as -1, the value Glide uses for an unknown orientation.
        if(i == 0)
            i = -1;
        return i;
    }
}
