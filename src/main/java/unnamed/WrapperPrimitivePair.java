/*
 * Value object that pairs a wrapper class with a primitive class; equality and hashing use both
 * classes, and toString joins their simple names.
 */
package unnamed;

import java.util.Arrays;

public final class WrapperPrimitivePair
{
    public final Class wrapperType;
    public final Class primitiveType;

    public WrapperPrimitivePair(Class cls, Class cls2)
    {
        this.wrapperType = cls;
        this.primitiveType = cls2;
    }

    @Override
    public final String toString()
    {
        return StringUtil.concat(this.wrapperType.getSimpleName(), " with primitive type: ", this.primitiveType.getSimpleName());
    }

    @Override
    public final boolean equals(Object obj)
    {
        // A null argument fails the instanceof test and returns false.
        if (!(obj instanceof WrapperPrimitivePair))
        {
            return false;
        }
        WrapperPrimitivePair wrapperPrimitivePair = (WrapperPrimitivePair) obj;
        boolean equals = wrapperPrimitivePair.wrapperType.equals(this.wrapperType);
        boolean equals2 = wrapperPrimitivePair.primitiveType.equals(this.primitiveType);

        boolean res = false;
        // Two pairs are equal only when both their wrapper and primitive classes match.
        if (equals && equals2)
        {
            res = true;
        }

        return res;
    }

    @Override
    public final int hashCode()
    {
        Object[] objArr = {this.wrapperType, this.primitiveType};
        // Hashes the same two fields that equals compares, so equal pairs get equal hash codes.
        return Arrays.hashCode(objArr);
    }
}
