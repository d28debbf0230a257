package region;

public class MeteringRegion {
    public int offset;
    public boolean inverted;
}
