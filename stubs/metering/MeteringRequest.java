package metering;

public class MeteringRequest {
    public MeteringRequest(Object... args) { }
}
