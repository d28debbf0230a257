package metering;

public class MeteringTask {
}
