/* Stand-in for Guava's ImmutableSet as ML Kit shades it: the abstract members MapKeySet fills in; compile-only: no job reaches it. */
package app.scan;

import app.scan.*;

import app.scan.*;

import app.scan.*;
import java.util.Iterator;
import app.scan.*;

public abstract class ImmutableSetBase {
    public abstract int copyIntoArray(Object[] objArr);
    public abstract boolean contains(Object obj);
    public abstract Iterator iterator();
    public abstract int size();
}
