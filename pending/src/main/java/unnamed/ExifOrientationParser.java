package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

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
    public final ImageType a(ByteBuffer bytebuffer)
    {
        return ImageType.UNKNOWN;
    }

    @Override
    public final ImageType d(InputStream inputstream)
    {
        return ImageType.UNKNOWN;
    }

    @Override
    public final int c(ByteBuffer bytebuffer, BytePool pool)
        throws IOException
    {
        AtomicReference sharedBuffer = ByteBufferStreams.sharedBuffer;
        return b(new ByteBufferStreams.Stream(bytebuffer), pool);
    }

    @Override
    public final int b(InputStream inputstream, BytePool pool)
        throws IOException
    {
        ExifReader exif = new ExifReader(inputstream);
        ExifReader.Attribute attribute = exif.findAttribute("Orientation");
        int i;
        if(attribute != null)
            try
            {
                i = attribute.getInt(exif.byteOrder);
            }
            catch(NumberFormatException ex)
            {
                i = 1;
            }
        else
            i = 1;
        if(i == 0)
            i = -1;
        return i;
    }
}
